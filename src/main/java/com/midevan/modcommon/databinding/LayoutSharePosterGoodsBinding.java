/*
 * Wraps the share-poster goods layout in typed view references. inflate builds the layout from its
 * resource, attaches it to a parent if asked, and passes the root to bind. bind looks up five
 * required child views by ID and builds the holder, or throws if any is missing. All fields are
 * final, and goodsRootFrame is the same object as the root.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;

public final class LayoutSharePosterGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView goldGoodsIv;

  @NonNull
  public final ImageView goodsIv;

  @NonNull
  public final TextView goodsNameTv;

  /**
   * Not looked up by ID: bind assigns the root itself here, so this field and getRoot() return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout goodsRootFrame;

  @NonNull
  public final TextView minPriceTv;

  @NonNull
  public final ImageFilterView qrCodeIv;

  private LayoutSharePosterGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView goldGoodsIv, @NonNull ImageView goodsIv, @NonNull TextView goodsNameTv,
      @NonNull ConstraintLayout goodsRootFrame, @NonNull TextView minPriceTv,
      @NonNull ImageFilterView qrCodeIv) {
    this.rootView = rootView;
    this.goldGoodsIv = goldGoodsIv;
    this.goodsIv = goodsIv;
    this.goodsNameTv = goodsNameTv;
    this.goodsRootFrame = goodsRootFrame;
    this.minPriceTv = minPriceTv;
    this.qrCodeIv = qrCodeIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSharePosterGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSharePosterGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching
    // is done separately with addView below.
    View root = inflater.inflate(R.layout.layout_share_poster_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSharePosterGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its resource ID in id before searching, so a break leaves id naming the
    // first view not found. Any lookups after it are skipped.
    missingId: {
      id = R.id.goldGoodsIv;
      ImageView goldGoodsIv = ViewBindings.findChildViewById(rootView, id);
      if (goldGoodsIv == null) {
        break missingId;
      }

      id = R.id.goodsIv;
      ImageView goodsIv = ViewBindings.findChildViewById(rootView, id);
      if (goodsIv == null) {
        break missingId;
      }

      id = R.id.goods_name_tv;
      TextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameTv == null) {
        break missingId;
      }

      // The root is cast rather than searched. A root that is not a ConstraintLayout throws
      // ClassCastException here, but only after the three lookups above have succeeded.
      ConstraintLayout goodsRootFrame = (ConstraintLayout) rootView;

      id = R.id.min_price_tv;
      TextView minPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (minPriceTv == null) {
        break missingId;
      }

      id = R.id.qrCodeIv;
      ImageFilterView qrCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeIv == null) {
        break missingId;
      }

      return new LayoutSharePosterGoodsBinding((ConstraintLayout) rootView, goldGoodsIv, goodsIv,
          goodsNameTv, goodsRootFrame, minPriceTv, qrCodeIv);
    }
    // getResourceName returns the full "package:type/entry" form, so a missing min_price_tv gives
    // a message ending in "id/min_price_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
