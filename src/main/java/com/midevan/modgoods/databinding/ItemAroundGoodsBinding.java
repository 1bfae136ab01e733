/*
 * Gives typed access to the five views of the item_around_goods layout, whose root must be a
 * ConstraintLayout. inflate builds the tree and hands it to bind. bind finds two ImageFilterViews,
 * a TextView, a BLTextView and a MediumTextView by ID and stores them in final fields. If any of
 * them is absent, bind throws and no object is created, so every field of an instance is non-null.
 */
package com.midevan.modgoods.databinding;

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

import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modgoods.R;
import com.noober.background.view.BLTextView;

/**
 * Each field is fixed when bind runs and refers to a view inside the tree that getRoot returns.
 */
public final class ItemAroundGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivGoods;

  @NonNull
  public final ImageFilterView ivLogo;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final BLTextView tvPrice;

  @NonNull
  public final MediumTextView tvStoreName;

  private ItemAroundGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivGoods, @NonNull ImageFilterView ivLogo,
      @NonNull TextView tvDistance, @NonNull BLTextView tvPrice,
      @NonNull MediumTextView tvStoreName) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.ivLogo = ivLogo;
    this.tvDistance = tvDistance;
    this.tvPrice = tvPrice;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAroundGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAroundGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size the root's LayoutParams. Attaching, when requested, happens
    // below, and it needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_around_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAroundGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order iv_goods, iv_logo, tv_distance, tv_price, tv_store_name. The
      // first one that returns null stops the search, and id keeps its value for the error
      // message.
      id = R.id.iv_goods;
      ImageFilterView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageFilterView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_price;
      // The view's class comes from the variable type. A view with this ID but of an unrelated
      // class fails here with ClassCastException instead of reaching the missing-ID path.
      BLTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      MediumTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      return new ItemAroundGoodsBinding((ConstraintLayout) rootView, ivGoods, ivLogo, tvDistance,
          tvPrice, tvStoreName);
    }
    // For example, if the first four views are found but tv_store_name is not, id still equals
    // R.id.tv_store_name and the exception message ends with "<package>:id/tv_store_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
