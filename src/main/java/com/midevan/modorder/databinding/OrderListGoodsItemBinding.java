/*
 * Binds the order-list goods row: a ConstraintLayout root, also exposed as llItem, holding a
 * booking-time row, a homestay container, date and count texts, and an included goods-info
 * section. The included section is found by id and then wrapped by
 * LayoutOrderGoodsInfoBinding.bind, so callers get a nested binding instead of a raw view. bind
 * checks the children in field order and throws NullPointerException naming the first missing id.
 * Both inflate overloads end in bind.
 */
package com.midevan.modorder.databinding;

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

import com.midevan.modcommon.widget.LeftToRightLayout;
import com.midevan.modorder.R;

public final class OrderListGoodsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LeftToRightLayout layoutBookingTime;

  /**
   * A nested binding built from the child view with id layout_goods_info, not from this row's
   * root.
   */
  @NonNull
  public final LayoutOrderGoodsInfoBinding layoutGoodsInfo;

  @NonNull
  public final LinearLayout layoutHomestay;

  /**
   * Aliases rootView: bind sets it by casting the root, not by id lookup.
   */
  @NonNull
  public final ConstraintLayout llItem;

  @NonNull
  public final TextView tvHotelDate;

  @NonNull
  public final TextView tvHotelNum;

  private OrderListGoodsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LeftToRightLayout layoutBookingTime,
      @NonNull LayoutOrderGoodsInfoBinding layoutGoodsInfo, @NonNull LinearLayout layoutHomestay,
      @NonNull ConstraintLayout llItem, @NonNull TextView tvHotelDate,
      @NonNull TextView tvHotelNum) {
    this.rootView = rootView;
    this.layoutBookingTime = layoutBookingTime;
    this.layoutGoodsInfo = layoutGoodsInfo;
    this.layoutHomestay = layoutHomestay;
    this.llItem = llItem;
    this.tvHotelDate = tvHotelDate;
    this.tvHotelNum = tvHotelNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached and then added by hand. With attachToParent true, the
   * parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static OrderListGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_list_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which id is reported. For example, a root lacking both layout_homestay
   * and tv_hotel_num fails at layout_homestay, the third lookup, and never reaches the fourth or
   * fifth.
   */
  @NonNull
  public static OrderListGoodsItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.layout_booking_time;
      LeftToRightLayout layoutBookingTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutBookingTime == null) {
        break missingId;
      }

      id = R.id.layout_goods_info;
      View layoutGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoodsInfo == null) {
        break missingId;
      }
      // Wrapped only after the null check above, so the nested bind never receives null.
      LayoutOrderGoodsInfoBinding binding_layoutGoodsInfo = LayoutOrderGoodsInfoBinding.bind(layoutGoodsInfo);

      id = R.id.layout_homestay;
      LinearLayout layoutHomestay = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomestay == null) {
        break missingId;
      }

      // No id is involved, so this line cannot break the block. A root that is not a
      // ConstraintLayout throws ClassCastException here, after the first three children were
      // found.
      ConstraintLayout llItem = (ConstraintLayout) rootView;

      id = R.id.tv_hotel_Date;
      TextView tvHotelDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelDate == null) {
        break missingId;
      }

      id = R.id.tv_hotel_num;
      TextView tvHotelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelNum == null) {
        break missingId;
      }

      return new OrderListGoodsItemBinding((ConstraintLayout) rootView, layoutBookingTime,
          binding_layoutGoodsInfo, layoutHomestay, llItem, tvHotelDate, tvHotelNum);
    }
    // id holds the value set before the failed lookup, so the message names that missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
