/*
 * Gives typed access to the item_agra_me_attention_data layout, whose root is a
 * RoundConstraintLayout holding nineteen required child views. They include images, text views,
 * layouts, a RecyclerView subclass and a banner, several of them widgets from this module. Both
 * inflate overloads inflate the layout and pass the root to bind. bind looks up each child by id
 * in a fixed order and either returns a binding with every field set or throws naming the first
 * missing id. The fields are final and set once in the private constructor, so they keep pointing
 * at the same views for the binding's lifetime.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.CustomIndicatorXBanner;
import com.midevan.modcommon.widget.HorizontalInterceptRecyclerView;
import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modcommon.widget.RoundConstraintLayout;
import com.midevan.modcommon.widget.XHSExpandableTextView;

public final class ItemAgraMeAttentionDataBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView browseNumIv;

  @NonNull
  public final AppCompatTextView browseNumTv;

  @NonNull
  public final ConstraintLayout btnMenuRoot;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView btnThumb;

  @NonNull
  public final FrameLayout flCoverVideo;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgLiveGif;

  /**
   * ShapeableImageView comes from the Material Components library, so this layout needs that
   * library at runtime.
   */
  @NonNull
  public final ShapeableImageView imgStoreIcon;

  @NonNull
  public final LinearLayout llNewGoods;

  @NonNull
  public final LinearLayout llWatchLiveNum;

  @NonNull
  public final HorizontalInterceptRecyclerView rvInsertGoods;

  @NonNull
  public final TextView thumbNumTv;

  @NonNull
  public final XHSExpandableTextView tvGoodsSubInfo;

  @NonNull
  public final TextView tvInsertGoodsContent;

  @NonNull
  public final TextView tvReleaseDate;

  @NonNull
  public final MediumTextView tvStoreName;

  @NonNull
  public final TextView tvWatchLiveNum;

  @NonNull
  public final CustomIndicatorXBanner xBannerGoods;

  /**
   * Parameters run in the same order as the fields and as the lookups in bind. The constructor
   * stores them without checks and relies on bind to pass only non-null views.
   */
  private ItemAgraMeAttentionDataBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView browseNumIv, @NonNull AppCompatTextView browseNumTv,
      @NonNull ConstraintLayout btnMenuRoot, @NonNull ImageView btnShare,
      @NonNull ImageView btnThumb, @NonNull FrameLayout flCoverVideo, @NonNull ImageView img,
      @NonNull ImageView imgLiveGif, @NonNull ShapeableImageView imgStoreIcon,
      @NonNull LinearLayout llNewGoods, @NonNull LinearLayout llWatchLiveNum,
      @NonNull HorizontalInterceptRecyclerView rvInsertGoods, @NonNull TextView thumbNumTv,
      @NonNull XHSExpandableTextView tvGoodsSubInfo, @NonNull TextView tvInsertGoodsContent,
      @NonNull TextView tvReleaseDate, @NonNull MediumTextView tvStoreName,
      @NonNull TextView tvWatchLiveNum, @NonNull CustomIndicatorXBanner xBannerGoods) {
    this.rootView = rootView;
    this.browseNumIv = browseNumIv;
    this.browseNumTv = browseNumTv;
    this.btnMenuRoot = btnMenuRoot;
    this.btnShare = btnShare;
    this.btnThumb = btnThumb;
    this.flCoverVideo = flCoverVideo;
    this.img = img;
    this.imgLiveGif = imgLiveGif;
    this.imgStoreIcon = imgStoreIcon;
    this.llNewGoods = llNewGoods;
    this.llWatchLiveNum = llWatchLiveNum;
    this.rvInsertGoods = rvInsertGoods;
    this.thumbNumTv = thumbNumTv;
    this.tvGoodsSubInfo = tvGoodsSubInfo;
    this.tvInsertGoodsContent = tvInsertGoodsContent;
    this.tvReleaseDate = tvReleaseDate;
    this.tvStoreName = tvStoreName;
    this.tvWatchLiveNum = tvWatchLiveNum;
    this.xBannerGoods = xBannerGoods;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgraMeAttentionDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached, with no LayoutParams
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgraMeAttentionDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies LayoutParams for the root, because attaching is left to the
    // addView call below.
    View root = inflater.inflate(R.layout.item_agra_me_attention_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgraMeAttentionDataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run top to bottom and stop at the first failure, so when several ids are absent only
    // the earliest is reported. For example, with both btn_share and xBannerGoods missing, the
    // exception names btn_share and xBannerGoods is never searched.
    missingId: {
      id = R.id.browse_num_iv;
      // findChildViewById searches the views below rootView, and a null result means no view with
      // that id exists in the inflated tree.
      ImageView browseNumIv = ViewBindings.findChildViewById(rootView, id);
      if (browseNumIv == null) {
        break missingId;
      }

      id = R.id.browse_num_tv;
      AppCompatTextView browseNumTv = ViewBindings.findChildViewById(rootView, id);
      if (browseNumTv == null) {
        break missingId;
      }

      id = R.id.btn_menu_root;
      ConstraintLayout btnMenuRoot = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuRoot == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_thumb;
      ImageView btnThumb = ViewBindings.findChildViewById(rootView, id);
      if (btnThumb == null) {
        break missingId;
      }

      id = R.id.fl_cover_video;
      FrameLayout flCoverVideo = ViewBindings.findChildViewById(rootView, id);
      if (flCoverVideo == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_live_gif;
      ImageView imgLiveGif = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveGif == null) {
        break missingId;
      }

      id = R.id.img_storeIcon;
      ShapeableImageView imgStoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgStoreIcon == null) {
        break missingId;
      }

      id = R.id.ll_newGoods;
      LinearLayout llNewGoods = ViewBindings.findChildViewById(rootView, id);
      if (llNewGoods == null) {
        break missingId;
      }

      id = R.id.ll_watch_live_num;
      LinearLayout llWatchLiveNum = ViewBindings.findChildViewById(rootView, id);
      if (llWatchLiveNum == null) {
        break missingId;
      }

      id = R.id.rv_insertGoods;
      // The declared type is this module's HorizontalInterceptRecyclerView, so the layout must use
      // that class under rv_insertGoods or the assignment throws ClassCastException.
      HorizontalInterceptRecyclerView rvInsertGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvInsertGoods == null) {
        break missingId;
      }

      id = R.id.thumb_num_tv;
      TextView thumbNumTv = ViewBindings.findChildViewById(rootView, id);
      if (thumbNumTv == null) {
        break missingId;
      }

      id = R.id.tv_goods_subInfo;
      // The same type rule applies to XHSExpandableTextView under tv_goods_subInfo.
      XHSExpandableTextView tvGoodsSubInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSubInfo == null) {
        break missingId;
      }

      id = R.id.tv_insertGoodsContent;
      TextView tvInsertGoodsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInsertGoodsContent == null) {
        break missingId;
      }

      id = R.id.tv_ReleaseDate;
      // The constant keeps the capital R of tv_ReleaseDate, so any code referring to this id must
      // use that exact spelling.
      TextView tvReleaseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseDate == null) {
        break missingId;
      }

      id = R.id.tv_storeName;
      MediumTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_watchLiveNum;
      TextView tvWatchLiveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchLiveNum == null) {
        break missingId;
      }

      // Last of the nineteen lookups; getting past this check is the only way to reach the
      // constructor call.
      id = R.id.xBannerGoods;
      CustomIndicatorXBanner xBannerGoods = ViewBindings.findChildViewById(rootView, id);
      if (xBannerGoods == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // RoundConstraintLayout.
      return new ItemAgraMeAttentionDataBinding((RoundConstraintLayout) rootView, browseNumIv,
          browseNumTv, btnMenuRoot, btnShare, btnThumb, flCoverVideo, img, imgLiveGif, imgStoreIcon,
          llNewGoods, llWatchLiveNum, rvInsertGoods, thumbNumTv, tvGoodsSubInfo,
          tvInsertGoodsContent, tvReleaseDate, tvStoreName, tvWatchLiveNum, xBannerGoods);
    }
    // id still holds the constant tried last, so getResourceName gives its full name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
