/*
 * Holds direct references to the thirty child views of the layout_live_replay layout, so callers
 * can reach them without their own lookups. Both inflate overloads inflate the layout, optionally
 * add it to a parent, and then call bind. bind can also be given a root that is already inflated,
 * and it is the only caller of the private constructor. bind looks up each required id in a fixed
 * order and throws on the first one it cannot find, so every field of a returned instance is
 * non-null. The root itself must be a ConstraintLayout, because bind casts it to one.
 */
package com.midevan.modlive.databinding;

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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.DINBoldTextView;
import com.midevan.modcommon.widget.DINTextView;
import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modcommon.widget.RoundImageView;
import com.midevan.modcommon.widget.StatusBarView;
import com.midevan.modlive.R;
import com.noober.background.view.BLLinearLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class LayoutLiveReplayBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast rather than looked up by id, and callers reach it only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once in the constructor to the view that bind found under
   * the matching id; for example, anchorContainer comes from R.id.anchor_container.
   */
  @NonNull
  public final ConstraintLayout anchorContainer;

  /**
   * This field is typed as a plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View attentionPlace;

  /**
   * The barrier and placeholder are ConstraintLayout helper views, and bind requires them like any
   * other child, so removing either from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout bottomRoot;

  @NonNull
  public final DINTextView currentTime;

  @NonNull
  public final RoundImageView ivAnchorAvatar;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLiveGoods;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivRoomBg;

  @NonNull
  public final ImageView ivRoomId;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final BLLinearLayout likeCountRoot;

  @NonNull
  public final TXCloudVideoView liveCloudViewMain;

  @NonNull
  public final FrameLayout liveLikeBg;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final Placeholder placeholder;

  @NonNull
  public final FrameLayout playMenuRoot;

  @NonNull
  public final ImageView playStatus;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final DINTextView totalTime;

  @NonNull
  public final MediumTextView tvAnchorName;

  @NonNull
  public final MediumTextView tvAttention;

  @NonNull
  public final DINBoldTextView tvGoodsCount;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvWatchCount;

  @NonNull
  public final BLLinearLayout vMenu;

  /**
   * The constructor does not check its arguments, so non-null values rely on bind. The argument
   * order must match the call in bind exactly: eight parameters share the ImageView type, and
   * swapping two of them would still compile but would put the wrong views in those fields.
   */
  private LayoutLiveReplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout anchorContainer, @NonNull View attentionPlace,
      @NonNull Barrier barrier, @NonNull ConstraintLayout bottomRoot,
      @NonNull DINTextView currentTime, @NonNull RoundImageView ivAnchorAvatar,
      @NonNull ImageView ivExit, @NonNull ImageView ivLike, @NonNull ImageView ivLiveGoods,
      @NonNull ImageView ivMenu, @NonNull ImageView ivRoomBg, @NonNull ImageView ivRoomId,
      @NonNull ImageView ivShare, @NonNull BLLinearLayout likeCountRoot,
      @NonNull TXCloudVideoView liveCloudViewMain, @NonNull FrameLayout liveLikeBg,
      @NonNull ProgressBar loadingView, @NonNull Placeholder placeholder,
      @NonNull FrameLayout playMenuRoot, @NonNull ImageView playStatus, @NonNull SeekBar seekbar,
      @NonNull StatusBarView statusBarView, @NonNull DINTextView totalTime,
      @NonNull MediumTextView tvAnchorName, @NonNull MediumTextView tvAttention,
      @NonNull DINBoldTextView tvGoodsCount, @NonNull TextView tvLikeCount,
      @NonNull TextView tvRoomId, @NonNull TextView tvWatchCount, @NonNull BLLinearLayout vMenu) {
    this.rootView = rootView;
    this.anchorContainer = anchorContainer;
    this.attentionPlace = attentionPlace;
    this.barrier = barrier;
    this.bottomRoot = bottomRoot;
    this.currentTime = currentTime;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.ivExit = ivExit;
    this.ivLike = ivLike;
    this.ivLiveGoods = ivLiveGoods;
    this.ivMenu = ivMenu;
    this.ivRoomBg = ivRoomBg;
    this.ivRoomId = ivRoomId;
    this.ivShare = ivShare;
    this.likeCountRoot = likeCountRoot;
    this.liveCloudViewMain = liveCloudViewMain;
    this.liveLikeBg = liveLikeBg;
    this.loadingView = loadingView;
    this.placeholder = placeholder;
    this.playMenuRoot = playMenuRoot;
    this.playStatus = playStatus;
    this.seekbar = seekbar;
    this.statusBarView = statusBarView;
    this.totalTime = totalTime;
    this.tvAnchorName = tvAnchorName;
    this.tvAttention = tvAttention;
    this.tvGoodsCount = tvGoodsCount;
    this.tvLikeCount = tvLikeCount;
    this.tvRoomId = tvRoomId;
    this.tvWatchCount = tvWatchCount;
    this.vMenu = vMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed, even when the view is not attached, so the inflater can build the
    // root's layout params from it. Passing false keeps the inflated root as the return value
    // instead of the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.layout_live_replay, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The view is added before bind runs, so if an id is missing the view stays attached
    // when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveReplayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the shared id before its lookup. When a lookup returns null and the break
    // leaves the labelled block, id still holds the view that was missing.
    missingId: {
      id = R.id.anchor_container;
      // The lookup searches the children of rootView and returns null when none of them has the
      // id. The target type comes from the local variable, so a view of another class under this
      // id fails with ClassCastException rather than reaching the null check.
      ConstraintLayout anchorContainer = ViewBindings.findChildViewById(rootView, id);
      if (anchorContainer == null) {
        break missingId;
      }

      id = R.id.attention_place;
      View attentionPlace = ViewBindings.findChildViewById(rootView, id);
      if (attentionPlace == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bottom_root;
      ConstraintLayout bottomRoot = ViewBindings.findChildViewById(rootView, id);
      if (bottomRoot == null) {
        break missingId;
      }

      id = R.id.currentTime;
      DINTextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.iv_anchor_avatar;
      RoundImageView ivAnchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_live_goods;
      ImageView ivLiveGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveGoods == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_room_bg;
      ImageView ivRoomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomBg == null) {
        break missingId;
      }

      id = R.id.iv_room_id;
      ImageView ivRoomId = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomId == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.like_count_root;
      BLLinearLayout likeCountRoot = ViewBindings.findChildViewById(rootView, id);
      if (likeCountRoot == null) {
        break missingId;
      }

      id = R.id.live_cloud_view_main;
      TXCloudVideoView liveCloudViewMain = ViewBindings.findChildViewById(rootView, id);
      if (liveCloudViewMain == null) {
        break missingId;
      }

      id = R.id.liveLikeBg;
      FrameLayout liveLikeBg = ViewBindings.findChildViewById(rootView, id);
      if (liveLikeBg == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.placeholder;
      Placeholder placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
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

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.totalTime;
      DINTextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.tv_anchor_name;
      MediumTextView tvAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      MediumTextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      DINBoldTextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_room_id;
      TextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.tv_watch_count;
      TextView tvWatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchCount == null) {
        break missingId;
      }

      id = R.id.v_menu;
      BLLinearLayout vMenu = ViewBindings.findChildViewById(rootView, id);
      if (vMenu == null) {
        break missingId;
      }

      // This is reached only after all thirty lookups have succeeded. A root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      return new LayoutLiveReplayBinding((ConstraintLayout) rootView, anchorContainer,
          attentionPlace, barrier, bottomRoot, currentTime, ivAnchorAvatar, ivExit, ivLike,
          ivLiveGoods, ivMenu, ivRoomBg, ivRoomId, ivShare, likeCountRoot, liveCloudViewMain,
          liveLikeBg, loadingView, placeholder, playMenuRoot, playStatus, seekbar, statusBarView,
          totalTime, tvAnchorName, tvAttention, tvGoodsCount, tvLikeCount, tvRoomId, tvWatchCount,
          vMenu);
    }
    // Converts the numeric id into its full resource name for the message. For example, if both
    // iv_exit and seekbar are absent, iv_exit is checked first, so only iv_exit is named; once
    // that is fixed, the next call reports seekbar.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so its @NonNull result always carries a complete set
    // of views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
