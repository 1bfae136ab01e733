/*
 * Binds the item_order_msg_more_goods layout, rooted in a LinearLayout, to nine typed child views,
 * among them a LinearLayout container and a plain View. inflate loads the layout resource and
 * hands the result to bind. bind resolves each child by id and builds the binding only when all
 * nine are found. A missing child ends binding with an exception naming it, so a tree that lacks
 * one of these ids fails at bind time rather than later.
 */
package com.midevan.modmsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modmsg.R;

public final class ItemOrderMsgMoreGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView ivStoreLogo;

  /**
   * layoutGoods is a LinearLayout container; this binding holds no references to any of its
   * children.
   */
  @NonNull
  public final LinearLayout layoutGoods;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTimeMsg;

  @NonNull
  public final MediumTextView tvTitle;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final View vBg;

  private ItemOrderMsgMoreGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageFilterView ivStoreLogo, @NonNull LinearLayout layoutGoods,
      @NonNull TextView tvDesc, @NonNull TextView tvGoodsCount, @NonNull TextView tvStoreName,
      @NonNull TextView tvTimeMsg, @NonNull MediumTextView tvTitle, @NonNull TextView txtTime,
      @NonNull View vBg) {
    this.rootView = rootView;
    this.ivStoreLogo = ivStoreLogo;
    this.layoutGoods = layoutGoods;
    this.tvDesc = tvDesc;
    this.tvGoodsCount = tvGoodsCount;
    this.tvStoreName = tvStoreName;
    this.tvTimeMsg = tvTimeMsg;
    this.tvTitle = tvTitle;
    this.txtTime = txtTime;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderMsgMoreGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the view is neither attached nor given layout
    // params from a parent.
    return ItemOrderMsgMoreGoodsBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderMsgMoreGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent. bind needs the root,
    // since it casts it to LinearLayout.
    View root = inflater.inflate(R.layout.item_order_msg_more_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderMsgMoreGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_store_logo;
      ImageFilterView ivStoreLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreLogo == null) {
        break missingId;
      }

      id = R.id.layout_goods;
      LinearLayout layoutGoods = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoods == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_time_msg;
      TextView tvTimeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.v_bg;
      // v_bg is looked up as a plain View, so any view class in the layout satisfies it.
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // All nine lookups succeeded; the constructor stores the references unchanged.
      return new ItemOrderMsgMoreGoodsBinding((LinearLayout) rootView, ivStoreLogo, layoutGoods,
          tvDesc, tvGoodsCount, tvStoreName, tvTimeMsg, tvTitle, txtTime, vBg);
    }
    // After any break, id holds the id whose lookup returned null, for example R.id.v_bg when only
    // the last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
