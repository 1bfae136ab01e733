/*
 * Binds the item_chat_order layout, giving typed access to a BLView background, the goods image
 * and eight text views. Both inflate overloads end in bind, which looks up all ten child ids in
 * order and leaves the labeled block at the first one missing. The root is cast to
 * ConstraintLayout and the binding built only when every lookup succeeds. Otherwise bind throws an
 * exception naming the missing id, so no partly filled binding is ever returned.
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
import com.midevan.modcommon.widget.DINBoldTextView;
import com.noober.background.view.BLView;

public final class ItemChatOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bg is the first id looked up in bind, so a layout without it fails before any other child is
   * checked.
   */
  @NonNull
  public final BLView bg;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final DINBoldTextView tvOrderSn;

  @NonNull
  public final DINBoldTextView tvPrice;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvSnDesc;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final DINBoldTextView tvTime;

  private ItemChatOrderBinding(@NonNull ConstraintLayout rootView, @NonNull BLView bg,
      @NonNull ImageView ivGoods, @NonNull TextView tvGoodsName, @NonNull TextView tvNum,
      @NonNull DINBoldTextView tvOrderSn, @NonNull DINBoldTextView tvPrice,
      @NonNull TextView tvSku, @NonNull TextView tvSnDesc, @NonNull TextView tvStatus,
      @NonNull DINBoldTextView tvTime) {
    this.rootView = rootView;
    this.bg = bg;
    this.ivGoods = ivGoods;
    this.tvGoodsName = tvGoodsName;
    this.tvNum = tvNum;
    this.tvOrderSn = tvOrderSn;
    this.tvPrice = tvPrice;
    this.tvSku = tvSku;
    this.tvSnDesc = tvSnDesc;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false even when attachToParent is true, so parent only provides
    // layout params. The addView below does the attaching and throws a NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.item_chat_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatOrderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error names the missing view.
    int id;
    // With ten lookups, a layout lacking tv_num, tv_price and tv_time reports only tv_num, the
    // earliest in this order. The later missing ids surface only on later calls.
    missingId: {
      id = R.id.bg;
      BLView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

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

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_order_sn;
      DINBoldTextView tvOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_price;
      DINBoldTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      TextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.id.tv_sn_desc;
      TextView tvSnDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSnDesc == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      DINBoldTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a ConstraintLayout throws a ClassCastException
      // even after all ten children were found.
      return new ItemChatOrderBinding((ConstraintLayout) rootView, bg, ivGoods, tvGoodsName, tvNum,
          tvOrderSn, tvPrice, tvSku, tvSnDesc, tvStatus, tvTime);
    }
    // getResourceName turns the stored integer id into its full resource name for the message,
    // resolved through the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
