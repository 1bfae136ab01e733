/*
 * Inflates item_homestay_note_attr and holds its ConstraintLayout root with two TextViews. The
 * inflate overloads hand their root to bind, which finds both text views by id and builds the
 * holder only if neither is missing.
 */
package com.midevan.modgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modgoods.R;

public final class ItemHomestayNoteAttrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAttrContent;

  @NonNull
  public final TextView tvAttrTitle;

  private ItemHomestayNoteAttrBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAttrContent, @NonNull TextView tvAttrTitle) {
    this.rootView = rootView;
    this.tvAttrContent = tvAttrContent;
    this.tvAttrTitle = tvAttrTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomestayNoteAttrBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomestayNoteAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the view; a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_homestay_note_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomestayNoteAttrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Content is looked up before title, so a layout missing both reports tv_attr_content.
    missingId: {
      id = R.id.tv_attr_content;
      TextView tvAttrContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrContent == null) {
        break missingId;
      }

      id = R.id.tv_attr_title;
      TextView tvAttrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrTitle == null) {
        break missingId;
      }

      return new ItemHomestayNoteAttrBinding((ConstraintLayout) rootView, tvAttrContent,
          tvAttrTitle);
    }
    // Turns the numeric id into its full package:type/entry resource name so the
    // NullPointerException message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
