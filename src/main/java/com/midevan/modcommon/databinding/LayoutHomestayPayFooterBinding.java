/*
 * Binds the homestay pay footer: a LinearLayout root with an inner llTotalPay container and four
 * text views for fee and total amounts. inflate loads layout_homestay_pay_footer and calls bind.
 * bind resolves five children in the order of the fields and throws naming the first one absent.
 * No partially filled binding is ever returned.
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

public final class LayoutHomestayPayFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is found by id below the root, so it is a separate view from rootView, not the root
   * itself.
   */
  @NonNull
  public final LinearLayout llTotalPay;

  @NonNull
  public final TextView tvCouponFee;

  @NonNull
  public final TextView tvDiscountTotal;

  @NonNull
  public final TextView tvPromFee;

  @NonNull
  public final TextView tvTotalPay;

  private LayoutHomestayPayFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTotalPay, @NonNull TextView tvCouponFee,
      @NonNull TextView tvDiscountTotal, @NonNull TextView tvPromFee,
      @NonNull TextView tvTotalPay) {
    this.rootView = rootView;
    this.llTotalPay = llTotalPay;
    this.tvCouponFee = tvCouponFee;
    this.tvDiscountTotal = tvDiscountTotal;
    this.tvPromFee = tvPromFee;
    this.tvTotalPay = tvTotalPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomestayPayFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the footer root comes back detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomestayPayFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the addView below does, and it requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_homestay_pay_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomestayPayFooterBinding bind(@NonNull View rootView) {
    // Any missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Order decides the report. For example, with ll_total_pay and tv_coupon_fee present but
      // tv_discount_total absent, the message names tv_discount_total and the last two lookups are
      // skipped.
      id = R.id.ll_total_pay;
      // The generic result is cast at this assignment, so a view with this id but a different
      // class throws ClassCastException here.
      LinearLayout llTotalPay = ViewBindings.findChildViewById(rootView, id);
      if (llTotalPay == null) {
        break missingId;
      }

      id = R.id.tv_coupon_fee;
      TextView tvCouponFee = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponFee == null) {
        break missingId;
      }

      id = R.id.tv_discount_total;
      TextView tvDiscountTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTotal == null) {
        break missingId;
      }

      id = R.id.tv_prom_fee;
      TextView tvPromFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPromFee == null) {
        break missingId;
      }

      id = R.id.tv_total_pay;
      TextView tvTotalPay = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPay == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a LinearLayout.
      return new LayoutHomestayPayFooterBinding((LinearLayout) rootView, llTotalPay, tvCouponFee,
          tvDiscountTotal, tvPromFee, tvTotalPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
