/*
 * Binds the item_coupon_exchange_receive layout, exposing a CheckBox and the coupon name, scope,
 * type and use-date text views. The inflate overloads inflate the layout and pass it to bind,
 * which looks up five child ids and throws with the name of the first missing one. rightRoot is
 * not looked up: bind points it at the root itself, so getRoot() and rightRoot return the same
 * view.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.MediumTextView;
import com.noober.background.view.BLTextView;

public final class ItemCouponExchangeReceiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * This is the same object as rootView, so changing rightRoot's padding, background or children
   * changes the root.
   */
  @NonNull
  public final ConstraintLayout rightRoot;

  @NonNull
  public final MediumTextView tvCouponName;

  @NonNull
  public final TextView tvCouponScope;

  @NonNull
  public final BLTextView tvCouponType;

  @NonNull
  public final TextView tvCouponUseDate;

  private ItemCouponExchangeReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ConstraintLayout rightRoot,
      @NonNull MediumTextView tvCouponName, @NonNull TextView tvCouponScope,
      @NonNull BLTextView tvCouponType, @NonNull TextView tvCouponUseDate) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.rightRoot = rightRoot;
    this.tvCouponName = tvCouponName;
    this.tvCouponScope = tvCouponScope;
    this.tvCouponType = tvCouponType;
    this.tvCouponUseDate = tvCouponUseDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponExchangeReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponExchangeReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only supplies layout params. The addView below
    // attaches when requested and throws a NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.item_coupon_exchange_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponExchangeReceiveBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error names the missing view.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // This cast runs after the checkbox lookup and before the text-view lookups. Once checkbox
      // is found, a root that is not a ConstraintLayout fails with a ClassCastException instead of
      // a missing-id error.
      ConstraintLayout rightRoot = (ConstraintLayout) rootView;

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

      // The root is cast a second time here, so the first two constructor arguments reference one
      // view.
      return new ItemCouponExchangeReceiveBinding((ConstraintLayout) rootView, checkbox, rightRoot,
          tvCouponName, tvCouponScope, tvCouponType, tvCouponUseDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
