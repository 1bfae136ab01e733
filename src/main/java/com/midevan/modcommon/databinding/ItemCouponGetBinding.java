/*
 * Binds the item_coupon_get layout, whose LinearLayout root holds a leftLl LinearLayout, a
 * rightRoot ConstraintLayout, the btn_get button and the coupon amount, name, scope, type and
 * use-date views. Either inflate overload inflates the layout and calls bind. bind resolves all
 * eight child ids in order and throws naming the first one absent. Unlike in
 * ItemCouponExchangeReceiveBinding, rightRoot here is a child found by id, not the root.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.MediumTextView;
import com.noober.background.view.BLTextView;

public final class ItemCouponGetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLTextView btnGet;

  @NonNull
  public final LinearLayout leftLl;

  /**
   * This view is looked up by id beneath the root, so it is a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout rightRoot;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final MediumTextView tvCouponName;

  @NonNull
  public final TextView tvCouponScope;

  @NonNull
  public final BLTextView tvCouponType;

  @NonNull
  public final TextView tvCouponUseDate;

  private ItemCouponGetBinding(@NonNull LinearLayout rootView, @NonNull BLTextView btnGet,
      @NonNull LinearLayout leftLl, @NonNull ConstraintLayout rightRoot,
      @NonNull TextView tvCouponAmount, @NonNull MediumTextView tvCouponName,
      @NonNull TextView tvCouponScope, @NonNull BLTextView tvCouponType,
      @NonNull TextView tvCouponUseDate) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.leftLl = leftLl;
    this.rightRoot = rightRoot;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponName = tvCouponName;
    this.tvCouponScope = tvCouponScope;
    this.tvCouponType = tvCouponType;
    this.tvCouponUseDate = tvCouponUseDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponGetBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches, so parent only shapes the layout params.
    // addView below attaches when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_coupon_get, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponGetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error names the missing view.
    int id;
    // The order is btn_get, leftLl, rightRoot, then the five text views. A layout missing both
    // rightRoot and tv_coupon_amount reports rightRoot.
    missingId: {
      id = R.id.btn_get;
      BLTextView btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.leftLl;
      LinearLayout leftLl = ViewBindings.findChildViewById(rootView, id);
      if (leftLl == null) {
        break missingId;
      }

      id = R.id.rightRoot;
      // If the view with id rightRoot is not a ConstraintLayout, this assignment throws a
      // ClassCastException rather than the missing-id error.
      ConstraintLayout rightRoot = ViewBindings.findChildViewById(rootView, id);
      if (rightRoot == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amount;
      TextView tvCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      MediumTextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_scope;
      TextView tvCouponScope = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponScope == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type;
      BLTextView tvCouponType = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponType == null) {
        break missingId;
      }

      id = R.id.tv_coupon_use_date;
      TextView tvCouponUseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponUseDate == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root that is not a LinearLayout throws a
      // ClassCastException after all eight lookups succeed.
      return new ItemCouponGetBinding((LinearLayout) rootView, btnGet, leftLl, rightRoot,
          tvCouponAmount, tvCouponName, tvCouponScope, tvCouponType, tvCouponUseDate);
    }
    // The message uses the full resource name of the id stored by the last lookup, resolved
    // through the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
