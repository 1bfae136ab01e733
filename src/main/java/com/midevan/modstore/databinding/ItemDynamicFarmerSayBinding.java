/*
 * Maps the item_dynamic_farmer_say layout onto fourteen typed child fields plus its
 * ConstraintLayout root. The inflate methods produce the view tree and pass its root to bind,
 * which resolves the children one after another. bind returns a fully populated binding only when
 * all fourteen are found; otherwise it throws on the first absent id. No state changes after
 * construction, so one binding can serve a view for as long as that view lives.
 */
package com.midevan.modstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.CustomIndicatorXBanner;
import com.midevan.modcommon.widget.HorizontalInterceptRecyclerView;
import com.midevan.modcommon.widget.RoundConstraintLayout;
import com.midevan.modcommon.widget.XHSExpandableTextView;
import com.midevan.modstore.R;

public final class ItemDynamicFarmerSayBinding implements ViewBinding {
  /**
   * This is the root passed into bind, cast rather than looked up; getRoot hands back this exact
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and is filled from a view that bind has already checked for null,
   * so code using the binding need not null-check it.
   */
  @NonNull
  public final RoundConstraintLayout bgBanner;

  @NonNull
  public final ConstraintLayout bottomMenuRoot;

  @NonNull
  public final ImageView browseNumIv;

  @NonNull
  public final AppCompatTextView browseNumTv;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView btnThumb;

  @NonNull
  public final RoundConstraintLayout coverRoot;

  @NonNull
  public final HorizontalInterceptRecyclerView goodsRv;

  @NonNull
  public final ImageView ivIsVideo;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView thumbNumTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final XHSExpandableTextView tvSayContent;

  @NonNull
  public final CustomIndicatorXBanner xbanner;

  /**
   * Private, so instances come only from bind, which hands over the root plus each child in the
   * same order as its lookups.
   */
  private ItemDynamicFarmerSayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout bgBanner, @NonNull ConstraintLayout bottomMenuRoot,
      @NonNull ImageView browseNumIv, @NonNull AppCompatTextView browseNumTv,
      @NonNull ImageView btnShare, @NonNull ImageView btnThumb,
      @NonNull RoundConstraintLayout coverRoot, @NonNull HorizontalInterceptRecyclerView goodsRv,
      @NonNull ImageView ivIsVideo, @NonNull ImageView ivVideo, @NonNull TextView thumbNumTv,
      @NonNull TextView timeTv, @NonNull XHSExpandableTextView tvSayContent,
      @NonNull CustomIndicatorXBanner xbanner) {
    this.rootView = rootView;
    this.bgBanner = bgBanner;
    this.bottomMenuRoot = bottomMenuRoot;
    this.browseNumIv = browseNumIv;
    this.browseNumTv = browseNumTv;
    this.btnShare = btnShare;
    this.btnThumb = btnThumb;
    this.coverRoot = coverRoot;
    this.goodsRv = goodsRv;
    this.ivIsVideo = ivIsVideo;
    this.ivVideo = ivVideo;
    this.thumbNumTv = thumbNumTv;
    this.timeTv = timeTv;
    this.tvSayContent = tvSayContent;
    this.xbanner = xbanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the view to place on screen; the public fields are descendants of it, found when the
    // binding was built.
    return rootView;
  }

  @NonNull
  public static ItemDynamicFarmerSayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are dropped, so callers that need them
    // should use the three-argument overload with a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicFarmerSayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so bind receives the inflated root itself;
    // any attaching is done just below.
    View root = inflater.inflate(R.layout.item_dynamic_farmer_say, parent, false);
    // A true flag needs a non-null parent; with null, the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicFarmerSayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labelled block acts as an early exit: each null check breaks to the code after it, and
    // the return inside is reached only when all lookups pass.
    missingId: {
      id = R.id.bg_banner;
      // The search covers descendants only, never rootView itself, and the order of these lookups
      // decides which id is reported if several are absent.
      RoundConstraintLayout bgBanner = ViewBindings.findChildViewById(rootView, id);
      if (bgBanner == null) {
        break missingId;
      }

      id = R.id.bottom_menu_root;
      ConstraintLayout bottomMenuRoot = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuRoot == null) {
        break missingId;
      }

      id = R.id.browse_num_iv;
      ImageView browseNumIv = ViewBindings.findChildViewById(rootView, id);
      if (browseNumIv == null) {
        break missingId;
      }

      id = R.id.browse_num_tv;
      AppCompatTextView browseNumTv = ViewBindings.findChildViewById(rootView, id);
      if (browseNumTv == null) {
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

      id = R.id.cover_root;
      RoundConstraintLayout coverRoot = ViewBindings.findChildViewById(rootView, id);
      if (coverRoot == null) {
        break missingId;
      }

      id = R.id.goods_rv;
      HorizontalInterceptRecyclerView goodsRv = ViewBindings.findChildViewById(rootView, id);
      if (goodsRv == null) {
        break missingId;
      }

      id = R.id.iv_is_video;
      ImageView ivIsVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivIsVideo == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.thumb_num_tv;
      TextView thumbNumTv = ViewBindings.findChildViewById(rootView, id);
      if (thumbNumTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tv_say_content;
      XHSExpandableTextView tvSayContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSayContent == null) {
        break missingId;
      }

      id = R.id.xbanner;
      CustomIndicatorXBanner xbanner = ViewBindings.findChildViewById(rootView, id);
      if (xbanner == null) {
        break missingId;
      }

      // The cast assumes the supplied root is a ConstraintLayout; any other view type fails here
      // with ClassCastException.
      return new ItemDynamicFarmerSayBinding((ConstraintLayout) rootView, bgBanner,
          bottomMenuRoot, browseNumIv, browseNumTv, btnShare, btnThumb, coverRoot, goodsRv,
          ivIsVideo, ivVideo, thumbNumTv, timeTv, tvSayContent, xbanner);
    }
    // id holds whichever lookup failed last. If bg_banner through btn_thumb are present but
    // cover_root is not, the message names cover_root, and goods_rv and the lookups after it are
    // never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
