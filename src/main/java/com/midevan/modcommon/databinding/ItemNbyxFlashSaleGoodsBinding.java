/*
 * Wraps the flash-sale goods item layout. inflate builds the view tree from
 * R.layout.item_nbyx_flash_sale_goods and hands its root to bind. bind looks up the goods image,
 * the price text and the guideline by id and stores them in final fields. A binding exists only
 * once all three child views were found, so callers can use the fields without null checks.
 * getRoot returns the same view, cast to ConstraintLayout.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.MediumTextView;

public final class ItemNbyxFlashSaleGoodsBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts it to ConstraintLayout, so a layout with another root class
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView goodsIv;

  @NonNull
  public final MediumTextView goodsPriceTv;

  @NonNull
  public final View guideline;

  private ItemNbyxFlashSaleGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView goodsIv, @NonNull MediumTextView goodsPriceTv,
      @NonNull View guideline) {
    this.rootView = rootView;
    this.goodsIv = goodsIv;
    this.goodsPriceTv = goodsPriceTv;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNbyxFlashSaleGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNbyxFlashSaleGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies layout params and attaching is left to
    // the addView below; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_nbyx_flash_sale_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNbyxFlashSaleGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so a break leaves it on the view that was missing; e.g.
    // if goods_iv is found but goods_price_tv is not, the exception names goods_price_tv and
    // guideline is never looked up.
    missingId: {
      id = R.id.goods_iv;
      ImageFilterView goodsIv = ViewBindings.findChildViewById(rootView, id);
      if (goodsIv == null) {
        break missingId;
      }

      id = R.id.goods_price_tv;
      MediumTextView goodsPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsPriceTv == null) {
        break missingId;
      }

      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      return new ItemNbyxFlashSaleGoodsBinding((ConstraintLayout) rootView, goodsIv, goodsPriceTv,
          guideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
