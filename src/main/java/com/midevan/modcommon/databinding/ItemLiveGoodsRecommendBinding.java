/*
 * Gives typed access to the views of the item_live_goods_recommend layout so callers skip repeated
 * id lookups. Both inflate overloads end in bind. bind casts the root, looks up each child id in a
 * fixed order, and then either builds the binding or throws an exception naming the first id it
 * could not find. All fields are final and are set once in the private constructor, so a returned
 * binding never holds a null view.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.DINBoldTextView;
import com.midevan.modcommon.widget.MediumTextView;

public final class ItemLiveGoodsRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes it from the cast root instead of looking it up, so no id
   * check covers it.
   */
  @NonNull
  public final ConstraintLayout flContainer;

  @NonNull
  public final ShapeableImageView ivAtmosphere;

  @NonNull
  public final ShapeableImageView ivGoods;

  @NonNull
  public final MediumTextView tvBuy;

  @NonNull
  public final TextView tvDeletePrice;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final DINBoldTextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProm;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private ItemLiveGoodsRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flContainer, @NonNull ShapeableImageView ivAtmosphere,
      @NonNull ShapeableImageView ivGoods, @NonNull MediumTextView tvBuy,
      @NonNull TextView tvDeletePrice, @NonNull TextView tvGoodsName, @NonNull DINBoldTextView tvNum,
      @NonNull TextView tvPrice, @NonNull TextView tvProm) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivAtmosphere = ivAtmosphere;
    this.ivGoods = ivGoods;
    this.tvBuy = tvBuy;
    this.tvDeletePrice = tvDeletePrice;
    this.tvGoodsName = tvGoodsName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvProm = tvProm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveGoodsRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveGoodsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params are built for it. Attaching here with true
    // would make inflate return parent instead of the item root, and bind could not cast that.
    View root = inflater.inflate(R.layout.item_live_goods_recommend, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveGoodsRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The block exits either by return or by break. After a break, id still holds the lookup that
    // failed, and the code after the block turns it into the exception.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout flContainer = (ConstraintLayout) rootView;

      // Ids are checked in field order. If iv_goods and tv_price are both absent, only iv_goods is
      // reported, because the first failure ends the block.
      id = R.id.iv_atmosphere;
      ShapeableImageView ivAtmosphere = ViewBindings.findChildViewById(rootView, id);
      if (ivAtmosphere == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ShapeableImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      MediumTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_delete_price;
      TextView tvDeletePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeletePrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      DINBoldTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_prom;
      TextView tvProm = ViewBindings.findChildViewById(rootView, id);
      if (tvProm == null) {
        break missingId;
      }

      return new ItemLiveGoodsRecommendBinding((ConstraintLayout) rootView, flContainer,
          ivAtmosphere, ivGoods, tvBuy, tvDeletePrice, tvGoodsName, tvNum, tvPrice, tvProm);
    }
    // getResourceName gives the package:type/entry name, so the message names the missing id
    // rather than showing its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
