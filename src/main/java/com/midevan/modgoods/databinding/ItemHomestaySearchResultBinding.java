/*
 * Inflates item_homestay_search_result, whose root is a CardView, and holds the root plus nine
 * child views found by id. The root is stored twice: once as rootView for getRoot and once as the
 * public cardView field. Each inflate overload passes its root to bind, which casts the root first
 * and then resolves the nine children in declaration order. It throws on the first child that
 * cannot be found, so a returned binding always has every field filled.
 */
package com.midevan.modgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.DINBoldTextView;
import com.midevan.modgoods.R;

public final class ItemHomestaySearchResultBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as rootView; unlike the other fields, it is not found by id.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout fblLabel;

  @NonNull
  public final ImageFilterView goodsIv;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final ImageView ivActivityBg;

  @NonNull
  public final ConstraintLayout llProm;

  @NonNull
  public final DINBoldTextView minPriceTv;

  @NonNull
  public final TextView sellNumTv;

  @NonNull
  public final TextView tvActivityStatus;

  @NonNull
  public final TextView tvAttr;

  private ItemHomestaySearchResultBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull LinearLayout fblLabel,
      @NonNull ImageFilterView goodsIv, @NonNull TextView goodsNameTv,
      @NonNull ImageView ivActivityBg, @NonNull ConstraintLayout llProm,
      @NonNull DINBoldTextView minPriceTv, @NonNull TextView sellNumTv,
      @NonNull TextView tvActivityStatus, @NonNull TextView tvAttr) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.fblLabel = fblLabel;
    this.goodsIv = goodsIv;
    this.goodsNameTv = goodsNameTv;
    this.ivActivityBg = ivActivityBg;
    this.llProm = llProm;
    this.minPriceTv = minPriceTv;
    this.sellNumTv = sellNumTv;
    this.tvActivityStatus = tvActivityStatus;
    this.tvAttr = tvAttr;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomestaySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the CardView root has no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomestaySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; it happens only through addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_homestay_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomestaySearchResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The cast happens before any id is assigned, so a non-CardView root throws
      // ClassCastException and never reaches the missing-view message.
      CardView cardView = (CardView) rootView;

      id = R.id.fbl_label;
      LinearLayout fblLabel = ViewBindings.findChildViewById(rootView, id);
      if (fblLabel == null) {
        break missingId;
      }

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

      id = R.id.iv_activity_bg;
      ImageView ivActivityBg = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityBg == null) {
        break missingId;
      }

      // The view at this id must be a ConstraintLayout; a view of another type fails on assignment
      // with ClassCastException instead of being reported as missing.
      id = R.id.ll_prom;
      ConstraintLayout llProm = ViewBindings.findChildViewById(rootView, id);
      if (llProm == null) {
        break missingId;
      }

      id = R.id.min_price_tv;
      DINBoldTextView minPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (minPriceTv == null) {
        break missingId;
      }

      id = R.id.sell_num_tv;
      TextView sellNumTv = ViewBindings.findChildViewById(rootView, id);
      if (sellNumTv == null) {
        break missingId;
      }

      // With every earlier view present and tv_activity_status absent, id is
      // R.id.tv_activity_status when the block exits, so tv_attr is never checked and the message
      // names tv_activity_status.
      id = R.id.tv_activity_status;
      TextView tvActivityStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityStatus == null) {
        break missingId;
      }

      id = R.id.tv_attr;
      TextView tvAttr = ViewBindings.findChildViewById(rootView, id);
      if (tvAttr == null) {
        break missingId;
      }

      // The root is passed twice, so rootView and cardView hold the same instance.
      return new ItemHomestaySearchResultBinding((CardView) rootView, cardView, fblLabel, goodsIv,
          goodsNameTv, ivActivityBg, llProm, minPriceTv, sellNumTv, tvActivityStatus, tvAttr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
