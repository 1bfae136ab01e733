/*
 * Gives typed access to a goods cell's image and price text. inflate builds the cell layout, and
 * bind returns a binding only when both children are found by ID, otherwise it throws and names
 * the missing one.
 */
package com.midevan.modsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modsearch.R;

public final class ItemSearchStoreGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView goodsIv;

  @NonNull
  public final TextView priceTv;

  /**
   * Private, so the only way in is bind, which passes it two views it has already found.
   */
  private ItemSearchStoreGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView goodsIv, @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.goodsIv = goodsIv;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchStoreGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchStoreGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflate time; the parent only provides layout params, and the
    // explicit addView runs only when requested.
    View root = inflater.inflate(R.layout.item_search_store_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchStoreGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Because id is written before each search, leaving this labeled block through break keeps id
    // set to the ID that was not found: goodsIv is checked first, then priceTv.
    missingId: {
      id = R.id.goodsIv;
      ImageFilterView goodsIv = ViewBindings.findChildViewById(rootView, id);
      if (goodsIv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      // Needs the cell's root to be a ConstraintLayout; any other type throws ClassCastException
      // here.
      return new ItemSearchStoreGoodsBinding((ConstraintLayout) rootView, goodsIv, priceTv);
    }
    // The failed ID's resource name goes into the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
