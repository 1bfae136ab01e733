/*
 * Wraps the item_category_goods layout as a typed holder for its ConstraintLayout root and six
 * child views: name, price, sell count and cart count texts, an add-to-cart image and the goods
 * image. Both inflate overloads end in bind, and a view that is already inflated can be passed to
 * bind directly. bind looks up each child by id in a fixed order. It either returns a filled
 * binding or throws naming the first id it could not find, so every public field is non-null once
 * an instance exists.
 */
package com.midevan.modgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modgoods.R;

public final class ItemCategoryGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final ImageView ivAddCart;

  @NonNull
  public final ImageFilterView ivGoods;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSellNum;

  private ItemCategoryGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView goodsNameTv,
      @NonNull ImageView ivAddCart, @NonNull ImageFilterView ivGoods,
      @NonNull TextView tvCartCount, @NonNull TextView tvPrice, @NonNull TextView tvSellNum) {
    this.rootView = rootView;
    this.goodsNameTv = goodsNameTv;
    this.ivAddCart = ivAddCart;
    this.ivGoods = ivGoods;
    this.tvCartCount = tvCartCount;
    this.tvPrice = tvPrice;
    this.tvSellNum = tvSellNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // adding the view yet. Attaching is done separately below, so parent must be non-null whenever
    // attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.item_category_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryGoodsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block keeps id set to the lookup in progress, and each missing view breaks out
    // with that id. For example, if goods_name_tv is found but iv_add_cart is not, the exception
    // below names iv_add_cart and the remaining four lookups never run.
    missingId: {
      id = R.id.goods_name_tv;
      TextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.iv_add_cart;
      ImageView ivAddCart = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCart == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageFilterView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tv_cart_count;
      TextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sell_num;
      TextView tvSellNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSellNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a ConstraintLayout, even when
      // all six children were found.
      return new ItemCategoryGoodsBinding((ConstraintLayout) rootView, goodsNameTv, ivAddCart,
          ivGoods, tvCartCount, tvPrice, tvSellNum);
    }
    // getResourceName turns the numeric id into its full "package:id/name" form so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
