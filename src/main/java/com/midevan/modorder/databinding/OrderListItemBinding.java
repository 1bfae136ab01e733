/*
 * Binds the order-list card layout. Its FrameLayout root holds a header (store icon, store name,
 * order status), a RecyclerView of goods, price and fee texts, a button row and an included
 * more-images section. bind looks up fourteen children by id in a fixed order and wraps the
 * moreImgLayout view in its own OrderDetailGoodsItemMore3Binding. It throws NullPointerException
 * naming the first id it cannot find. Unlike the other bindings here, no field is taken from the
 * root by cast; root is a child found by lookup.
 */
package com.midevan.modorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.DINTextView;
import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modorder.R;

public final class OrderListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgStoreHead;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayoutCompat llStoreName;

  /**
   * A nested binding built from the child view with id moreImgLayout, not a raw view.
   */
  @NonNull
  public final OrderDetailGoodsItemMore3Binding moreImgLayout;

  @NonNull
  public final LinearLayoutCompat rlOrderHead;

  /**
   * A FrameLayout child with id root, found by lookup under rootView. getRoot returns rootView,
   * not this field.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView rvOrderGoods;

  @NonNull
  public final TextView tvLogisticsMoney;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTotalPrice;

  @NonNull
  public final TextView tvPayDesc;

  @NonNull
  public final DINTextView tvScoreFeePrice;

  @NonNull
  public final MediumTextView tvStoreName;

  @NonNull
  public final DINTextView tvVipCardDiscountPrice;

  /**
   * Private, so only bind creates instances, after every view has passed its null check.
   */
  private OrderListItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgStoreHead,
      @NonNull LinearLayout llBtn, @NonNull LinearLayoutCompat llStoreName,
      @NonNull OrderDetailGoodsItemMore3Binding moreImgLayout,
      @NonNull LinearLayoutCompat rlOrderHead, @NonNull FrameLayout root,
      @NonNull RecyclerView rvOrderGoods, @NonNull TextView tvLogisticsMoney,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderTotalPrice,
      @NonNull TextView tvPayDesc, @NonNull DINTextView tvScoreFeePrice,
      @NonNull MediumTextView tvStoreName, @NonNull DINTextView tvVipCardDiscountPrice) {
    this.rootView = rootView;
    this.imgStoreHead = imgStoreHead;
    this.llBtn = llBtn;
    this.llStoreName = llStoreName;
    this.moreImgLayout = moreImgLayout;
    this.rlOrderHead = rlOrderHead;
    this.root = root;
    this.rvOrderGoods = rvOrderGoods;
    this.tvLogisticsMoney = tvLogisticsMoney;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTotalPrice = tvOrderTotalPrice;
    this.tvPayDesc = tvPayDesc;
    this.tvScoreFeePrice = tvScoreFeePrice;
    this.tvStoreName = tvStoreName;
    this.tvVipCardDiscountPrice = tvVipCardDiscountPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the card gets no container layout params and stays detached.
   */
  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, or addView throws NullPointerException. The
   * inflater itself never attaches, so it returns this layout's own root.
   */
  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first missing child in lookup order ends the search. For example, a layout lacking both
   * rv_orderGoods and tv_pay_desc fails at rv_orderGoods, the seventh lookup, and the message
   * names only that id.
   */
  @NonNull
  public static OrderListItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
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
      LinearLayoutCompat llStoreName = ViewBindings.findChildViewById(rootView, id);
      if (llStoreName == null) {
        break missingId;
      }

      id = R.id.moreImgLayout;
      View moreImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreImgLayout == null) {
        break missingId;
      }
      // Wrapped only after the null check above, so the nested bind always gets a found view.
      OrderDetailGoodsItemMore3Binding binding_moreImgLayout = OrderDetailGoodsItemMore3Binding.bind(moreImgLayout);

      id = R.id.rl_order_head;
      LinearLayoutCompat rlOrderHead = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderHead == null) {
        break missingId;
      }

      // Searched for under rootView, not matched against it, so the layout needs a separate
      // descendant carrying the id root.
      id = R.id.root;
      FrameLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.rv_orderGoods;
      RecyclerView rvOrderGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderGoods == null) {
        break missingId;
      }

      id = R.id.tv_logisticsMoney;
      TextView tvLogisticsMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsMoney == null) {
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

      id = R.id.tv_score_fee_price;
      DINTextView tvScoreFeePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreFeePrice == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      MediumTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_vip_card_discount_price;
      DINTextView tvVipCardDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipCardDiscountPrice == null) {
        break missingId;
      }

      // rootView is cast only here. A root that is not a FrameLayout therefore throws
      // ClassCastException, but only after all fourteen lookups have succeeded.
      return new OrderListItemBinding((FrameLayout) rootView, imgStoreHead, llBtn, llStoreName,
          binding_moreImgLayout, rlOrderHead, root, rvOrderGoods, tvLogisticsMoney, tvOrderStatus,
          tvOrderTotalPrice, tvPayDesc, tvScoreFeePrice, tvStoreName, tvVipCardDiscountPrice);
    }
    // id keeps the value from the failed lookup, since every break follows its own assignment, so
    // the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
