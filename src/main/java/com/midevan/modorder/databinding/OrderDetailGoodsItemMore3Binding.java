/*
 * Holds typed references to the views of the order_detail_goods_item_more3 layout, whose root is a
 * LinearLayout holding three image views and one text view. inflate passes the tree to bind, which
 * requires all four ids, stops at the first one missing and throws a NullPointerException with its
 * resource name. Otherwise bind casts the root and stores everything in final fields through the
 * private constructor.
 */
package com.midevan.modorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midevan.modorder.R;

public final class OrderDetailGoodsItemMore3Binding implements ViewBinding {
  /**
   * Only the root is private; the four child views are public and final.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imgGoods1;

  @NonNull
  public final ShapeableImageView imgGoods2;

  @NonNull
  public final ShapeableImageView imgGoods3;

  @NonNull
  public final TextView tvGoodsNum;

  private OrderDetailGoodsItemMore3Binding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imgGoods1, @NonNull ShapeableImageView imgGoods2,
      @NonNull ShapeableImageView imgGoods3, @NonNull TextView tvGoodsNum) {
    this.rootView = rootView;
    this.imgGoods1 = imgGoods1;
    this.imgGoods2 = imgGoods2;
    this.imgGoods3 = imgGoods3;
    this.tvGoodsNum = tvGoodsNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that bind received, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static OrderDetailGoodsItemMore3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailGoodsItemMore3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters without the view being attached. addView runs only when
    // attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.order_detail_goods_item_more3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailGoodsItemMore3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters for the message: if img_goods1 and tv_goodsNum are both absent, only
    // img_goods1 is reported, because the first break ends the block.
    missingId: {
      id = R.id.img_goods1;
      ShapeableImageView imgGoods1 = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods1 == null) {
        break missingId;
      }

      id = R.id.img_goods2;
      ShapeableImageView imgGoods2 = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods2 == null) {
        break missingId;
      }

      id = R.id.img_goods3;
      ShapeableImageView imgGoods3 = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods3 == null) {
        break missingId;
      }

      id = R.id.tv_goodsNum;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout fails with
      // ClassCastException after all four lookups succeed.
      return new OrderDetailGoodsItemMore3Binding((LinearLayout) rootView, imgGoods1, imgGoods2,
          imgGoods3, tvGoodsNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
