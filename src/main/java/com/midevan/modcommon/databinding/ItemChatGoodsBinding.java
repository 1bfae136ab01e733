/*
 * Binds the item_chat_goods layout to typed fields for the goods image, name, SKU, price and send
 * views under a ConstraintLayout root. Both inflate overloads inflate the layout and hand the root
 * to bind, and bind can also be used directly on an existing root. bind checks five ids in a fixed
 * order and throws on the first one it cannot find, so a binding is only built with every field
 * non-null.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.MediumTextView;

public final class ItemChatGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final MediumTextView tvPrice;

  @NonNull
  public final MediumTextView tvSend;

  @NonNull
  public final TextView tvSku;

  private ItemChatGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGoods,
      @NonNull TextView tvGoodsName, @NonNull MediumTextView tvPrice,
      @NonNull MediumTextView tvSend, @NonNull TextView tvSku) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvSend = tvSend;
    this.tvSku = tvSku;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent layout params and is not attached to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching; parent only shapes the layout params. When
    // attachToParent is true, the addView below attaches the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGoodsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error names the missing view.
    int id;
    // Lookups run iv_goods, tv_goods_name, tv_price, tv_send, tv_sku. If only tv_send and tv_sku
    // are absent, the exception names tv_send.
    missingId: {
      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      MediumTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_send;
      MediumTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      TextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      // This cast runs only after all five lookups succeed, so a root that is not a
      // ConstraintLayout throws a ClassCastException here.
      return new ItemChatGoodsBinding((ConstraintLayout) rootView, ivGoods, tvGoodsName, tvPrice,
          tvSend, tvSku);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
