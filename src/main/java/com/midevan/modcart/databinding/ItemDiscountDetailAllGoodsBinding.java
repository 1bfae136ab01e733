/*
 * Binds the item_discount_detail_all_goods layout: a checkbox, an image filter view and a price
 * text found under the root, plus the root itself exposed a second time as imgRoot. bind runs the
 * three child lookups in order and throws on the first one that is absent, reporting its resource
 * name. inflate optionally adds the root to a parent and then passes it to bind.
 */
package com.midevan.modcart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcart.R;
import com.midevan.modcommon.widget.DINBoldTextView;

public final class ItemDiscountDetailAllGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox imgCheckBox;

  @NonNull
  public final ImageFilterView imgMain;

  @NonNull
  public final ConstraintLayout imgRoot;

  @NonNull
  public final DINBoldTextView tvGoodsPrice;

  /**
   * rootView and imgRoot receive the same object and are both final, so the two references can
   * never point at different views.
   */
  private ItemDiscountDetailAllGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox imgCheckBox, @NonNull ImageFilterView imgMain,
      @NonNull ConstraintLayout imgRoot, @NonNull DINBoldTextView tvGoodsPrice) {
    this.rootView = rootView;
    this.imgCheckBox = imgCheckBox;
    this.imgMain = imgMain;
    this.imgRoot = imgRoot;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountDetailAllGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountDetailAllGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; when attachToParent is set,
    // addView does the attaching, so the item view rather than the parent is what gets bound.
    View root = inflater.inflate(R.layout.item_discount_detail_all_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountDetailAllGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgCheckBox;
      CheckBox imgCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckBox == null) {
        break missingId;
      }

      id = R.id.imgMain;
      ImageFilterView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      // imgRoot is the root itself, so it is taken by a cast instead of a lookup and needs no null
      // check. This step leaves id unchanged, so a later failure still reports the right ID.
      ConstraintLayout imgRoot = (ConstraintLayout) rootView;

      id = R.id.tvGoodsPrice;
      DINBoldTextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      return new ItemDiscountDetailAllGoodsBinding((ConstraintLayout) rootView, imgCheckBox, imgMain,
          imgRoot, tvGoodsPrice);
    }
    // Reached only through a break, with id holding the lookup that failed. For example, it is
    // R.id.tvGoodsPrice when the checkbox and image exist but the price text does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
