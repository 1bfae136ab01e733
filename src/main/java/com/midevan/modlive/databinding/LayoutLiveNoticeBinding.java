/*
 * Binds layout_live_notice: a ConstraintLayout root and fifteen required descendants of mixed
 * platform, library and project widget types, each kept in a public final field. inflate creates
 * the tree and defers to bind, which looks up the fifteen ids one by one in a fixed order inside a
 * labeled block. The first lookup that returns null breaks out, and the method throws a
 * NullPointerException naming that id. A binding therefore exists only when every view was found,
 * and callers read the fields directly instead of searching the tree.
 */
package com.midevan.modlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.DINBoldTextView;
import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modcommon.widget.RoundImageView;
import com.midevan.modcommon.widget.StatusBarView;
import com.midevan.modlive.R;
import com.noober.background.view.BLLinearLayout;

public final class LayoutLiveNoticeBinding implements ViewBinding {
  /**
   * The root returned by getRoot; unlike the fields below, it is obtained by casting the view
   * passed to bind, not by id lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout anchorContainer;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final RoundImageView ivAnchorAvatar;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivRoomBg;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RecyclerView liveGoodsRv;

  @NonNull
  public final MediumTextView liveTitleTv;

  @NonNull
  public final MediumTextView remindTv;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView timerLabel;

  @NonNull
  public final DINBoldTextView timerTv;

  @NonNull
  public final MediumTextView tvAnchorName;

  @NonNull
  public final MediumTextView tvAttention;

  @NonNull
  public final BLLinearLayout vMenu;

  /**
   * Private, so instances come only from bind, where every argument has already been checked as
   * non-null. Arguments must follow the parameter order exactly: several share a type, for example
   * four MediumTextViews and four ImageViews, so a swap would still compile.
   */
  private LayoutLiveNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout anchorContainer, @NonNull ImageView coverIv,
      @NonNull RoundImageView ivAnchorAvatar, @NonNull ImageView ivExit,
      @NonNull ImageView ivRoomBg, @NonNull ImageView ivShare, @NonNull RecyclerView liveGoodsRv,
      @NonNull MediumTextView liveTitleTv, @NonNull MediumTextView remindTv,
      @NonNull StatusBarView statusBarView, @NonNull TextView timerLabel,
      @NonNull DINBoldTextView timerTv, @NonNull MediumTextView tvAnchorName,
      @NonNull MediumTextView tvAttention, @NonNull BLLinearLayout vMenu) {
    this.rootView = rootView;
    this.anchorContainer = anchorContainer;
    this.coverIv = coverIv;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.ivExit = ivExit;
    this.ivRoomBg = ivRoomBg;
    this.ivShare = ivShare;
    this.liveGoodsRv = liveGoodsRv;
    this.liveTitleTv = liveTitleTv;
    this.remindTv = remindTv;
    this.statusBarView = statusBarView;
    this.timerLabel = timerLabel;
    this.timerTv = timerTv;
    this.tvAnchorName = tvAnchorName;
    this.tvAttention = tvAttention;
    this.vMenu = vMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but the inflater does not attach it. The
    // following step attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_live_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveNoticeBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that after a break it names the failing view. With
    // anchor_container and cover_iv present but iv_anchor_avatar absent, the sequence stops at the
    // third lookup and the message names iv_anchor_avatar.
    int id;
    missingId: {
      id = R.id.anchor_container;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id. The result is cast to the declared type, so a view of another type fails with a
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout anchorContainer = ViewBindings.findChildViewById(rootView, id);
      if (anchorContainer == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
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

      id = R.id.iv_room_bg;
      ImageView ivRoomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomBg == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.live_goods_rv;
      // The RecyclerView is only located here; it gets no adapter or layout manager in this class,
      // so those must be set by the caller.
      RecyclerView liveGoodsRv = ViewBindings.findChildViewById(rootView, id);
      if (liveGoodsRv == null) {
        break missingId;
      }

      // These ids mix snake_case and camelCase to match the layout's id names. Renaming an id in
      // the layout changes its R.id constant and needs the same change here.
      id = R.id.liveTitleTv;
      MediumTextView liveTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (liveTitleTv == null) {
        break missingId;
      }

      id = R.id.remindTv;
      MediumTextView remindTv = ViewBindings.findChildViewById(rootView, id);
      if (remindTv == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.timer_label;
      TextView timerLabel = ViewBindings.findChildViewById(rootView, id);
      if (timerLabel == null) {
        break missingId;
      }

      id = R.id.timerTv;
      DINBoldTextView timerTv = ViewBindings.findChildViewById(rootView, id);
      if (timerTv == null) {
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

      id = R.id.v_menu;
      BLLinearLayout vMenu = ViewBindings.findChildViewById(rootView, id);
      if (vMenu == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast of the root fails with a
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutLiveNoticeBinding((ConstraintLayout) rootView, anchorContainer, coverIv,
          ivAnchorAvatar, ivExit, ivRoomBg, ivShare, liveGoodsRv, liveTitleTv, remindTv,
          statusBarView, timerLabel, timerTv, tvAnchorName, tvAttention, vMenu);
    }
    // Only reached through a break; getResourceName expands the numeric id into its
    // package:id/entry form so the message identifies which required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
