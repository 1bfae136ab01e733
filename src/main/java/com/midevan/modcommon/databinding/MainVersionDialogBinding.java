/*
 * Binds the main_version_dialog layout: a LinearLayout root holding seven required child views,
 * namely images, a container, and text views for the version details and the update and cancel
 * actions. The inflate overloads inflate the layout without attaching it, optionally add it to the
 * given parent, and delegate to bind, so both entry paths share one lookup routine. bind resolves
 * the children in a fixed order and builds the binding only when every one is found. Otherwise it
 * throws a NullPointerException carrying the resource name of the first missing ID.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;

public final class MainVersionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvBtnUpdate;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvVersionCode;

  @NonNull
  public final TextView tvVersionContent;

  private MainVersionDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView ivHeader, @NonNull LinearLayout llContainer,
      @NonNull TextView tvBtnUpdate, @NonNull TextView tvCancel, @NonNull TextView tvVersionCode,
      @NonNull TextView tvVersionContent) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.ivHeader = ivHeader;
    this.llContainer = llContainer;
    this.tvBtnUpdate = tvBtnUpdate;
    this.tvCancel = tvCancel;
    this.tvVersionCode = tvVersionCode;
    this.tvVersionContent = tvVersionContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainVersionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached view whose XML layout parameters are dropped, since no parent is
    // given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainVersionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, is used only to build layout parameters here; attachment is done
    // explicitly below.
    View root = inflater.inflate(R.layout.main_version_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainVersionDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves the failing ID available
    // for the message after the block.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      // llContainer is a LinearLayout found by ID among the root's descendants, distinct from the
      // root itself.
      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_btn_update;
      TextView tvBtnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnUpdate == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_version_code;
      TextView tvVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionCode == null) {
        break missingId;
      }

      id = R.id.tv_version_content;
      TextView tvVersionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionContent == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root type throws a
      // ClassCastException instead of the missing-view error.
      return new MainVersionDialogBinding((LinearLayout) rootView, imgClose, ivHeader, llContainer,
          tvBtnUpdate, tvCancel, tvVersionCode, tvVersionContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
