/*
 * Binds the order price-breakdown layout to fifteen final child fields: five LinearLayoutCompat
 * containers, eight LeftToRightLayout rows and two BLTextView labels, all on a LinearLayoutCompat
 * root. inflate builds the tree from the layout resource and passes its root to bind. bind
 * resolves the fifteen children one by one in a fixed order and aborts on the first absent id with
 * an exception naming it. The private constructor therefore receives only a fully resolved set,
 * and getRoot returns that same root.
 */
package com.midevan.modorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.LeftToRightLayout;
import com.midevan.modorder.R;
import com.noober.background.view.BLTextView;

public final class LayoutOrderDiscountViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LeftToRightLayout layoutGoodsTotalPrice;

  /**
   * This and the other four LinearLayoutCompat fields are typed apart from the *Price
   * LeftToRightLayout rows whose names they share, so each id must map to the matching class in
   * the layout.
   */
  @NonNull
  public final LinearLayoutCompat layoutMemberDiscount;

  @NonNull
  public final LeftToRightLayout layoutMemberDiscountPrice;

  @NonNull
  public final LinearLayoutCompat layoutMultiStoreDiscount;

  @NonNull
  public final LeftToRightLayout layoutMultiStoreDiscountPrice;

  @NonNull
  public final LinearLayoutCompat layoutPlatformDiscount;

  @NonNull
  public final LeftToRightLayout layoutPlatformDiscountPrice;

  @NonNull
  public final LinearLayoutCompat layoutPromDiscount;

  @NonNull
  public final LeftToRightLayout layoutPromDiscountPrice;

  @NonNull
  public final LinearLayoutCompat layoutStoreDiscount;

  @NonNull
  public final LeftToRightLayout layoutStoreDiscountPrice;

  @NonNull
  public final LeftToRightLayout layoutTotalDistributionPay;

  @NonNull
  public final LeftToRightLayout layoutTotalPrice;

  /**
   * The two BLTextView fields are the last lookups in bind, so they are reported missing only when
   * all thirteen rows and containers were found.
   */
  @NonNull
  public final BLTextView tvMemberNormal;

  @NonNull
  public final BLTextView tvMemberUnion;

  /**
   * Sixteen parameters, stored one-to-one into the fields with the same names; only bind calls
   * this.
   */
  private LayoutOrderDiscountViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LeftToRightLayout layoutGoodsTotalPrice,
      @NonNull LinearLayoutCompat layoutMemberDiscount,
      @NonNull LeftToRightLayout layoutMemberDiscountPrice,
      @NonNull LinearLayoutCompat layoutMultiStoreDiscount,
      @NonNull LeftToRightLayout layoutMultiStoreDiscountPrice,
      @NonNull LinearLayoutCompat layoutPlatformDiscount,
      @NonNull LeftToRightLayout layoutPlatformDiscountPrice,
      @NonNull LinearLayoutCompat layoutPromDiscount,
      @NonNull LeftToRightLayout layoutPromDiscountPrice,
      @NonNull LinearLayoutCompat layoutStoreDiscount,
      @NonNull LeftToRightLayout layoutStoreDiscountPrice,
      @NonNull LeftToRightLayout layoutTotalDistributionPay,
      @NonNull LeftToRightLayout layoutTotalPrice, @NonNull BLTextView tvMemberNormal,
      @NonNull BLTextView tvMemberUnion) {
    this.rootView = rootView;
    this.layoutGoodsTotalPrice = layoutGoodsTotalPrice;
    this.layoutMemberDiscount = layoutMemberDiscount;
    this.layoutMemberDiscountPrice = layoutMemberDiscountPrice;
    this.layoutMultiStoreDiscount = layoutMultiStoreDiscount;
    this.layoutMultiStoreDiscountPrice = layoutMultiStoreDiscountPrice;
    this.layoutPlatformDiscount = layoutPlatformDiscount;
    this.layoutPlatformDiscountPrice = layoutPlatformDiscountPrice;
    this.layoutPromDiscount = layoutPromDiscount;
    this.layoutPromDiscountPrice = layoutPromDiscountPrice;
    this.layoutStoreDiscount = layoutStoreDiscount;
    this.layoutStoreDiscountPrice = layoutStoreDiscountPrice;
    this.layoutTotalDistributionPay = layoutTotalDistributionPay;
    this.layoutTotalPrice = layoutTotalPrice;
    this.tvMemberNormal = tvMemberNormal;
    this.tvMemberUnion = tvMemberUnion;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderDiscountViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attach: the root comes back detached and without container layout params, so
    // the caller adds getRoot where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDiscountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent shape the root's layout
    // params while keeping attachment explicit; addView then requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_order_discount_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDiscountViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Fifteen lookups, each followed by a break on null; control reaches the return inside the
    // block only when every one succeeded.
    missingId: {
      id = R.id.layout_goods_total_price;
      LeftToRightLayout layoutGoodsTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoodsTotalPrice == null) {
        break missingId;
      }

      id = R.id.layout_member_discount;
      // Assigning the generic lookup to a LinearLayoutCompat local casts it, so a view with this
      // id of another class throws ClassCastException rather than being reported missing.
      LinearLayoutCompat layoutMemberDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutMemberDiscount == null) {
        break missingId;
      }

      id = R.id.layout_member_discount_price;
      LeftToRightLayout layoutMemberDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutMemberDiscountPrice == null) {
        break missingId;
      }

      id = R.id.layout_multi_store_discount;
      LinearLayoutCompat layoutMultiStoreDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutMultiStoreDiscount == null) {
        break missingId;
      }

      // Example of order: if only layout_multi_store_discount_price and
      // layout_store_discount_price are absent, the block exits here and the message names
      // layout_multi_store_discount_price; the later absence goes unreported until this one is
      // present.
      id = R.id.layout_multi_store_discount_price;
      LeftToRightLayout layoutMultiStoreDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutMultiStoreDiscountPrice == null) {
        break missingId;
      }

      id = R.id.layout_platform_discount;
      LinearLayoutCompat layoutPlatformDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlatformDiscount == null) {
        break missingId;
      }

      id = R.id.layout_platform_discount_price;
      LeftToRightLayout layoutPlatformDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlatformDiscountPrice == null) {
        break missingId;
      }

      id = R.id.layout_prom_discount;
      LinearLayoutCompat layoutPromDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutPromDiscount == null) {
        break missingId;
      }

      id = R.id.layout_prom_discount_price;
      LeftToRightLayout layoutPromDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPromDiscountPrice == null) {
        break missingId;
      }

      id = R.id.layout_store_discount;
      LinearLayoutCompat layoutStoreDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutStoreDiscount == null) {
        break missingId;
      }

      id = R.id.layout_store_discount_price;
      LeftToRightLayout layoutStoreDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutStoreDiscountPrice == null) {
        break missingId;
      }

      id = R.id.layout_total_distribution_pay;
      LeftToRightLayout layoutTotalDistributionPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalDistributionPay == null) {
        break missingId;
      }

      id = R.id.layout_total_price;
      LeftToRightLayout layoutTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_member_normal;
      BLTextView tvMemberNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberNormal == null) {
        break missingId;
      }

      id = R.id.tv_member_union;
      BLTextView tvMemberUnion = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberUnion == null) {
        break missingId;
      }

      // Arguments are positional and many share a type, so this list must stay in the
      // constructor's order; the root cast requires a LinearLayoutCompat root.
      return new LayoutOrderDiscountViewBinding((LinearLayoutCompat) rootView,
          layoutGoodsTotalPrice, layoutMemberDiscount, layoutMemberDiscountPrice,
          layoutMultiStoreDiscount, layoutMultiStoreDiscountPrice, layoutPlatformDiscount,
          layoutPlatformDiscountPrice, layoutPromDiscount, layoutPromDiscountPrice,
          layoutStoreDiscount, layoutStoreDiscountPrice, layoutTotalDistributionPay,
          layoutTotalPrice, tvMemberNormal, tvMemberUnion);
    }
    // Only reached by a break; id holds the failing lookup, and getResourceName returns its
    // package:type/entry form for the message, so the thrown NullPointerException names one view,
    // never a list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
