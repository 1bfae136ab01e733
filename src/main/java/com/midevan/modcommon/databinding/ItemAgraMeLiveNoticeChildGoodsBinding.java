/*
 * Inflates or binds R.layout.item_agra_me_live_notice_child_goods and exposes three looked-up
 * child views plus rootFrame. rootFrame is the root view itself, so it and getRoot() return the
 * same object. bind checks each child in order and throws a NullPointerException naming the first
 * id not found. Both inflate overloads return through bind.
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
import com.midevan.modcommon.widget.DINBoldTextView;

public final class ItemAgraMeLiveNoticeChildGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView goodsIv;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final DINBoldTextView priceTv;

  /**
   * Same object as rootView, obtained by casting rather than by id lookup.
   */
  @NonNull
  public final ConstraintLayout rootFrame;

  private ItemAgraMeLiveNoticeChildGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView goodsIv, @NonNull TextView goodsNameTv,
      @NonNull DINBoldTextView priceTv, @NonNull ConstraintLayout rootFrame) {
    this.rootView = rootView;
    this.goodsIv = goodsIv;
    this.goodsNameTv = goodsNameTv;
    this.priceTv = priceTv;
    this.rootFrame = rootFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgraMeLiveNoticeChildGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgraMeLiveNoticeChildGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the item root is what bind receives. The parent only supplies layout
    // params, and a true attachToParent needs it to be non-null.
    View root = inflater.inflate(R.layout.item_agra_me_live_notice_child_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgraMeLiveNoticeChildGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id naming the missing view, skipping
    // construction.
    missingId: {
      id = R.id.goods_iv;
      ImageFilterView goodsIv = ViewBindings.findChildViewById(rootView, id);
      if (goodsIv == null) {
        break missingId;
      }

      id = R.id.goods_name_tv;
      TextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      DINBoldTextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException before any
      // binding is built.
      ConstraintLayout rootFrame = (ConstraintLayout) rootView;

      return new ItemAgraMeLiveNoticeChildGoodsBinding((ConstraintLayout) rootView, goodsIv,
          goodsNameTv, priceTv, rootFrame);
    }
    // Turns the failing id into its resource name so the message names the view, such as price_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
