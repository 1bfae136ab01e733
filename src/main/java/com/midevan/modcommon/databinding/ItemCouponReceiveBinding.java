/*
 * Binds the item_coupon_receive layout to typed public fields, so callers reach its views without
 * calling findViewById themselves. Control runs one way. Either inflate overload builds the view
 * tree and hands its root to bind. bind looks up each required view by id and calls the private
 * constructor only when every lookup succeeds. So any instance a caller holds has all fields
 * non-null, and getRoot returns the same ConstraintLayout that bind received. Instances share no
 * state: each call wraps whatever tree it is given.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.MediumTextView;
import com.noober.background.view.BLTextView;

public final class ItemCouponReceiveBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumTextView btnGet;

  @NonNull
  public final MediumTextView btnToUse;

  @NonNull
  public final CheckBox checkbox;

  /**
   * A ConstraintLayout Group changes the visibility of every view it references when its own
   * visibility is set. Toggling this field shows or hides those views together.
   */
  @NonNull
  public final Group groupUseGoods;

  @NonNull
  public final ImageView ivHasGet;

  @NonNull
  public final LinearLayout layoutCoupon;

  @NonNull
  public final LinearLayout leftLl;

  @NonNull
  public final ConstraintLayout rightRoot;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvCondition;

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

  @NonNull
  public final MediumTextView tvHasGet;

  @NonNull
  public final MediumTextView tvOnSaleAddOnItem;

  @NonNull
  public final TextView tvUseGoods;

  private ItemCouponReceiveBinding(@NonNull ConstraintLayout rootView, @NonNull MediumTextView btnGet,
      @NonNull MediumTextView btnToUse, @NonNull CheckBox checkbox, @NonNull Group groupUseGoods,
      @NonNull ImageView ivHasGet, @NonNull LinearLayout layoutCoupon, @NonNull LinearLayout leftLl,
      @NonNull ConstraintLayout rightRoot, @NonNull RecyclerView rvGoods,
      @NonNull TextView tvCondition, @NonNull TextView tvCouponAmount,
      @NonNull MediumTextView tvCouponName, @NonNull TextView tvCouponScope,
      @NonNull BLTextView tvCouponType, @NonNull TextView tvCouponUseDate,
      @NonNull MediumTextView tvHasGet, @NonNull MediumTextView tvOnSaleAddOnItem,
      @NonNull TextView tvUseGoods) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.btnToUse = btnToUse;
    this.checkbox = checkbox;
    this.groupUseGoods = groupUseGoods;
    this.ivHasGet = ivHasGet;
    this.layoutCoupon = layoutCoupon;
    this.leftLl = leftLl;
    this.rightRoot = rightRoot;
    this.rvGoods = rvGoods;
    this.tvCondition = tvCondition;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponName = tvCouponName;
    this.tvCouponScope = tvCouponScope;
    this.tvCouponType = tvCouponType;
    this.tvCouponUseDate = tvCouponUseDate;
    this.tvHasGet = tvHasGet;
    this.tvOnSaleAddOnItem = tvOnSaleAddOnItem;
    this.tvUseGoods = tvUseGoods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build LayoutParams from, so layout_ size
    // attributes on the root tag are dropped. Use the three-argument overload with a real parent
    // when those sizes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root itself. With true it would return
    // the parent, and bind would then search the parent's tree. The parent is still used to build
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.item_coupon_receive, parent, false);
    // A true attachToParent requires a non-null parent; with null, addView is called on null and a
    // NullPointerException is thrown before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponReceiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so when a break leaves this block, id still holds
    // the first absent view in the order listed. For example, if btn_get is found but btn_to_use
    // is not, id equals R.id.btn_to_use at the throw below.
    missingId: {
      id = R.id.btn_get;
      // findChildViewById returns null when no view under rootView has the id. The result is cast
      // to the declared type on assignment, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      MediumTextView btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.btn_to_use;
      MediumTextView btnToUse = ViewBindings.findChildViewById(rootView, id);
      if (btnToUse == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.group_use_goods;
      Group groupUseGoods = ViewBindings.findChildViewById(rootView, id);
      if (groupUseGoods == null) {
        break missingId;
      }

      id = R.id.iv_has_get;
      ImageView ivHasGet = ViewBindings.findChildViewById(rootView, id);
      if (ivHasGet == null) {
        break missingId;
      }

      id = R.id.layout_coupon;
      LinearLayout layoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.leftLl;
      LinearLayout leftLl = ViewBindings.findChildViewById(rootView, id);
      if (leftLl == null) {
        break missingId;
      }

      id = R.id.rightRoot;
      ConstraintLayout rightRoot = ViewBindings.findChildViewById(rootView, id);
      if (rightRoot == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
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

      id = R.id.tv_has_get;
      MediumTextView tvHasGet = ViewBindings.findChildViewById(rootView, id);
      if (tvHasGet == null) {
        break missingId;
      }

      id = R.id.tv_onSaleAddOnItem;
      MediumTextView tvOnSaleAddOnItem = ViewBindings.findChildViewById(rootView, id);
      if (tvOnSaleAddOnItem == null) {
        break missingId;
      }

      id = R.id.tv_use_goods;
      TextView tvUseGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvUseGoods == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other view type throws ClassCastException here,
      // even after every child lookup has passed.
      return new ItemCouponReceiveBinding((ConstraintLayout) rootView, btnGet, btnToUse, checkbox,
          groupUseGoods, ivHasGet, layoutCoupon, leftLl, rightRoot, rvGoods, tvCondition,
          tvCouponAmount, tvCouponName, tvCouponScope, tvCouponType, tvCouponUseDate, tvHasGet,
          tvOnSaleAddOnItem, tvUseGoods);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the exception names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
