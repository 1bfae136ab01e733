/*
 * Wraps the item_banner_platform_goods layout in a binding that holds typed references to its buy
 * button, goods image, name and price views. Both inflate overloads inflate the layout and end in
 * bind. bind can also be called directly on a root that was inflated elsewhere. bind returns a
 * binding only when every required child id is found; otherwise it throws, naming the first id it
 * could not find.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.DINBoldTextView;
import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modcommon.widget.RoundImageView;

public final class ItemBannerPlatformGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBuy;

  /**
   * This is the same object as rootView, because bind assigns the root itself here instead of
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final RoundImageView goodsIv;

  @NonNull
  public final MediumTextView goodsNameTv;

  @NonNull
  public final DINBoldTextView priceTv;

  private ItemBannerPlatformGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBuy, @NonNull ConstraintLayout contentRoot,
      @NonNull RoundImageView goodsIv, @NonNull MediumTextView goodsNameTv,
      @NonNull DINBoldTextView priceTv) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.contentRoot = contentRoot;
    this.goodsIv = goodsIv;
    this.goodsNameTv = goodsNameTv;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerPlatformGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerPlatformGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout params, and any attaching
    // is done by addView below. With attachToParent true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_banner_platform_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerPlatformGoodsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error names the missing view.
    int id;
    // Lookups run btn_buy, goods_iv, goods_name_tv, price_tv. If both goods_iv and price_tv are
    // absent, the exception names goods_iv, because the block is left at the first null.
    missingId: {
      id = R.id.btn_buy;
      ImageView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      // contentRoot needs no lookup. A root that is not a ConstraintLayout fails here with a
      // ClassCastException once btn_buy has been found.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      id = R.id.goods_iv;
      RoundImageView goodsIv = ViewBindings.findChildViewById(rootView, id);
      if (goodsIv == null) {
        break missingId;
      }

      id = R.id.goods_name_tv;
      MediumTextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      DINBoldTextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      return new ItemBannerPlatformGoodsBinding((ConstraintLayout) rootView, btnBuy, contentRoot,
          goodsIv, goodsNameTv, priceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
