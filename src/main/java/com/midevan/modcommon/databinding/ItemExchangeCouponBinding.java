/*
 * Wraps the item_exchange_coupon layout: a ConstraintLayout root with the amount, description,
 * validity time and title text views, a coupon-type label and a Guideline. Inflating and binding
 * run in the same order as the other bindings: inflate builds the tree unattached and delegates to
 * bind. bind requires all six ids before calling the private constructor, so a layout lacking any
 * one of them, the Guideline included, cannot be bound. Fields are final and set once, so
 * rebinding means calling bind again on a new tree.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.DINBoldTextView;
import com.noober.background.view.BLTextView;

public final class ItemExchangeCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DINBoldTextView couponMoney;

  @NonNull
  public final TextView descTv;

  /**
   * A ConstraintLayout Guideline is a helper that other views constrain against and is not drawn.
   * It is bound so the caller can move it, for example with setGuidelinePercent, and it is
   * required like every other field.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final BLTextView tvCouponType;

  /**
   * Private: instances come only from bind, once all six lookups have returned non-null views.
   */
  private ItemExchangeCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull DINBoldTextView couponMoney, @NonNull TextView descTv, @NonNull Guideline guideline,
      @NonNull TextView timeTv, @NonNull TextView titleTv, @NonNull BLTextView tvCouponType) {
    this.rootView = rootView;
    this.couponMoney = couponMoney;
    this.descTv = descTv;
    this.guideline = guideline;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.tvCouponType = tvCouponType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects, with
    // LayoutParams built from the parent when one is given.
    View root = inflater.inflate(R.layout.item_exchange_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.coupon_money;
      DINBoldTextView couponMoney = ViewBindings.findChildViewById(rootView, id);
      if (couponMoney == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      // Absence of the guideline id fails the bind just as absence of a visible view does. A
      // guideline removed from the layout must also be removed here, or binding throws.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // title_tv is a plain TextView in this layout but a MediumTextView in
      // item_exchange_coupon_style_exchange. The ids match, but each binding enforces its own type
      // on its own tree.
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type;
      BLTextView tvCouponType = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponType == null) {
        break missingId;
      }

      return new ItemExchangeCouponBinding((ConstraintLayout) rootView, couponMoney, descTv,
          guideline, timeTv, titleTv, tvCouponType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only from a break. If coupon_money is present but desc_tv is not, the message
    // carries the resource name of desc_tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
