/*
 * Binds the hotel order-detail row layout to typed fields, so callers reach its thirteen views
 * without repeating id lookups. Both inflate overloads end in bind, and a caller holding an
 * already-inflated root can call bind directly. bind checks each required child in a fixed order
 * and builds the instance only when every one is present. If any is absent, it throws and names
 * the first id it could not find. The root ConstraintLayout is held privately as rootView and is
 * also exposed as llItem.
 */
package com.midevan.modorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midevan.modcommon.widget.DINTextView;
import com.midevan.modorder.R;

public final class OrderDetailHotelItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as llItem, because bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flPriceIdentifyContainer;

  @NonNull
  public final ConstraintLayout flSku;

  @NonNull
  public final ShapeableImageView imgGoodsHotel;

  /**
   * Not found by id: bind fills it by casting the root itself, so it aliases rootView rather than
   * naming a child.
   */
  @NonNull
  public final ConstraintLayout llItem;

  @NonNull
  public final TextView tvGoodsNameHotel;

  @NonNull
  public final TextView tvGoodsSkuHotel;

  @NonNull
  public final TextView tvHotelDate;

  @NonNull
  public final TextView tvHotelIdentify;

  @NonNull
  public final TextView tvHotelNum;

  @NonNull
  public final TextView tvHotelPromGoods;

  @NonNull
  public final DINTextView tvHotelSellNum;

  @NonNull
  public final TextView tvHotelSellPrice;

  @NonNull
  public final TextView tvSinglePrice;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private OrderDetailHotelItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flPriceIdentifyContainer, @NonNull ConstraintLayout flSku,
      @NonNull ShapeableImageView imgGoodsHotel, @NonNull ConstraintLayout llItem,
      @NonNull TextView tvGoodsNameHotel, @NonNull TextView tvGoodsSkuHotel,
      @NonNull TextView tvHotelDate, @NonNull TextView tvHotelIdentify, @NonNull TextView tvHotelNum,
      @NonNull TextView tvHotelPromGoods, @NonNull DINTextView tvHotelSellNum,
      @NonNull TextView tvHotelSellPrice, @NonNull TextView tvSinglePrice) {
    this.rootView = rootView;
    this.flPriceIdentifyContainer = flPriceIdentifyContainer;
    this.flSku = flSku;
    this.imgGoodsHotel = imgGoodsHotel;
    this.llItem = llItem;
    this.tvGoodsNameHotel = tvGoodsNameHotel;
    this.tvGoodsSkuHotel = tvGoodsSkuHotel;
    this.tvHotelDate = tvHotelDate;
    this.tvHotelIdentify = tvHotelIdentify;
    this.tvHotelNum = tvHotelNum;
    this.tvHotelPromGoods = tvHotelPromGoods;
    this.tvHotelSellNum = tvHotelSellNum;
    this.tvHotelSellPrice = tvHotelSellPrice;
    this.tvSinglePrice = tvSinglePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static OrderDetailHotelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true while parent is null, the addView call throws NullPointerException
   * before bind runs.
   */
  @NonNull
  public static OrderDetailHotelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The inflater then returns this layout's own root rather
    // than the parent, and any attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.order_detail_hotel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children under rootView in field order and stops at the first missing one. For
   * example, if img_goods_hotel and tv_hotel_num are both absent, the block breaks at
   * img_goods_hotel and the error names only that id. The later children are never checked.
   */
  @NonNull
  public static OrderDetailHotelItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.fl_price_identify_container;
      FrameLayout flPriceIdentifyContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPriceIdentifyContainer == null) {
        break missingId;
      }

      id = R.id.fl_sku;
      ConstraintLayout flSku = ViewBindings.findChildViewById(rootView, id);
      if (flSku == null) {
        break missingId;
      }

      id = R.id.img_goods_hotel;
      ShapeableImageView imgGoodsHotel = ViewBindings.findChildViewById(rootView, id);
      if (imgGoodsHotel == null) {
        break missingId;
      }

      // This step has no id check, so it can never break out of the block. A root that is not a
      // ConstraintLayout throws ClassCastException here instead, but only if the first three
      // lookups succeeded.
      ConstraintLayout llItem = (ConstraintLayout) rootView;

      id = R.id.tv_goods_name_hotel;
      TextView tvGoodsNameHotel = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNameHotel == null) {
        break missingId;
      }

      id = R.id.tv_goods_sku_hotel;
      TextView tvGoodsSkuHotel = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSkuHotel == null) {
        break missingId;
      }

      id = R.id.tv_hotel_Date;
      TextView tvHotelDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelDate == null) {
        break missingId;
      }

      id = R.id.tv_hotel_identify;
      TextView tvHotelIdentify = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelIdentify == null) {
        break missingId;
      }

      id = R.id.tv_hotel_num;
      TextView tvHotelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelNum == null) {
        break missingId;
      }

      id = R.id.tv_hotel_prom_goods;
      TextView tvHotelPromGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelPromGoods == null) {
        break missingId;
      }

      id = R.id.tv_hotel_sell_num;
      DINTextView tvHotelSellNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelSellNum == null) {
        break missingId;
      }

      id = R.id.tv_hotel_sell_price;
      TextView tvHotelSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelSellPrice == null) {
        break missingId;
      }

      id = R.id.tv_singlePrice;
      TextView tvSinglePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSinglePrice == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null.
      return new OrderDetailHotelItemBinding((ConstraintLayout) rootView,
          flPriceIdentifyContainer, flSku, imgGoodsHotel, llItem, tvGoodsNameHotel,
          tvGoodsSkuHotel, tvHotelDate, tvHotelIdentify, tvHotelNum, tvHotelPromGoods,
          tvHotelSellNum, tvHotelSellPrice, tvSinglePrice);
    }
    // id still holds the value assigned just before the failing lookup, so the resource name is
    // the missing view's. The failure is thrown as a NullPointerException, not as a checked or
    // state exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
