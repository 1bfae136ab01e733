/*
 * Gives typed access to a selectable goods row: a ConstraintLayout root with a cover image, name
 * and price text, and a selector image. inflate builds the row from its layout and hands it to
 * bind. bind works on any row view; it looks up the four children by id in order and throws on the
 * first one absent.
 */
package com.midevan.modcommon.databinding;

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

import com.midevan.modcommon.R;

public final class ItemFarmerSaySelectGoodsBinding implements ViewBinding {
  /**
   * This is reachable only through getRoot. Unlike the other fields, it is not found by id; it is
   * the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView selectorBox;

  private ItemFarmerSaySelectGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coverIv, @NonNull TextView goodsNameTv, @NonNull TextView priceTv,
      @NonNull ImageView selectorBox) {
    this.rootView = rootView;
    this.coverIv = coverIv;
    this.goodsNameTv = goodsNameTv;
    this.priceTv = priceTv;
    this.selectorBox = selectorBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFarmerSaySelectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFarmerSaySelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached so that the row, not the parent, is returned. The parent still
    // supplies layout params, and the row is added by hand when attachToParent is true.
    View root = inflater.inflate(R.layout.item_farmer_say_select_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFarmerSaySelectGoodsBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, id still holds the id being sought, which the code after the block turns
    // into the exception message.
    missingId: {
      id = R.id.coverIv;
      ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.goodsNameTv;
      TextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.selectorBox;
      ImageView selectorBox = ViewBindings.findChildViewById(rootView, id);
      if (selectorBox == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException only when every id is present.
      return new ItemFarmerSaySelectGoodsBinding((ConstraintLayout) rootView, coverIv, goodsNameTv,
          priceTv, selectorBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
