/*
 * Binds the layout_ensure_dialog layout, a LinearLayout with title and content text and with
 * cancel and confirm TextViews, and no input field. It uses the same dialog_cancel_btn,
 * dialog_sure_btn and dialog_title ids as LayoutDialogBinding but looks up dialog_content where
 * that class looks up dialog_editor. Instances come only from bind, called directly or through
 * inflate.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tim.uikit.R;

public final class LayoutEnsureDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView dialogCancelBtn;

  /**
   * A TextView, so the body text can only be displayed here, not edited.
   */
  public final TextView dialogContent;

  public final TextView dialogSureBtn;

  public final TextView dialogTitle;

  private LayoutEnsureDialogBinding(LinearLayout rootView, TextView dialogCancelBtn,
      TextView dialogContent, TextView dialogSureBtn, TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogCancelBtn = dialogCancelBtn;
    this.dialogContent = dialogContent;
    this.dialogSureBtn = dialogSureBtn;
    this.dialogTitle = dialogTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutEnsureDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutEnsureDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach so the returned view is this layout's root; the addView
    // below attaches when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_ensure_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutEnsureDialogBinding bind(View rootView) {
    // Look up each required child in order; leave the block with its id on the first one missing.
    int id;
    missingId: {
      id = R.id.dialog_cancel_btn;
      TextView dialogCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelBtn == null) {
        break missingId;
      }

      // Each lookup sets id first, so a break leaves it naming the view that was just searched
      // for.
      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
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

      // A root of any type other than LinearLayout throws ClassCastException here.
      return new LayoutEnsureDialogBinding((LinearLayout) rootView, dialogCancelBtn, dialogContent,
          dialogSureBtn, dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
