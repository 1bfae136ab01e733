/*
 * Inflates item_homestay_store_goods_recommend and holds its LinearLayout root with six children
 * found by id: a FlexboxLayout, an ImageView, three TextViews and an inner LinearLayout. The
 * inflate overloads create the root and pass it to bind. bind resolves the children in declaration
 * order and either returns the filled holder or throws, naming the first id it could not find.
 */
package com.midevan.modgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.midevan.modgoods.R;

public final class ItemHomestayStoreGoodsRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout fblLabel;

  @NonNull
  public final ImageView goodsIma;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  /**
   * A child LinearLayout found by id, distinct from the root LinearLayout held in rootView.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView tvAttr;

  private ItemHomestayStoreGoodsRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout fblLabel, @NonNull ImageView goodsIma, @NonNull TextView goodsName,
      @NonNull TextView goodsPrice, @NonNull LinearLayout linear, @NonNull TextView tvAttr) {
    this.rootView = rootView;
    this.fblLabel = fblLabel;
    this.goodsIma = goodsIma;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.linear = linear;
    this.tvAttr = tvAttr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomestayStoreGoodsRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomestayStoreGoodsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; when attachToParent is true the root is added by
    // addView below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_homestay_store_goods_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomestayStoreGoodsRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // fbl_label must resolve to a FlexboxLayout; a view of another type there fails with
    // ClassCastException on assignment, not with the missing-view message.
    missingId: {
      id = R.id.fbl_label;
      FlexboxLayout fblLabel = ViewBindings.findChildViewById(rootView, id);
      if (fblLabel == null) {
        break missingId;
      }

      id = R.id.goods_ima;
      ImageView goodsIma = ViewBindings.findChildViewById(rootView, id);
      if (goodsIma == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      // For example, if the first four children exist but linear is absent, the block exits with
      // id set to R.id.linear and tv_attr is never searched.
      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.tv_attr;
      TextView tvAttr = ViewBindings.findChildViewById(rootView, id);
      if (tvAttr == null) {
        break missingId;
      }

      return new ItemHomestayStoreGoodsRecommendBinding((LinearLayout) rootView, fblLabel, goodsIma,
          goodsName, goodsPrice, linear, tvAttr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
