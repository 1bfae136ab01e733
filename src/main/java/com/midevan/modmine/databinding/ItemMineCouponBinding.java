/*
 * Binds the ten required children of the item_mine_coupon layout, whose root is the custom
 * MineCouponConstraintLayout, into final fields. inflate builds the layout from its resource and
 * passes the root to bind. bind can also be called on a root inflated elsewhere, as long as it is
 * that custom layout type. Each id is searched in order and the binding is built only once all ten
 * are found; the first missing id aborts bind with a NullPointerException naming it.
 */
package com.midevan.modmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.DINBoldTextView;
import com.midevan.modcommon.widget.DINTextView;
import com.midevan.modcommon.widget.MineCouponConstraintLayout;
import com.midevan.modmine.R;

public final class ItemMineCouponBinding implements ViewBinding {
  /**
   * Typed as MineCouponConstraintLayout so getRoot hands callers the custom layout without a cast.
   */
  @NonNull
  private final MineCouponConstraintLayout rootView;

  @NonNull
  public final TextView btnGet;

  /**
   * A Guideline is a ConstraintLayout helper that is never drawn, yet bind still requires it to be
   * present like any other view.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivHasGet;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final DINBoldTextView tvCouponAmount;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponScope;

  @NonNull
  public final TextView tvCouponType;

  @NonNull
  public final DINTextView tvCouponUseDate;

  /**
   * Declared as a plain View, so any view class under un_active_view satisfies bind.
   */
  @NonNull
  public final View unActiveView;

  private ItemMineCouponBinding(@NonNull MineCouponConstraintLayout rootView,
      @NonNull TextView btnGet, @NonNull Guideline guideline, @NonNull ImageView ivHasGet,
      @NonNull TextView tvCondition, @NonNull DINBoldTextView tvCouponAmount,
      @NonNull TextView tvCouponName, @NonNull TextView tvCouponScope,
      @NonNull TextView tvCouponType, @NonNull DINTextView tvCouponUseDate,
      @NonNull View unActiveView) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.guideline = guideline;
    this.ivHasGet = ivHasGet;
    this.tvCondition = tvCondition;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponName = tvCouponName;
    this.tvCouponScope = tvCouponScope;
    this.tvCouponType = tvCouponType;
    this.tvCouponUseDate = tvCouponUseDate;
    this.unActiveView = unActiveView;
  }

  @Override
  @NonNull
  public MineCouponConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The returned root has no parent; attaching it is left to the caller.
   */
  @NonNull
  public static ItemMineCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the coupon root itself; with true it would return the
    // parent, and bind would search that view and cast it to MineCouponConstraintLayout.
    View root = inflater.inflate(R.layout.item_mine_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ten lookups run from btn_get to un_active_view; for example, a layout with every view except
    // tv_coupon_type passes the first seven checks, breaks on the eighth, and the message names
    // tv_coupon_type.
    missingId: {
      id = R.id.btn_get;
      TextView btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_has_get;
      ImageView ivHasGet = ViewBindings.findChildViewById(rootView, id);
      if (ivHasGet == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amount;
      DINBoldTextView tvCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_scope;
      TextView tvCouponScope = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponScope == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type;
      TextView tvCouponType = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponType == null) {
        break missingId;
      }

      id = R.id.tv_coupon_use_date;
      DINTextView tvCouponUseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponUseDate == null) {
        break missingId;
      }

      id = R.id.un_active_view;
      View unActiveView = ViewBindings.findChildViewById(rootView, id);
      if (unActiveView == null) {
        break missingId;
      }

      // The root is cast here, after all children are found, so a wrong root type surfaces as
      // ClassCastException only when every id matched.
      return new ItemMineCouponBinding((MineCouponConstraintLayout) rootView, btnGet, guideline,
          ivHasGet, tvCondition, tvCouponAmount, tvCouponName, tvCouponScope, tvCouponType,
          tvCouponUseDate, unActiveView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
