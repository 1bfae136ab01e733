/*
 * Binds the item_sale_goods layout, a RoundConstraintLayout root with ten looked-up children, into
 * typed fields, and exposes the root a second time as cardView. inflate builds the layout,
 * attaches it only on request, and hands its root to bind. bind casts the root first, then
 * resolves the children by id in a fixed order. It throws a NullPointerException naming the first
 * missing one, so a returned instance holds no null field.
 */
package com.midevan.modsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.RoundConstraintLayout;
import com.midevan.modsearch.R;

public final class ItemSaleGoodsBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * This is the same object that getRoot returns; bind takes it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final RoundConstraintLayout cardView;

  @NonNull
  public final LinearLayout fblLabel;

  @NonNull
  public final ImageView goodsIv;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final ImageView ivActivityBg;

  @NonNull
  public final ImageView ivAddCart;

  @NonNull
  public final ImageFilterView ivAtmosphere;

  @NonNull
  public final ConstraintLayout llProm;

  @NonNull
  public final TextView minPriceTv;

  @NonNull
  public final TextView tvActivityStatus;

  @NonNull
  public final TextView tvAttr;

  private ItemSaleGoodsBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout cardView, @NonNull LinearLayout fblLabel,
      @NonNull ImageView goodsIv, @NonNull TextView goodsNameTv, @NonNull ImageView ivActivityBg,
      @NonNull ImageView ivAddCart, @NonNull ImageFilterView ivAtmosphere,
      @NonNull ConstraintLayout llProm, @NonNull TextView minPriceTv,
      @NonNull TextView tvActivityStatus, @NonNull TextView tvAttr) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.fblLabel = fblLabel;
    this.goodsIv = goodsIv;
    this.goodsNameTv = goodsNameTv;
    this.ivActivityBg = ivActivityBg;
    this.ivAddCart = ivAddCart;
    this.ivAtmosphere = ivAtmosphere;
    this.llProm = llProm;
    this.minPriceTv = minPriceTv;
    this.tvActivityStatus = tvActivityStatus;
    this.tvAttr = tvAttr;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaleGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaleGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lends layout params here. Attaching later by hand keeps root equal
    // to the inflated layout root, which bind casts to RoundConstraintLayout.
    View root = inflater.inflate(R.layout.item_sale_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaleGoodsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong class throws ClassCastException
      // even when every child id is present. It also means the missing-view path is reached only
      // once the root is known to be a RoundConstraintLayout.
      RoundConstraintLayout cardView = (RoundConstraintLayout) rootView;

      id = R.id.fbl_label;
      LinearLayout fblLabel = ViewBindings.findChildViewById(rootView, id);
      if (fblLabel == null) {
        break missingId;
      }

      id = R.id.goods_iv;
      ImageView goodsIv = ViewBindings.findChildViewById(rootView, id);
      if (goodsIv == null) {
        break missingId;
      }

      id = R.id.goods_name_tv;
      TextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.iv_activity_bg;
      ImageView ivActivityBg = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityBg == null) {
        break missingId;
      }

      id = R.id.iv_add_cart;
      ImageView ivAddCart = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCart == null) {
        break missingId;
      }

      id = R.id.iv_atmosphere;
      ImageFilterView ivAtmosphere = ViewBindings.findChildViewById(rootView, id);
      if (ivAtmosphere == null) {
        break missingId;
      }

      id = R.id.ll_prom;
      // The id ll_prom is bound as a ConstraintLayout, so the layout must place a ConstraintLayout
      // or a subclass under it for the cast to hold.
      ConstraintLayout llProm = ViewBindings.findChildViewById(rootView, id);
      if (llProm == null) {
        break missingId;
      }

      id = R.id.min_price_tv;
      TextView minPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (minPriceTv == null) {
        break missingId;
      }

      id = R.id.tv_activity_status;
      TextView tvActivityStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityStatus == null) {
        break missingId;
      }

      id = R.id.tv_attr;
      TextView tvAttr = ViewBindings.findChildViewById(rootView, id);
      if (tvAttr == null) {
        break missingId;
      }

      // The first and second arguments are the same root view, used once as the binding root and
      // once as cardView.
      return new ItemSaleGoodsBinding((RoundConstraintLayout) rootView, cardView, fblLabel, goodsIv,
          goodsNameTv, ivActivityBg, ivAddCart, ivAtmosphere, llProm, minPriceTv, tvActivityStatus,
          tvAttr);
    }
    // If, say, iv_add_cart and tv_attr are both absent, the block breaks at the fifth lookup with
    // id set to iv_add_cart. Only that name is reported, and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
