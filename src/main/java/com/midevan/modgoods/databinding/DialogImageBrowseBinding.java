/*
 * Binds the image browse dialog layout: a FrameLayout root holding a close ImageView, a
 * FrameLayout container and a TextView. bind resolves the three children in order and throws a
 * NullPointerException naming the first missing id. Both inflate overloads end in bind.
 */
package com.midevan.modgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modgoods.R;

public final class DialogImageBrowseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * A child FrameLayout distinct from the root, found by its own id.
   */
  @NonNull
  public final FrameLayout layoutBrowse;

  @NonNull
  public final TextView tvIndex;

  private DialogImageBrowseBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull FrameLayout layoutBrowse, @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutBrowse = layoutBrowse;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the caller or the addView below decides attachment. addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_image_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageBrowseBinding bind(@NonNull View rootView) {
    // Records each id before its lookup so that the error path reports the exact child that was
    // missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_browse;
      FrameLayout layoutBrowse = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrowse == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // Casting the root throws a ClassCastException if the layout's top element is not a
      // FrameLayout.
      return new DialogImageBrowseBinding((FrameLayout) rootView, ivClose, layoutBrowse, tvIndex);
    }
    // The numeric id becomes its resource name so that the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
