/*
 * Gives typed access to one goods row of the item_child_equity_subscribe_record layout: an image,
 * name, SKU, price and count inside a LinearLayout root. inflate creates the row without attaching
 * it, adds it to the parent only when asked, and hands it to bind. bind checks the five ids in
 * order and builds the binding only if every one is found. A missing id throws a
 * NullPointerException that carries its resource name.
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

public final class ItemChildEquitySubscribeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsSku;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsNum;

  /**
   * The constructor is private, so a binding exists only after bind has found all five views.
   */
  private ItemChildEquitySubscribeRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGoods, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsSku, @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsNum) {
    this.rootView = rootView;
    this.imgGoods = imgGoods;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSku = tvGoodsSku;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsNum = tvGoodsNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildEquitySubscribeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildEquitySubscribeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When an adapter inflates with attachToParent false, the row is returned unattached so the
    // RecyclerView can add it itself.
    View root = inflater.inflate(R.layout.item_child_equity_subscribe_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildEquitySubscribeRecordBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the message after the block names the missing view.
    int id;
    missingId: {
      id = R.id.img_goods;
      ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_sku;
      TextView tvGoodsSku = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSku == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout.
      return new ItemChildEquitySubscribeRecordBinding((LinearLayout) rootView, imgGoods, tvGoodsName, tvGoodsSku, tvGoodsPrice, tvGoodsNum);
    }
    // The lookup stops at the first missing id, so only that one is reported even if several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
