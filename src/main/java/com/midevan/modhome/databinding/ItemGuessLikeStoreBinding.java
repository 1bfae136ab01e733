/*
 * Wraps the inflated item_guess_like_store layout: a ConstraintLayout root, four goods image
 * views, a store image and a store-name TextView. Both inflate overloads inflate without
 * attaching, optionally add the root to the parent, and then call bind. bind finds the six
 * children in a fixed order and builds the binding only when all are present; otherwise it throws
 * naming the first missing ID. Fields are final, so an instance always refers to the views of one
 * inflation.
 */
package com.midevan.modhome.databinding;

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

import com.midevan.modcommon.widget.RoundImageView;
import com.midevan.modhome.R;

public final class ItemGuessLikeStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike slots 1 to 3, slot 0 is typed RoundImageView. The layout's view with ID
   * guess_like_store_goods_iv0 must be that class, or the lookup's cast fails.
   */
  @NonNull
  public final RoundImageView guessLikeStoreGoodsIv0;

  @NonNull
  public final ImageFilterView guessLikeStoreGoodsIv1;

  @NonNull
  public final ImageFilterView guessLikeStoreGoodsIv2;

  @NonNull
  public final ImageFilterView guessLikeStoreGoodsIv3;

  @NonNull
  public final ImageFilterView storeIv;

  @NonNull
  public final TextView storeNameTv;

  private ItemGuessLikeStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView guessLikeStoreGoodsIv0,
      @NonNull ImageFilterView guessLikeStoreGoodsIv1,
      @NonNull ImageFilterView guessLikeStoreGoodsIv2,
      @NonNull ImageFilterView guessLikeStoreGoodsIv3, @NonNull ImageFilterView storeIv,
      @NonNull TextView storeNameTv) {
    this.rootView = rootView;
    this.guessLikeStoreGoodsIv0 = guessLikeStoreGoodsIv0;
    this.guessLikeStoreGoodsIv1 = guessLikeStoreGoodsIv1;
    this.guessLikeStoreGoodsIv2 = guessLikeStoreGoodsIv2;
    this.guessLikeStoreGoodsIv3 = guessLikeStoreGoodsIv3;
    this.storeIv = storeIv;
    this.storeNameTv = storeNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuessLikeStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout_width and layout_height have no ViewGroup to make
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuessLikeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added manually, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_guess_like_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuessLikeStoreBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.guess_like_store_goods_iv0;
      // The assignment casts the lookup result to RoundImageView. A child with this ID but another
      // class throws ClassCastException before the null check.
      RoundImageView guessLikeStoreGoodsIv0 = ViewBindings.findChildViewById(rootView, id);
      if (guessLikeStoreGoodsIv0 == null) {
        break missingId;
      }

      id = R.id.guess_like_store_goods_iv1;
      ImageFilterView guessLikeStoreGoodsIv1 = ViewBindings.findChildViewById(rootView, id);
      if (guessLikeStoreGoodsIv1 == null) {
        break missingId;
      }

      id = R.id.guess_like_store_goods_iv2;
      ImageFilterView guessLikeStoreGoodsIv2 = ViewBindings.findChildViewById(rootView, id);
      if (guessLikeStoreGoodsIv2 == null) {
        break missingId;
      }

      id = R.id.guess_like_store_goods_iv3;
      ImageFilterView guessLikeStoreGoodsIv3 = ViewBindings.findChildViewById(rootView, id);
      if (guessLikeStoreGoodsIv3 == null) {
        break missingId;
      }

      id = R.id.store_iv;
      ImageFilterView storeIv = ViewBindings.findChildViewById(rootView, id);
      if (storeIv == null) {
        break missingId;
      }

      id = R.id.store_name_tv;
      TextView storeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTv == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new ItemGuessLikeStoreBinding((ConstraintLayout) rootView, guessLikeStoreGoodsIv0,
          guessLikeStoreGoodsIv1, guessLikeStoreGoodsIv2, guessLikeStoreGoodsIv3, storeIv,
          storeNameTv);
    }
    // Example: if the three goods views up to iv2 are found but guess_like_store_goods_iv3 is not,
    // id equals R.id.guess_like_store_goods_iv3, and the message carries its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
