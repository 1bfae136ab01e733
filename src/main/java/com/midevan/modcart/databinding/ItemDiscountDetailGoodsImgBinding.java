/*
 * Binds the item_discount_detail_goods_img layout, whose root is a single ImageView, so binding
 * reduces to one cast and imgGoods is the same object as the root.
 */
package com.midevan.modcart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.modcart.R;

public final class ItemDiscountDetailGoodsImgBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imgGoods;

  private ItemDiscountDetailGoodsImgBinding(@NonNull ImageView rootView,
      @NonNull ImageView imgGoods) {
    this.rootView = rootView;
    this.imgGoods = imgGoods;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountDetailGoodsImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountDetailGoodsImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_discount_detail_goods_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountDetailGoodsImgBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding whose
    // fields are null; instead it throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView fails here with ClassCastException; no child search takes
    // place because the root is the only view bound.
    ImageView imgGoods = (ImageView) rootView;

    return new ItemDiscountDetailGoodsImgBinding((ImageView) rootView, imgGoods);
  }
}
