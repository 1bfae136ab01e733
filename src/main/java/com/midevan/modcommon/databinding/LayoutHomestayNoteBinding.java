/*
 * Binds the homestay note layout: a LinearLayout root, also exposed as llNote, holding three text
 * views for check-in, check-out and fee notes. inflate loads layout_homestay_note and passes the
 * root to bind. bind looks up the three text views in order and throws on the first missing one,
 * giving its resource name.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;

public final class LayoutHomestayNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This refers to the same view as the private root; bind fills it by casting the root, not by a
   * lookup.
   */
  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final TextView tvCheckInNote;

  @NonNull
  public final TextView tvCheckOutNote;

  @NonNull
  public final TextView tvFeeNote;

  private LayoutHomestayNoteBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNote,
      @NonNull TextView tvCheckInNote, @NonNull TextView tvCheckOutNote,
      @NonNull TextView tvFeeNote) {
    this.rootView = rootView;
    this.llNote = llNote;
    this.tvCheckInNote = tvCheckInNote;
    this.tvCheckOutNote = tvCheckOutNote;
    this.tvFeeNote = tvFeeNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomestayNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomestayNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The addView below attaches, and it requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_homestay_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomestayNoteBinding bind(@NonNull View rootView) {
    // Any missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any child is checked.
      LinearLayout llNote = (LinearLayout) rootView;

      // Example: if tv_check_in_note is found and tv_check_out_note is missing, id keeps
      // R.id.tv_check_out_note, that name is reported, and tv_fee_note is never looked up.
      id = R.id.tv_check_in_note;
      TextView tvCheckInNote = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInNote == null) {
        break missingId;
      }

      id = R.id.tv_check_out_note;
      TextView tvCheckOutNote = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOutNote == null) {
        break missingId;
      }

      id = R.id.tv_fee_note;
      TextView tvFeeNote = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeNote == null) {
        break missingId;
      }

      // rootView fills both the root and llNote, so getRoot() and llNote return the same object.
      return new LayoutHomestayNoteBinding((LinearLayout) rootView, llNote, tvCheckInNote,
          tvCheckOutNote, tvFeeNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
