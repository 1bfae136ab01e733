/*
 * Binds the layout_homestay_store_info resource, whose root is a LinearLayout, to sixteen typed
 * fields covering the chat button, the logo image, the goods RecyclerView, a ConstraintLayout
 * looked up as toolbar, and a set of text views for rates, counts and names. inflate builds the
 * tree and passes its root to bind. bind looks up every view by ID in a fixed order and stops at
 * the first one missing, so an instance exists only when all sixteen were found. getRoot returns
 * the LinearLayout root, which is what a caller adds to the screen or a container.
 */
package com.midevan.modgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midevan.modgoods.R;

public final class LayoutHomestayStoreInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnChat;

  @NonNull
  public final ShapeableImageView imgShopLogo;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvChatReplyRate;

  @NonNull
  public final TextView tvChatReplyRateMin;

  @NonNull
  public final TextView tvChatReplyRateTitle;

  @NonNull
  public final TextView tvGoodRate;

  @NonNull
  public final TextView tvGoodRateCount;

  @NonNull
  public final TextView tvGoodRateTitle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOrderCheckRate;

  @NonNull
  public final TextView tvOrderCheckRateTitle;

  @NonNull
  public final TextView tvRoomCount;

  @NonNull
  public final TextView txtShopName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutHomestayStoreInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnChat, @NonNull ShapeableImageView imgShopLogo,
      @NonNull RecyclerView rvGoods, @NonNull ConstraintLayout toolbar, @NonNull TextView tvAuth,
      @NonNull TextView tvChatReplyRate, @NonNull TextView tvChatReplyRateMin,
      @NonNull TextView tvChatReplyRateTitle, @NonNull TextView tvGoodRate,
      @NonNull TextView tvGoodRateCount, @NonNull TextView tvGoodRateTitle,
      @NonNull TextView tvMore, @NonNull TextView tvOrderCheckRate,
      @NonNull TextView tvOrderCheckRateTitle, @NonNull TextView tvRoomCount,
      @NonNull TextView txtShopName) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.imgShopLogo = imgShopLogo;
    this.rvGoods = rvGoods;
    this.toolbar = toolbar;
    this.tvAuth = tvAuth;
    this.tvChatReplyRate = tvChatReplyRate;
    this.tvChatReplyRateMin = tvChatReplyRateMin;
    this.tvChatReplyRateTitle = tvChatReplyRateTitle;
    this.tvGoodRate = tvGoodRate;
    this.tvGoodRateCount = tvGoodRateCount;
    this.tvGoodRateTitle = tvGoodRateTitle;
    this.tvMore = tvMore;
    this.tvOrderCheckRate = tvOrderCheckRate;
    this.tvOrderCheckRateTitle = tvOrderCheckRateTitle;
    this.tvRoomCount = tvRoomCount;
    this.txtShopName = txtShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomestayStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomestayStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout's own root, which bind needs as its search root;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_homestay_store_info, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomestayStoreInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID and is reported below.
    int id;
    // Lookups run in field order. If btn_chat and img_shop_logo are found but rv_goods is not, id
    // still holds R.id.rv_goods at the break, so the message names rv_goods and the remaining 13
    // views are never looked up.
    missingId: {
      id = R.id.btn_chat;
      TextView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.img_shop_logo;
      ShapeableImageView imgShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgShopLogo == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      // The toolbar is a ConstraintLayout nested under the root, found by ID the same way as the
      // text views.
      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_auth;
      TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_chat_reply_rate;
      TextView tvChatReplyRate = ViewBindings.findChildViewById(rootView, id);
      if (tvChatReplyRate == null) {
        break missingId;
      }

      id = R.id.tv_chat_reply_rate_min;
      TextView tvChatReplyRateMin = ViewBindings.findChildViewById(rootView, id);
      if (tvChatReplyRateMin == null) {
        break missingId;
      }

      id = R.id.tv_chat_reply_rate_title;
      TextView tvChatReplyRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatReplyRateTitle == null) {
        break missingId;
      }

      id = R.id.tv_good_rate;
      TextView tvGoodRate = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodRate == null) {
        break missingId;
      }

      id = R.id.tv_good_rate_count;
      TextView tvGoodRateCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodRateCount == null) {
        break missingId;
      }

      id = R.id.tv_good_rate_title;
      TextView tvGoodRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodRateTitle == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_order_check_rate;
      TextView tvOrderCheckRate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCheckRate == null) {
        break missingId;
      }

      id = R.id.tv_order_check_rate_title;
      TextView tvOrderCheckRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCheckRateTitle == null) {
        break missingId;
      }

      id = R.id.tv_room_count;
      TextView tvRoomCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomCount == null) {
        break missingId;
      }

      id = R.id.txt_shop_name;
      TextView txtShopName = ViewBindings.findChildViewById(rootView, id);
      if (txtShopName == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout, matching the type returned by getRoot; any
      // other root type throws ClassCastException.
      return new LayoutHomestayStoreInfoBinding((LinearLayout) rootView, btnChat, imgShopLogo,
          rvGoods, toolbar, tvAuth, tvChatReplyRate, tvChatReplyRateMin, tvChatReplyRateTitle,
          tvGoodRate, tvGoodRateCount, tvGoodRateTitle, tvMore, tvOrderCheckRate,
          tvOrderCheckRateTitle, tvRoomCount, txtShopName);
    }
    // Converts the integer ID held at the break into its resource name, so the exception names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
