/*
 * Inflates or wraps the dialog_send_coupon layout and exposes nine required children under a
 * ConstraintLayout root: three ImageViews, a LinearLayout, a DINBoldTextView and four TextViews.
 * Both inflate overloads hand the new tree to bind. bind looks up the nine IDs one after another
 * in a fixed order and throws a NullPointerException naming the first one that is absent, so every
 * field of a returned binding is non-null. Code that fills the dialog reads these fields after
 * bind returns; the class itself sets no text or listeners.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.DINBoldTextView;

/**
 * 发放优惠券弹窗布局 ViewBinding
 */
public final class DialogSendCouponBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; its type must match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSubmit;

  /**
   * A LinearLayout child found by ID, separate from the root; it is not the view returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView titleIv;

  /**
   * Typed as the custom DINBoldTextView; bind assigns the found view to this type, so an element
   * of another class under tv_coupon_amount throws ClassCastException.
   */
  @NonNull
  public final DINBoldTextView tvCouponAmount;

  @NonNull
  public final TextView tvCouponCondition;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final TextView tvCouponType;

  @NonNull
  public final TextView tvSubmit;

  private DialogSendCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnSubmit, @NonNull LinearLayout contentRoot,
      @NonNull ImageView ivClose, @NonNull ImageView titleIv,
      @NonNull DINBoldTextView tvCouponAmount, @NonNull TextView tvCouponCondition,
      @NonNull TextView tvCouponDesc, @NonNull TextView tvCouponType,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.contentRoot = contentRoot;
    this.ivClose = ivClose;
    this.titleIv = titleIv;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponCondition = tvCouponCondition;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponType = tvCouponType;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so parent, if any, only supplies layout params; attaching happens
    // only in the branch below, which throws NullPointerException when attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.dialog_send_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendCouponBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run from btn_submit to tv_submit; each one stores its ID in id first, so a
    // break leaves id at the failing view.
    missingId: {
      id = R.id.btn_submit;
      ImageView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.content_root;
      LinearLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Only the ID differs from the iv_close lookup above; both are plain ImageViews, so a
      // swapped ID in the layout would not be caught here.
      id = R.id.title_iv;
      ImageView titleIv = ViewBindings.findChildViewById(rootView, id);
      if (titleIv == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amount;
      DINBoldTextView tvCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_condition;
      TextView tvCouponCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCondition == null) {
        break missingId;
      }

      id = R.id.tv_coupon_desc;
      TextView tvCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDesc == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type;
      TextView tvCouponType = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponType == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new DialogSendCouponBinding((ConstraintLayout) rootView, btnSubmit, contentRoot,
          ivClose, titleIv, tvCouponAmount, tvCouponCondition, tvCouponDesc, tvCouponType,
          tvSubmit);
    }
    // getResourceName gives the package:id/name form of the failed ID, e.g. one ending in
    // id/tv_coupon_desc when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
