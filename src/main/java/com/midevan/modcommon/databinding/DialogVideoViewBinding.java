/*
 * Gives typed access to the dialog_video_view layout: the video frame, back and share icons, the
 * avatar and user name, the expandable content text, topic text, goods card with image, name and
 * price, a status bar view and a progress SeekBar. inflate builds the view tree and hands it to
 * bind. bind resolves fifteen children by id in a fixed order and fails on the first one that is
 * absent. The root ConstraintLayout is exposed twice, through getRoot and through the container
 * field, and both hold the same object.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.DINBoldTextView;
import com.midevan.modcommon.widget.StatusBarView;
import com.midevan.modcommon.widget.XHSExpandableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogVideoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnShare;

  /**
   * Not looked up by id. bind fills it with the root view itself, so it is identical to what
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGoods;

  /**
   * Declared as ConstraintLayout. The value from findChildViewById is assigned through a generic,
   * unchecked cast, so the ll_bottom view in the layout must really be a ConstraintLayout, or a
   * ClassCastException is thrown at the assignment in bind.
   */
  @NonNull
  public final ConstraintLayout llBottom;

  /**
   * The same rule applies here: rl_goods must be a ConstraintLayout in the layout for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final ConstraintLayout rlGoods;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final XHSExpandableTextView tvContent;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final DINBoldTextView tvGoodsPrice;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final SeekBar videoProgress;

  private DialogVideoViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnShare,
      @NonNull ConstraintLayout container, @NonNull FrameLayout flVideo,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivGoods,
      @NonNull ConstraintLayout llBottom, @NonNull ConstraintLayout rlGoods,
      @NonNull StatusBarView statusBar, @NonNull TextView tvAttention,
      @NonNull XHSExpandableTextView tvContent, @NonNull TextView tvGoodsName,
      @NonNull DINBoldTextView tvGoodsPrice, @NonNull TextView tvTopic, @NonNull TextView tvUserName,
      @NonNull SeekBar videoProgress) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.container = container;
    this.flVideo = flVideo;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivGoods = ivGoods;
    this.llBottom = llBottom;
    this.rlGoods = rlGoods;
    this.statusBar = statusBar;
    this.tvAttention = tvAttention;
    this.tvContent = tvContent;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvTopic = tvTopic;
    this.tvUserName = tvUserName;
    this.videoProgress = videoProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and the caller decides
    // where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching happens on the next line. The parent must
    // therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoViewBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so that after a break the error names the exact
    // view that was missing.
    int id;
    // Each lookup that returns null breaks out of this block to the throw below. Reaching the
    // return means all fifteen children were found.
    missingId: {
      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the lookups and without changing id. A root that
      // is not a ConstraintLayout therefore throws ClassCastException before fl_video and the
      // later ids are checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.fl_video;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_goods;
      ConstraintLayout rlGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlGoods == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // XHSExpandableTextView and, below, DINBoldTextView are custom views. The layout must
      // declare these exact types at tv_content and tv_goods_price, or the unchecked assignment
      // fails.
      XHSExpandableTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      DINBoldTextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Last in the order, so a missing video_progress is reported only after the fourteen earlier
      // lookups all succeeded.
      id = R.id.video_progress;
      SeekBar videoProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoProgress == null) {
        break missingId;
      }

      // rootView is cast again here. It is the same object already cast and stored as container.
      return new DialogVideoViewBinding((ConstraintLayout) rootView, btnShare, container, flVideo,
          ivAvatar, ivBack, ivGoods, llBottom, rlGoods, statusBar, tvAttention, tvContent,
          tvGoodsName, tvGoodsPrice, tvTopic, tvUserName, videoProgress);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
