/*
 * Gives typed access to the five text views of one item_store_coupon_activity layout. The set has
 * one MediumTextView and one BLTextView, with the rest as plain TextViews. The inflate overloads
 * funnel into bind. bind checks each required id against the root's descendants in field order and
 * throws on the first miss. Because all lookups happen once at bind time, later code reads fields
 * directly and never receives a null child.
 */
package com.midevan.modstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modstore.R;
import com.noober.background.view.BLTextView;

public final class ItemStoreCouponActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumTextView tvCouponName;

  @NonNull
  public final TextView tvCouponRange;

  @NonNull
  public final TextView tvCouponTime;

  @NonNull
  public final BLTextView tvGet;

  @NonNull
  public final TextView tvPrice;

  private ItemStoreCouponActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextView tvCouponName, @NonNull TextView tvCouponRange,
      @NonNull TextView tvCouponTime, @NonNull BLTextView tvGet, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvCouponName = tvCouponName;
    this.tvCouponRange = tvCouponRange;
    this.tvCouponTime = tvCouponTime;
    this.tvGet = tvGet;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreCouponActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience path with no parent: the root is created detached and lacks parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreCouponActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root and not parent. The manual
    // addView below then gives the same result as attaching, but only when asked.
    View root = inflater.inflate(R.layout.item_store_coupon_activity, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreCouponActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds that view's id.
    int id;
    missingId: {
      // Lookup order matters only for error reporting. If both tv_coupon_name and tv_price were
      // missing, the message would name tv_coupon_name, the first one checked.
      id = R.id.tv_coupon_name;
      MediumTextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_range;
      TextView tvCouponRange = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponRange == null) {
        break missingId;
      }

      id = R.id.tv_coupon_time;
      TextView tvCouponTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTime == null) {
        break missingId;
      }

      id = R.id.tv_get;
      BLTextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // All five children are present at this point. The root is cast to ConstraintLayout, which
      // throws if the layout's root is some other view type.
      return new ItemStoreCouponActivityBinding((ConstraintLayout) rootView, tvCouponName,
          tvCouponRange, tvCouponTime, tvGet, tvPrice);
    }
    // id holds whichever lookup failed last before the break, and getResourceName turns it into
    // the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
