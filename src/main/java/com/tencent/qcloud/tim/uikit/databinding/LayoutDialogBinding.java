/*
 * Binds the layout_dialog layout, a LinearLayout with a title, an EditText for input and cancel
 * and confirm TextViews. Callers get an instance through inflate or bind and read the four
 * children from final fields; bind refuses to build one if any child is missing.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tim.uikit.R;

public final class LayoutDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Declared as TextView, not Button, so any TextView subclass with this id satisfies the lookup.
   */
  public final TextView dialogCancelBtn;

  public final EditText dialogEditor;

  public final TextView dialogSureBtn;

  public final TextView dialogTitle;

  private LayoutDialogBinding(LinearLayout rootView, TextView dialogCancelBtn,
      EditText dialogEditor, TextView dialogSureBtn, TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogCancelBtn = dialogCancelBtn;
    this.dialogEditor = dialogEditor;
    this.dialogSureBtn = dialogSureBtn;
    this.dialogTitle = dialogTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the dialog content detached, with no parent layout params.
   */
  public static LayoutDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching keeps root as the LinearLayout itself, which bind needs for its
    // cast.
    View root = inflater.inflate(R.layout.layout_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutDialogBinding bind(View rootView) {
    // Look up each required child in order; leave the block with its id on the first one missing.
    int id;
    missingId: {
      // Children are checked in the order cancel, editor, confirm, title; the first absent one in
      // this order is the one reported.
      id = R.id.dialog_cancel_btn;
      TextView dialogCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_editor;
      EditText dialogEditor = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditor == null) {
        break missingId;
      }

      id = R.id.dialog_sure_btn;
      TextView dialogSureBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogSureBtn == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutDialogBinding((LinearLayout) rootView, dialogCancelBtn, dialogEditor,
          dialogSureBtn, dialogTitle);
    }
    // id holds the value of the failed lookup when control arrives here after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
