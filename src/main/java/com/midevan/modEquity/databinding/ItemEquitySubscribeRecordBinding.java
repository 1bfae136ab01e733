/*
 * Binds the item_equity_subscribe_record layout, which has a LinearLayout root and twenty-two
 * children looked up by id. One of those children is not stored as a view but wrapped in a nested
 * binding object built from it. inflate creates the view tree and forwards it to bind, and bind
 * can also be called on a view that was inflated elsewhere. bind visits the ids in a fixed order
 * and stops at the first one it cannot find, throwing a NullPointerException that names it, so no
 * instance is created with a missing view. All fields are final and are set once by the private
 * constructor.
 */
package com.midevan.modEquity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modEquity.R;
import com.midevan.modcommon.widget.MediumTextView;

public final class ItemEquitySubscribeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding object that bind builds from the view found under R.id.childItem, not that
   * view itself, so code that needs the sub-layout's contents goes through this object.
   */
  @NonNull
  public final ItemChildEquitySubscribeRecordBinding childItem;

  @NonNull
  public final ImageView imgStoreHead;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llStoreName;

  @NonNull
  public final LinearLayout llVipCardMoneyInfo;

  @NonNull
  public final LinearLayout rlOrderHead;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvDiscountPriceDesc;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTotalPrice;

  @NonNull
  public final TextView tvPayDesc;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final MediumTextView tvSubscribeAddress;

  @NonNull
  public final MediumTextView tvSubscribeDate;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceDesc;

  @NonNull
  public final TextView tvVipCardDiscountPrice;

  @NonNull
  public final TextView tvVipCardDiscountPriceDesc;

  @NonNull
  public final TextView tvVipCardTotalPrice;

  @NonNull
  public final TextView tvVipCardTotalPriceDesc;

  @NonNull
  public final TextView tvVipcardDesc;

  @NonNull
  public final TextView tvVipcardMoney;

  /**
   * Takes the found views in the same order bind looked them up. Being private, the constructor is
   * reached only from bind, after every argument has passed its null check.
   */
  private ItemEquitySubscribeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ItemChildEquitySubscribeRecordBinding childItem, @NonNull ImageView imgStoreHead,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llStoreName,
      @NonNull LinearLayout llVipCardMoneyInfo, @NonNull LinearLayout rlOrderHead,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvDiscountPriceDesc,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderTotalPrice,
      @NonNull TextView tvPayDesc, @NonNull TextView tvStoreName,
      @NonNull MediumTextView tvSubscribeAddress, @NonNull MediumTextView tvSubscribeDate,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvTotalPriceDesc,
      @NonNull TextView tvVipCardDiscountPrice, @NonNull TextView tvVipCardDiscountPriceDesc,
      @NonNull TextView tvVipCardTotalPrice, @NonNull TextView tvVipCardTotalPriceDesc,
      @NonNull TextView tvVipcardDesc, @NonNull TextView tvVipcardMoney) {
    this.rootView = rootView;
    this.childItem = childItem;
    this.imgStoreHead = imgStoreHead;
    this.llBtn = llBtn;
    this.llStoreName = llStoreName;
    this.llVipCardMoneyInfo = llVipCardMoneyInfo;
    this.rlOrderHead = rlOrderHead;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDiscountPriceDesc = tvDiscountPriceDesc;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTotalPrice = tvOrderTotalPrice;
    this.tvPayDesc = tvPayDesc;
    this.tvStoreName = tvStoreName;
    this.tvSubscribeAddress = tvSubscribeAddress;
    this.tvSubscribeDate = tvSubscribeDate;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceDesc = tvTotalPriceDesc;
    this.tvVipCardDiscountPrice = tvVipCardDiscountPrice;
    this.tvVipCardDiscountPriceDesc = tvVipCardDiscountPriceDesc;
    this.tvVipCardTotalPrice = tvVipCardTotalPrice;
    this.tvVipCardTotalPriceDesc = tvVipCardTotalPriceDesc;
    this.tvVipcardDesc = tvVipcardDesc;
    this.tvVipcardMoney = tvVipcardMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEquitySubscribeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent, so the inflated root gets no layout
    // parameters from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquitySubscribeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater uses parent only to build layout parameters. Adding the view
    // happens separately below, which also means parent cannot be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_equity_subscribe_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquitySubscribeRecordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup a single exit. Each break jumps to the two lines
    // after the block, which read the last id assigned and throw.
    missingId: {
      // childItem is looked up as a plain View because it is handed to the nested binding's bind
      // rather than stored directly.
      id = R.id.childItem;
      View childItem = ViewBindings.findChildViewById(rootView, id);
      if (childItem == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found and before the remaining ids are
      // checked. If this call throws, the exception propagates from here and the later lookups
      // never run.
      ItemChildEquitySubscribeRecordBinding binding_childItem = ItemChildEquitySubscribeRecordBinding.bind(childItem);

      id = R.id.img_store_head;
      ImageView imgStoreHead = ViewBindings.findChildViewById(rootView, id);
      if (imgStoreHead == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_storeName;
      LinearLayout llStoreName = ViewBindings.findChildViewById(rootView, id);
      if (llStoreName == null) {
        break missingId;
      }

      id = R.id.ll_vipCardMoneyInfo;
      LinearLayout llVipCardMoneyInfo = ViewBindings.findChildViewById(rootView, id);
      if (llVipCardMoneyInfo == null) {
        break missingId;
      }

      id = R.id.rl_order_head;
      LinearLayout rlOrderHead = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderHead == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_discount_price_desc;
      TextView tvDiscountPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPriceDesc == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_total_price;
      TextView tvOrderTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_desc;
      TextView tvPayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDesc == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_address;
      // findChildViewById returns whatever type the assignment asks for, so the MediumTextView
      // cast happens only at this assignment. A view of another type under this id throws
      // ClassCastException instead of the missing-view message.
      MediumTextView tvSubscribeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeAddress == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_date;
      MediumTextView tvSubscribeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeDate == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_price_desc;
      TextView tvTotalPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceDesc == null) {
        break missingId;
      }

      id = R.id.tv_vip_card_discount_price;
      TextView tvVipCardDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipCardDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_vip_card_discount_price_desc;
      TextView tvVipCardDiscountPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipCardDiscountPriceDesc == null) {
        break missingId;
      }

      id = R.id.tv_vip_card_total_price;
      TextView tvVipCardTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipCardTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_vip_card_total_price_desc;
      TextView tvVipCardTotalPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipCardTotalPriceDesc == null) {
        break missingId;
      }

      id = R.id.tv_vipcard_desc;
      TextView tvVipcardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipcardDesc == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all twenty-two ids were found.
      id = R.id.tv_vipcard_money;
      TextView tvVipcardMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvVipcardMoney == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with the nested binding in place of
      // the raw childItem view. The root cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ItemEquitySubscribeRecordBinding((LinearLayout) rootView, binding_childItem,
          imgStoreHead, llBtn, llStoreName, llVipCardMoneyInfo, rlOrderHead, tvDiscountPrice,
          tvDiscountPriceDesc, tvOrderStatus, tvOrderTotalPrice, tvPayDesc, tvStoreName,
          tvSubscribeAddress, tvSubscribeDate, tvTotalPrice, tvTotalPriceDesc, tvVipCardDiscountPrice,
          tvVipCardDiscountPriceDesc, tvVipCardTotalPrice, tvVipCardTotalPriceDesc, tvVipcardDesc,
          tvVipcardMoney);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
