/*
 * Binds the pay-detail layout, a LinearLayoutCompat holding eleven LeftToRightLayout rows. inflate
 * expands the resource and hands the root to bind. bind looks the rows up in a fixed order and
 * throws, naming the first absent id, so the private constructor runs only with every row present.
 * Because all eleven fields share one type, nothing but their names tells them apart.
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

public final class LayoutOrderPayDetailViewBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayoutCompat after all eleven lookups succeed.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LeftToRightLayout layoutAbcScore;

  @NonNull
  public final LeftToRightLayout layoutAddTradeDiscountPrice;

  @NonNull
  public final LeftToRightLayout layoutEquityExchangeOrder;

  @NonNull
  public final LeftToRightLayout layoutGoodsTotalPrice;

  @NonNull
  public final LeftToRightLayout layoutMemberDiscountPrice;

  @NonNull
  public final LeftToRightLayout layoutMultiStoreDiscountPrice;

  @NonNull
  public final LeftToRightLayout layoutPlatformDiscountPrice;

  @NonNull
  public final LeftToRightLayout layoutPromDiscountPrice;

  @NonNull
  public final LeftToRightLayout layoutStoreDiscountPrice;

  @NonNull
  public final LeftToRightLayout layoutTotalDistributionPay;

  @NonNull
  public final LeftToRightLayout layoutTotalPrice;

  /**
   * All eleven row parameters have the same type, so the order must match the call in bind
   * exactly. Swapping two still compiles and would wire the wrong row to a field.
   */
  private LayoutOrderPayDetailViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LeftToRightLayout layoutAbcScore,
      @NonNull LeftToRightLayout layoutAddTradeDiscountPrice,
      @NonNull LeftToRightLayout layoutEquityExchangeOrder,
      @NonNull LeftToRightLayout layoutGoodsTotalPrice,
      @NonNull LeftToRightLayout layoutMemberDiscountPrice,
      @NonNull LeftToRightLayout layoutMultiStoreDiscountPrice,
      @NonNull LeftToRightLayout layoutPlatformDiscountPrice,
      @NonNull LeftToRightLayout layoutPromDiscountPrice,
      @NonNull LeftToRightLayout layoutStoreDiscountPrice,
      @NonNull LeftToRightLayout layoutTotalDistributionPay,
      @NonNull LeftToRightLayout layoutTotalPrice) {
    this.rootView = rootView;
    this.layoutAbcScore = layoutAbcScore;
    this.layoutAddTradeDiscountPrice = layoutAddTradeDiscountPrice;
    this.layoutEquityExchangeOrder = layoutEquityExchangeOrder;
    this.layoutGoodsTotalPrice = layoutGoodsTotalPrice;
    this.layoutMemberDiscountPrice = layoutMemberDiscountPrice;
    this.layoutMultiStoreDiscountPrice = layoutMultiStoreDiscountPrice;
    this.layoutPlatformDiscountPrice = layoutPlatformDiscountPrice;
    this.layoutPromDiscountPrice = layoutPromDiscountPrice;
    this.layoutStoreDiscountPrice = layoutStoreDiscountPrice;
    this.layoutTotalDistributionPay = layoutTotalDistributionPay;
    this.layoutTotalPrice = layoutTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderPayDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not applied, so the caller must provide
    // LayoutParams when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderPayDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build LayoutParams. Attaching is always done separately
    // below, so the view is added at most once.
    View root = inflater.inflate(R.layout.layout_order_pay_detail_view, parent, false);
    // True requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing row throws while the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutOrderPayDetailViewBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child so that its id can be reported.
    int id;
    // For example, if the first four rows are found but layout_member_discount_price is not, id
    // ends as R.id.layout_member_discount_price and the remaining six rows are never checked.
    missingId: {
      id = R.id.layout_abc_score;
      // findChildViewById searches only the root's descendants and returns the first match in
      // child order if an id repeats. A view of another class with this id throws
      // ClassCastException at this assignment.
      LeftToRightLayout layoutAbcScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbcScore == null) {
        break missingId;
      }

      id = R.id.layout_add_trade_discount_price;
      LeftToRightLayout layoutAddTradeDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddTradeDiscountPrice == null) {
        break missingId;
      }

      id = R.id.layout_equity_exchange_order;
      LeftToRightLayout layoutEquityExchangeOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutEquityExchangeOrder == null) {
        break missingId;
      }

      id = R.id.layout_goods_total_price;
      LeftToRightLayout layoutGoodsTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoodsTotalPrice == null) {
        break missingId;
      }

      id = R.id.layout_member_discount_price;
      LeftToRightLayout layoutMemberDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutMemberDiscountPrice == null) {
        break missingId;
      }

      id = R.id.layout_multi_store_discount_price;
      LeftToRightLayout layoutMultiStoreDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutMultiStoreDiscountPrice == null) {
        break missingId;
      }

      id = R.id.layout_platform_discount_price;
      LeftToRightLayout layoutPlatformDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlatformDiscountPrice == null) {
        break missingId;
      }

      id = R.id.layout_prom_discount_price;
      LeftToRightLayout layoutPromDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPromDiscountPrice == null) {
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

      // Reached only when all eleven lookups succeed. A root that is not a LinearLayoutCompat
      // fails at this cast.
      return new LayoutOrderPayDetailViewBinding((LinearLayoutCompat) rootView, layoutAbcScore,
          layoutAddTradeDiscountPrice, layoutEquityExchangeOrder, layoutGoodsTotalPrice,
          layoutMemberDiscountPrice, layoutMultiStoreDiscountPrice, layoutPlatformDiscountPrice,
          layoutPromDiscountPrice, layoutStoreDiscountPrice, layoutTotalDistributionPay,
          layoutTotalPrice);
    }
    // Only a break gets here, so id holds the row that was not found, and its resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
