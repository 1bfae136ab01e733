/*
 * Binds the conversation_chat_order_item layout: under a ConstraintLayout root it exposes a goods
 * ImageView, TextViews for count, goods name, SKU and status, and DINBoldTextViews for order
 * number and real pay. inflate creates the layout and passes its root to bind. bind looks up all
 * seven children by id and throws on the first one missing, so a built instance holds only
 * non-null views.
 */
package com.midevan.modmsg.databinding;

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

import com.midevan.modcommon.widget.DINBoldTextView;
import com.midevan.modmsg.R;

public final class ConversationChatOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final DINBoldTextView tvOrderSn;

  @NonNull
  public final DINBoldTextView tvRealPay;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvStatus;

  private ConversationChatOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoods, @NonNull TextView tvCount, @NonNull TextView tvGoodsName,
      @NonNull DINBoldTextView tvOrderSn, @NonNull DINBoldTextView tvRealPay,
      @NonNull TextView tvSku, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.tvCount = tvCount;
    this.tvGoodsName = tvGoodsName;
    this.tvOrderSn = tvOrderSn;
    this.tvRealPay = tvRealPay;
    this.tvSku = tvSku;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationChatOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationChatOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, with parent only lending layout
    // params. The addView below attaches when asked, and fails with NullPointerException if parent
    // is null.
    View root = inflater.inflate(R.layout.conversation_chat_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationChatOrderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is iv_goods, tv_count, tv_goods_name, tv_order_sn, tv_real_pay, tv_sku,
    // tv_status. id is assigned before each search, so if, for example, tv_sku is missing, the
    // break leaves id at tv_sku and the message names it; later views are never searched.
    missingId: {
      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_order_sn;
      // The declared type narrows the generic lookup result; if the view at tv_order_sn is not a
      // DINBoldTextView, this assignment throws ClassCastException.
      DINBoldTextView tvOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_real_pay;
      DINBoldTextView tvRealPay = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPay == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      TextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ConversationChatOrderItemBinding((ConstraintLayout) rootView, ivGoods, tvCount,
          tvGoodsName, tvOrderSn, tvRealPay, tvSku, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
