/*
 * Wraps the item_store_goods_recommend layout: a LinearLayoutCompat root holding an image, a name,
 * a price and a nested LinearLayoutCompat. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up the four children by id and throws on the first one it cannot
 * find. bind can also be called on a root that was inflated elsewhere, and each instance just
 * holds the views it was built with.
 */
package com.midevan.modgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modgoods.R;

public final class ItemStoreGoodsRecommendBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageFilterView goodsIma;

  @NonNull
  public final MediumTextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final LinearLayoutCompat linear;

  private ItemStoreGoodsRecommendBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageFilterView goodsIma, @NonNull MediumTextView goodsName,
      @NonNull TextView goodsPrice, @NonNull LinearLayoutCompat linear) {
    this.rootView = rootView;
    this.goodsIma = goodsIma;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.linear = linear;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreGoodsRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build LayoutParams from, so the root's
    // layout_ attributes are not applied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreGoodsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create LayoutParams suited to the parent without
    // attaching. The root of this layout, not the parent, therefore comes back and reaches bind.
    View root = inflater.inflate(R.layout.item_store_goods_recommend, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreGoodsRecommendBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    // Each failed lookup leaves this block with id still holding the view that was not found. Only
    // a complete set of children reaches the constructor.
    missingId: {
      id = R.id.goods_ima;
      ImageFilterView goodsIma = ViewBindings.findChildViewById(rootView, id);
      if (goodsIma == null) {
        break missingId;
      }

      id = R.id.goods_name;
      MediumTextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayoutCompat.
      return new ItemStoreGoodsRecommendBinding((LinearLayoutCompat) rootView, goodsIma, goodsName,
          goodsPrice, linear);
    }
    // getResourceName gives the full package:id/entry form, so a missing goods_price produces a
    // message ending in id/goods_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
