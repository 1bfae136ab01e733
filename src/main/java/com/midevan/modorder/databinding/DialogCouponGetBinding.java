/*
 * Binds the dialog_coupon_get layout, a ConstraintLayout root with a header text, a close icon and
 * a FrameLayout container. Both inflate overloads end in bind, which resolves the three children
 * in order. It returns an instance only when every one is found; otherwise it raises an exception
 * naming the first missing id.
 */
package com.midevan.modorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modorder.R;

public final class DialogCouponGetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView ivClose;

  private DialogCouponGetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull TextView header, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.header = header;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. The view is attached by hand afterwards when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_coupon_get, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponGetBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // The order is fl_container, header, iv_close. With header absent, id holds R.id.header at the
    // break, and the message ends in id/header.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogCouponGetBinding((ConstraintLayout) rootView, flContainer, header, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
