/*
 * Holds the six views of the dialog_ac_bottomsheet layout under a LinearLayout root: two
 * LinearLayouts, two FrameLayouts and two TextViews. Views are created by inflate, which hands the
 * root to bind, or bind is called on an existing root directly. bind searches for the six IDs in a
 * fixed order. It aborts at the first missing one with a NullPointerException holding that ID's
 * resource name; otherwise it casts the root and fills the final fields.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;

public final class DialogAcBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FrameLayout flAcBottomSheetClose;

  @NonNull
  public final FrameLayout flConfirm;

  @NonNull
  public final LinearLayout llAcBottomSheetContent;

  @NonNull
  public final TextView tvAcBottomSheetTitle;

  @NonNull
  public final TextView tvConfirm;

  private DialogAcBottomsheetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull FrameLayout flAcBottomSheetClose, @NonNull FrameLayout flConfirm,
      @NonNull LinearLayout llAcBottomSheetContent, @NonNull TextView tvAcBottomSheetTitle,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.content = content;
    this.flAcBottomSheetClose = flAcBottomSheetClose;
    this.flConfirm = flConfirm;
    this.llAcBottomSheetContent = llAcBottomSheetContent;
    this.tvAcBottomSheetTitle = tvAcBottomSheetTitle;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAcBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAcBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; parent supplies layout params only, and
    // attaching happens in the branch below, which dereferences parent.
    View root = inflater.inflate(R.layout.dialog_ac_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAcBottomsheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The order of the lookups decides which ID is reported: with content and tv_confirm both
    // absent, the message names content, because the block is left at the first failure and
    // nothing after it is searched.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fl_ac_bottomSheet_close;
      FrameLayout flAcBottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (flAcBottomSheetClose == null) {
        break missingId;
      }

      id = R.id.fl_confirm;
      FrameLayout flConfirm = ViewBindings.findChildViewById(rootView, id);
      if (flConfirm == null) {
        break missingId;
      }

      id = R.id.ll_ac_bottomSheet_content;
      LinearLayout llAcBottomSheetContent = ViewBindings.findChildViewById(rootView, id);
      if (llAcBottomSheetContent == null) {
        break missingId;
      }

      id = R.id.tv_ac_bottomSheet_title;
      TextView tvAcBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAcBottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Argument order must match the constructor's: content, close frame, confirm frame, inner
      // content, title, confirm text.
      return new DialogAcBottomsheetBinding((LinearLayout) rootView, content,
          flAcBottomSheetClose, flConfirm, llAcBottomSheetContent, tvAcBottomSheetTitle,
          tvConfirm);
    }
    // Runs only after a break; on success the return inside the block skips it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
