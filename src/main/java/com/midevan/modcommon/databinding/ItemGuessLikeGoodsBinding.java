/*
 * Binds the item_guess_like_goods layout, a goods card that also carries a location line and a
 * video marker, to typed fields. inflate creates the tree from the layout resource and always
 * finishes in bind, which can also be called directly on a view inflated elsewhere. bind checks
 * ten children in a fixed order and throws NullPointerException naming the first missing id, so a
 * binding exists only when every view is present. The root RoundConstraintLayout is exposed twice,
 * as getRoot and as cardView.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.LimitSizeImageView;
import com.midevan.modcommon.widget.RoundConstraintLayout;

public final class ItemGuessLikeGoodsBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * Same reference as rootView, because bind takes it from the root cast rather than from a child
   * lookup.
   */
  @NonNull
  public final RoundConstraintLayout cardView;

  /**
   * The view under goods_iv must be a LimitSizeImageView or a subclass of it, otherwise the typed
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LimitSizeImageView goodsIv;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final ImageView ivActivityBg;

  @NonNull
  public final ImageFilterView ivAtmosphere;

  @NonNull
  public final ConstraintLayout llProm;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view under location_tv must be an
   * AppCompatTextView or a subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView locationTv;

  @NonNull
  public final TextView minPriceTv;

  @NonNull
  public final TextView sellNumTv;

  @NonNull
  public final TextView tvActivityStatus;

  @NonNull
  public final ImageView videoIv;

  private ItemGuessLikeGoodsBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout cardView, @NonNull LimitSizeImageView goodsIv,
      @NonNull TextView goodsNameTv, @NonNull ImageView ivActivityBg,
      @NonNull ImageFilterView ivAtmosphere, @NonNull ConstraintLayout llProm,
      @NonNull AppCompatTextView locationTv, @NonNull TextView minPriceTv,
      @NonNull TextView sellNumTv, @NonNull TextView tvActivityStatus,
      @NonNull ImageView videoIv) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.goodsIv = goodsIv;
    this.goodsNameTv = goodsNameTv;
    this.ivActivityBg = ivActivityBg;
    this.ivAtmosphere = ivAtmosphere;
    this.llProm = llProm;
    this.locationTv = locationTv;
    this.minPriceTv = minPriceTv;
    this.sellNumTv = sellNumTv;
    this.tvActivityStatus = tvActivityStatus;
    this.videoIv = videoIv;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuessLikeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add the returned root
    // where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuessLikeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; parent is passed only so the root receives
    // layout params that parent accepts.
    View root = inflater.inflate(R.layout.item_guess_like_goods, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuessLikeGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // Throws ClassCastException if rootView is not a RoundConstraintLayout; this check comes
      // before any id lookup.
      RoundConstraintLayout cardView = (RoundConstraintLayout) rootView;

      id = R.id.goods_iv;
      // A null result means no matching view was found and ends the block. A view of the wrong
      // class fails earlier, with ClassCastException, at this assignment.
      LimitSizeImageView goodsIv = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.location_tv;
      // Placed between ll_prom and min_price_tv in the lookup order, so when both location_tv and
      // min_price_tv are absent the error names location_tv.
      AppCompatTextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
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

      id = R.id.video_iv;
      ImageView videoIv = ViewBindings.findChildViewById(rootView, id);
      if (videoIv == null) {
        break missingId;
      }

      // Only reached once every lookup returned a view, so none of the fields passed here is null.
      return new ItemGuessLikeGoodsBinding((RoundConstraintLayout) rootView, cardView, goodsIv,
          goodsNameTv, ivActivityBg, ivAtmosphere, llProm, locationTv, minPriceTv, sellNumTv,
          tvActivityStatus, videoIv);
    }
    // id is whatever was assigned last before the break. For example, a missing video_iv yields a
    // message ending in id/video_iv, since that is the final lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
