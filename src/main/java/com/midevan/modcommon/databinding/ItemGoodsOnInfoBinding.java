/*
 * Holds typed references to the views of the item_goods_on_info layout so a goods card can be
 * filled without repeated id lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up ten required children by id and either builds the binding or throws,
 * naming the first id it could not find. The root is a RoundConstraintLayout and is reachable both
 * through getRoot and as cardView. Every field is final and set once in the private constructor,
 * so a binding never changes after bind returns it.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.RoundConstraintLayout;

public final class ItemGoodsOnInfoBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for a child.
   */
  @NonNull
  public final RoundConstraintLayout cardView;

  @NonNull
  public final LinearLayout fblLabel;

  @NonNull
  public final ImageFilterView goodsIv;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final ImageView ivActivityBg;

  @NonNull
  public final ImageFilterView ivAtmosphere;

  @NonNull
  public final ConstraintLayout llProm;

  @NonNull
  public final TextView minPriceTv;

  @NonNull
  public final TextView sellNumTv;

  @NonNull
  public final TextView tvActivityStatus;

  @NonNull
  public final TextView tvAttr;

  private ItemGoodsOnInfoBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout cardView, @NonNull LinearLayout fblLabel,
      @NonNull ImageFilterView goodsIv, @NonNull TextView goodsNameTv,
      @NonNull ImageView ivActivityBg, @NonNull ImageFilterView ivAtmosphere,
      @NonNull ConstraintLayout llProm, @NonNull TextView minPriceTv, @NonNull TextView sellNumTv,
      @NonNull TextView tvActivityStatus, @NonNull TextView tvAttr) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.fblLabel = fblLabel;
    this.goodsIv = goodsIv;
    this.goodsNameTv = goodsNameTv;
    this.ivActivityBg = ivActivityBg;
    this.ivAtmosphere = ivAtmosphere;
    this.llProm = llProm;
    this.minPriceTv = minPriceTv;
    this.sellNumTv = sellNumTv;
    this.tvActivityStatus = tvActivityStatus;
    this.tvAttr = tvAttr;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsOnInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_ attributes on the root get no container to turn them into
    // layout params, and nothing is attached; the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsOnInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent is still passed so the root's
    // layout_ attributes become layout params of that parent's type. Attaching, if asked for,
    // happens on the next line.
    View root = inflater.inflate(R.layout.item_goods_on_info, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsOnInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // The root doubles as the card. If the layout's top element is not a RoundConstraintLayout,
      // this cast throws ClassCastException before any child lookup runs.
      RoundConstraintLayout cardView = (RoundConstraintLayout) rootView;

      id = R.id.fbl_label;
      // findChildViewById returns null when no view with this id is found. The assignment casts
      // the result, so a view of another type under this id throws ClassCastException rather than
      // reaching the null check.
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

      id = R.id.iv_atmosphere;
      ImageFilterView ivAtmosphere = ViewBindings.findChildViewById(rootView, id);
      if (ivAtmosphere == null) {
        break missingId;
      }

      id = R.id.ll_prom;
      ConstraintLayout llProm = ViewBindings.findChildViewById(rootView, id);
      if (llProm == null) {
        break missingId;
      }

      id = R.id.min_price_tv;
      TextView minPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (minPriceTv == null) {
        break missingId;
      }

      id = R.id.sell_num_tv;
      TextView sellNumTv = ViewBindings.findChildViewById(rootView, id);
      if (sellNumTv == null) {
        break missingId;
      }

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

      // Reached only when all ten lookups succeeded. The order of the checks above decides which
      // id the error names when several are absent.
      return new ItemGoodsOnInfoBinding((RoundConstraintLayout) rootView, cardView, fblLabel,
          goodsIv, goodsNameTv, ivActivityBg, ivAtmosphere, llProm, minPriceTv, sellNumTv,
          tvActivityStatus, tvAttr);
    }
    // id still holds the last id tried. For example, if goods_name_tv is absent, the message ends
    // in id/goods_name_tv, and the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
