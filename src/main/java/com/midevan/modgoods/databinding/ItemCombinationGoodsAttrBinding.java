/*
 * Wraps the item_combination_goods_attr layout: a ConstraintLayout root with a right-side
 * ImageView and two TextViews for goods name and SKU. inflate creates the view and hands it to
 * bind, which resolves the three children by id in a fixed order. bind either builds the binding
 * or throws NullPointerException with the full resource name of the first missing id.
 */
package com.midevan.modgoods.databinding;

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

import com.midevan.modgoods.R;

public final class ItemCombinationGoodsAttrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsSku;

  private ItemCombinationGoodsAttrBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRight, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsSku) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSku = tvGoodsSku;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCombinationGoodsAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCombinationGoodsAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the view layout params for that container;
    // the optional addView follows and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_combination_goods_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCombinationGoodsAttrBinding bind(@NonNull View rootView) {
    int id;
    // Order is iv_right, tv_goods_name, tv_goods_sku. Only the first missing one is reported,
    // because breaking out skips the rest.
    missingId: {
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_sku;
      TextView tvGoodsSku = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSku == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemCombinationGoodsAttrBinding((ConstraintLayout) rootView, ivRight, tvGoodsName,
          tvGoodsSku);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName expands
    // it to "package:id/name" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
