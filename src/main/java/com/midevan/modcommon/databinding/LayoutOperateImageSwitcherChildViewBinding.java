/*
 * Gives typed access to a layout with two display groups: a double group with two images and two
 * prices, and a single group with an image, a price, a title and a go text. bind resolves all ten
 * children by ID from the ConstraintLayout root and returns a binding holding them, or throws
 * naming the first ID it could not find. Every field is final and non-null once construction
 * succeeds.
 */
package com.midevan.modcommon.databinding;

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

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modcommon.widget.RoundConstraintLayout;

public final class LayoutOperateImageSwitcherChildViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The numbered goods fields are looked up from the root, not from this group, so bind succeeds
   * wherever they sit in the tree.
   */
  @NonNull
  public final ConstraintLayout doubleGroup;

  /**
   * goodsIv1 pairs with goodsPriceTv1 and goodsIv2 with goodsPriceTv2 only by the digit in their
   * IDs; nothing in this class links them.
   */
  @NonNull
  public final ImageFilterView goodsIv1;

  @NonNull
  public final ImageFilterView goodsIv2;

  @NonNull
  public final MediumTextView goodsPriceTv1;

  @NonNull
  public final MediumTextView goodsPriceTv2;

  @NonNull
  public final TextView singleGo;

  /**
   * Typed as RoundConstraintLayout; a plain ConstraintLayout at single_group would be found by ID
   * but fail the assignment with ClassCastException.
   */
  @NonNull
  public final RoundConstraintLayout singleGroup;

  @NonNull
  public final ImageFilterView singleIv;

  @NonNull
  public final MediumTextView singlePriceTv;

  @NonNull
  public final TextView singleTitle;

  /**
   * Several parameters share a type, so swapping two in a call still compiles and assigns views to
   * the wrong fields; the order here matches the lookup order in bind, which is alphabetical by
   * ID.
   */
  private LayoutOperateImageSwitcherChildViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout doubleGroup, @NonNull ImageFilterView goodsIv1,
      @NonNull ImageFilterView goodsIv2, @NonNull MediumTextView goodsPriceTv1,
      @NonNull MediumTextView goodsPriceTv2, @NonNull TextView singleGo,
      @NonNull RoundConstraintLayout singleGroup, @NonNull ImageFilterView singleIv,
      @NonNull MediumTextView singlePriceTv, @NonNull TextView singleTitle) {
    this.rootView = rootView;
    this.doubleGroup = doubleGroup;
    this.goodsIv1 = goodsIv1;
    this.goodsIv2 = goodsIv2;
    this.goodsPriceTv1 = goodsPriceTv1;
    this.goodsPriceTv2 = goodsPriceTv2;
    this.singleGo = singleGo;
    this.singleGroup = singleGroup;
    this.singleIv = singleIv;
    this.singlePriceTv = singlePriceTv;
    this.singleTitle = singleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOperateImageSwitcherChildViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOperateImageSwitcherChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is passed to bind, which casts it to ConstraintLayout; attachToRoot stays
    // false so that cast sees the root and not parent.
    View root = inflater.inflate(R.layout.layout_operate_image_switcher_child_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOperateImageSwitcherChildViewBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups in ID order; each writes id first, so if goods_iv2 and single_iv were both
    // absent the message would name goods_iv2, the earlier one.
    missingId: {
      id = R.id.double_group;
      ConstraintLayout doubleGroup = ViewBindings.findChildViewById(rootView, id);
      if (doubleGroup == null) {
        break missingId;
      }

      id = R.id.goods_iv1;
      ImageFilterView goodsIv1 = ViewBindings.findChildViewById(rootView, id);
      if (goodsIv1 == null) {
        break missingId;
      }

      id = R.id.goods_iv2;
      ImageFilterView goodsIv2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsIv2 == null) {
        break missingId;
      }

      id = R.id.goods_price_tv1;
      MediumTextView goodsPriceTv1 = ViewBindings.findChildViewById(rootView, id);
      if (goodsPriceTv1 == null) {
        break missingId;
      }

      id = R.id.goods_price_tv2;
      MediumTextView goodsPriceTv2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsPriceTv2 == null) {
        break missingId;
      }

      id = R.id.single_go;
      TextView singleGo = ViewBindings.findChildViewById(rootView, id);
      if (singleGo == null) {
        break missingId;
      }

      id = R.id.single_group;
      RoundConstraintLayout singleGroup = ViewBindings.findChildViewById(rootView, id);
      if (singleGroup == null) {
        break missingId;
      }

      id = R.id.single_iv;
      ImageFilterView singleIv = ViewBindings.findChildViewById(rootView, id);
      if (singleIv == null) {
        break missingId;
      }

      id = R.id.single_price_tv;
      MediumTextView singlePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (singlePriceTv == null) {
        break missingId;
      }

      id = R.id.single_title;
      TextView singleTitle = ViewBindings.findChildViewById(rootView, id);
      if (singleTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so every argument is non-null.
      return new LayoutOperateImageSwitcherChildViewBinding((ConstraintLayout) rootView,
          doubleGroup, goodsIv1, goodsIv2, goodsPriceTv1, goodsPriceTv2, singleGo, singleGroup,
          singleIv, singlePriceTv, singleTitle);
    }
    // Resolves the integer id kept from the failing lookup into its resource name so the message
    // identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
