/*
 * Gives typed access to a flash-sale goods tile: a ConstraintLayout root with a goods image and a
 * price text inside a price container. inflate builds the tile from its layout and passes it to
 * bind. bind resolves the three children by id in order and throws on the first one missing; the
 * root cast comes last.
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
import com.midevan.modcommon.widget.DINBoldTextView;
import com.noober.background.view.BLLinearLayout;

public final class ItemFlashSaleGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView goodsIv;

  @NonNull
  public final DINBoldTextView goodsPriceTv;

  @NonNull
  public final BLLinearLayout layoutPrice;

  private ItemFlashSaleGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView goodsIv, @NonNull DINBoldTextView goodsPriceTv,
      @NonNull BLLinearLayout layoutPrice) {
    this.rootView = rootView;
    this.goodsIv = goodsIv;
    this.goodsPriceTv = goodsPriceTv;
    this.layoutPrice = layoutPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlashSaleGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlashSaleGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tile is inflated unattached so that bind gets the tile rather than the parent. The
    // parent, if any, still shapes the tile's layout params.
    View root = inflater.inflate(R.layout.item_flash_sale_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlashSaleGoodsBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it holds exactly the id that could not
    // be found.
    int id;
    missingId: {
      id = R.id.goods_iv;
      ImageFilterView goodsIv = ViewBindings.findChildViewById(rootView, id);
      if (goodsIv == null) {
        break missingId;
      }

      id = R.id.goods_price_tv;
      // The assignment casts to DINBoldTextView, so a view with this id but of another type throws
      // ClassCastException here, not the missing-id exception.
      DINBoldTextView goodsPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsPriceTv == null) {
        break missingId;
      }

      id = R.id.layout_price;
      BLLinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      return new ItemFlashSaleGoodsBinding((ConstraintLayout) rootView, goodsIv, goodsPriceTv,
          layoutPrice);
    }
    // For example, a layout without layout_price reaches this line with id set to that id, and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
