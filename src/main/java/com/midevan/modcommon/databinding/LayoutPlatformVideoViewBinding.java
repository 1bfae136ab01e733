/*
 * Holds typed references to the child views of the layout_platform_video_view layout so callers
 * can reach them without repeated lookups. Either inflate overload builds the layout and hands its
 * root to bind. bind looks up each required child by id in a fixed order and passes all of them to
 * the private constructor. bind can also be called on a view that was inflated elsewhere. If any
 * child is missing, bind throws a NullPointerException naming the first missing id, so a binding
 * object exists only with every field set.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.DINBoldTextView;
import com.stx.xhb.androidx.XBanner;

public final class LayoutPlatformVideoViewBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomRoot;

  @NonNull
  public final ImageView btnGoodsNum;

  @NonNull
  public final XBanner goodsBanner;

  @NonNull
  public final DINBoldTextView goodsNumTv;

  /**
   * A ConstraintLayout Group is a helper that applies visibility to the views it references; it is
   * not a container of those views.
   */
  @NonNull
  public final Group groupGoods;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final FrameLayout playMenuRoot;

  @NonNull
  public final ImageView playStatus;

  @NonNull
  public final TextView playTime;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final FrameLayout videoRoot;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private LayoutPlatformVideoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomRoot, @NonNull ImageView btnGoodsNum,
      @NonNull XBanner goodsBanner, @NonNull DINBoldTextView goodsNumTv, @NonNull Group groupGoods,
      @NonNull ImageView headIv, @NonNull ProgressBar loadingView, @NonNull TextView nameTv,
      @NonNull FrameLayout playMenuRoot, @NonNull ImageView playStatus, @NonNull TextView playTime,
      @NonNull SeekBar seekbar, @NonNull FrameLayout videoRoot) {
    this.rootView = rootView;
    this.bottomRoot = bottomRoot;
    this.btnGoodsNum = btnGoodsNum;
    this.goodsBanner = goodsBanner;
    this.goodsNumTv = goodsNumTv;
    this.groupGoods = groupGoods;
    this.headIv = headIv;
    this.loadingView = loadingView;
    this.nameTv = nameTv;
    this.playMenuRoot = playMenuRoot;
    this.playStatus = playStatus;
    this.playTime = playTime;
    this.seekbar = seekbar;
    this.videoRoot = videoRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlatformVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlatformVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params, but attachment is always false
    // here. That way the inflater returns the layout root, which bind needs; with true it would
    // return parent instead.
    View root = inflater.inflate(R.layout.layout_platform_video_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlatformVideoViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_root;
      // findChildViewById searches only below rootView, never rootView itself. If rootView is not
      // a ViewGroup it returns null, so binding stops at bottom_root.
      ConstraintLayout bottomRoot = ViewBindings.findChildViewById(rootView, id);
      if (bottomRoot == null) {
        break missingId;
      }

      id = R.id.btn_goods_num;
      ImageView btnGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (btnGoodsNum == null) {
        break missingId;
      }

      id = R.id.goods_banner;
      XBanner goodsBanner = ViewBindings.findChildViewById(rootView, id);
      if (goodsBanner == null) {
        break missingId;
      }

      id = R.id.goods_num_tv;
      DINBoldTextView goodsNumTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNumTv == null) {
        break missingId;
      }

      id = R.id.group_goods;
      Group groupGoods = ViewBindings.findChildViewById(rootView, id);
      if (groupGoods == null) {
        break missingId;
      }

      id = R.id.head_iv;
      ImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.play_menu_root;
      FrameLayout playMenuRoot = ViewBindings.findChildViewById(rootView, id);
      if (playMenuRoot == null) {
        break missingId;
      }

      id = R.id.playStatus;
      ImageView playStatus = ViewBindings.findChildViewById(rootView, id);
      if (playStatus == null) {
        break missingId;
      }

      id = R.id.playTime;
      TextView playTime = ViewBindings.findChildViewById(rootView, id);
      if (playTime == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.video_root;
      FrameLayout videoRoot = ViewBindings.findChildViewById(rootView, id);
      if (videoRoot == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a ConstraintLayout. It runs
      // only after all thirteen children were found.
      return new LayoutPlatformVideoViewBinding((ConstraintLayout) rootView, bottomRoot,
          btnGoodsNum, goodsBanner, goodsNumTv, groupGoods, headIv, loadingView, nameTv,
          playMenuRoot, playStatus, playTime, seekbar, videoRoot);
    }
    // Reached only through a break, with id holding the lookup that failed. Example: if
    // play_menu_root and seekbar are both absent, the checks stop at play_menu_root, so the
    // message names it and seekbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
