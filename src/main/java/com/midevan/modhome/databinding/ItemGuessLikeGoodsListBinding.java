/*
 * Wraps the inflated item_guess_like_goods_list layout, whose root is a RoundConstraintLayout, in
 * an object with twelve final, typed child-view fields. Both inflate overloads inflate without
 * attaching, optionally add the root to the parent, then hand it to bind. bind looks up every
 * child in a fixed order and either builds the binding with all of them or throws naming the first
 * absent ID. An instance never changes after construction, so it stays tied to one inflated view
 * tree.
 */
package com.midevan.modhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.CustomIndicatorXBanner;
import com.midevan.modcommon.widget.DINTextView;
import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modcommon.widget.RoundConstraintLayout;
import com.midevan.modhome.R;
import com.noober.background.view.BLLinearLayout;

public final class ItemGuessLikeGoodsListBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final MediumTextView btnBuyNow;

  @NonNull
  public final AppCompatTextView btnEnterStore;

  /**
   * Layer is a ConstraintLayout helper, but it is still a View with its own ID, so it is looked up
   * and required exactly like the other children.
   */
  @NonNull
  public final Layer btnEnterStoreLayer;

  @NonNull
  public final MediumTextView goodsNameTv;

  @NonNull
  public final BLLinearLayout layoutRank;

  @NonNull
  public final AppCompatTextView locationTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final DINTextView sellNumTv;

  @NonNull
  public final ImageView storeLogo;

  @NonNull
  public final TextView storeNameTv;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final CustomIndicatorXBanner xbanner;

  private ItemGuessLikeGoodsListBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull MediumTextView btnBuyNow, @NonNull AppCompatTextView btnEnterStore,
      @NonNull Layer btnEnterStoreLayer, @NonNull MediumTextView goodsNameTv,
      @NonNull BLLinearLayout layoutRank, @NonNull AppCompatTextView locationTv,
      @NonNull TextView priceTv, @NonNull DINTextView sellNumTv, @NonNull ImageView storeLogo,
      @NonNull TextView storeNameTv, @NonNull TextView tvRank,
      @NonNull CustomIndicatorXBanner xbanner) {
    this.rootView = rootView;
    this.btnBuyNow = btnBuyNow;
    this.btnEnterStore = btnEnterStore;
    this.btnEnterStoreLayer = btnEnterStoreLayer;
    this.goodsNameTv = goodsNameTv;
    this.layoutRank = layoutRank;
    this.locationTv = locationTv;
    this.priceTv = priceTv;
    this.sellNumTv = sellNumTv;
    this.storeLogo = storeLogo;
    this.storeNameTv = storeNameTv;
    this.tvRank = tvRank;
    this.xbanner = xbanner;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuessLikeGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params can be built for the root from its XML size attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuessLikeGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately keeps the parent's layout params while
    // attaching only on request. attachToParent set to true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_guess_like_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuessLikeGoodsListBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.btn_buy_now;
      // findChildViewById searches inside rootView's children, and the assignment casts to the
      // field's type. A matching ID on a view of another class throws ClassCastException rather
      // than returning null.
      MediumTextView btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.btn_enter_store;
      AppCompatTextView btnEnterStore = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterStore == null) {
        break missingId;
      }

      id = R.id.btn_enter_store_layer;
      Layer btnEnterStoreLayer = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterStoreLayer == null) {
        break missingId;
      }

      id = R.id.goods_name_tv;
      MediumTextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.layout_rank;
      BLLinearLayout layoutRank = ViewBindings.findChildViewById(rootView, id);
      if (layoutRank == null) {
        break missingId;
      }

      id = R.id.location_tv;
      AppCompatTextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.sell_num_tv;
      DINTextView sellNumTv = ViewBindings.findChildViewById(rootView, id);
      if (sellNumTv == null) {
        break missingId;
      }

      id = R.id.store_logo;
      ImageView storeLogo = ViewBindings.findChildViewById(rootView, id);
      if (storeLogo == null) {
        break missingId;
      }

      id = R.id.store_name_tv;
      TextView storeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTv == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.xbanner;
      CustomIndicatorXBanner xbanner = ViewBindings.findChildViewById(rootView, id);
      if (xbanner == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed, in the same order as the constructor
      // parameters.
      return new ItemGuessLikeGoodsListBinding((RoundConstraintLayout) rootView, btnBuyNow,
          btnEnterStore, btnEnterStoreLayer, goodsNameTv, layoutRank, locationTv, priceTv,
          sellNumTv, storeLogo, storeNameTv, tvRank, xbanner);
    }
    // Example: if btn_buy_now through location_tv are all found but price_tv is absent, the loop
    // of checks stops there with id equal to R.id.price_tv, and its package:type/entry name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
