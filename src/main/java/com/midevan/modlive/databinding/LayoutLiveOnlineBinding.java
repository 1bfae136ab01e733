/*
 * Binds the views of the layout_live_online layout to typed fields: inflate expands the layout and
 * hands its root to bind, which looks up 42 child views by id and passes them, with the root, to
 * the private constructor. Each lookup is checked in a fixed order, and the first one that comes
 * back null stops binding with an exception naming that id. A binding object therefore exists only
 * when every field is non-null, and because the fields are final and set once, callers read views
 * straight from the object returned by inflate or bind.
 */
package com.midevan.modlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.DINBoldTextView;
import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modcommon.widget.RoundImageView;
import com.midevan.modcommon.widget.StatusBarView;
import com.midevan.modlive.R;
import com.midevan.modlive.widget.AutoFocusRecyclerView;
import com.midevan.modlive.widget.BlessingBagView;
import com.midevan.modlive.widget.RecommendGoodsTextView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLView;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Instances come only from bind, since the constructor is private; both inflate overloads reach it
 * through bind.
 */
public final class LayoutLiveOnlineBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout anchorContainer;

  /**
   * Declared as plain View, so whatever view class carries this id in the layout is accepted
   * without a cast failure.
   */
  @NonNull
  public final View attentionPlace;

  /**
   * Like every field not typed as plain View, the declared class must match the view with this id
   * in the layout: bind assigns the found view to a variable of this type, so a view of another
   * class throws ClassCastException rather than coming back null.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final BlessingBagView blessingBagView;

  @NonNull
  public final BLView btn;

  /**
   * Also plain View, like attentionPlace, so its class in the layout can change without touching
   * this file.
   */
  @NonNull
  public final View btnCleanScreen;

  @NonNull
  public final FrameLayout cleanScreen0;

  @NonNull
  public final FrameLayout cleanScreen1;

  @NonNull
  public final FrameLayout cleanScreen2;

  @NonNull
  public final Group cleanScreenGroup;

  @NonNull
  public final RecommendGoodsTextView countDown;

  @NonNull
  public final FrameLayout guideContainer;

  @NonNull
  public final RoundImageView ivAnchorAvatar;

  @NonNull
  public final FrameLayout ivCouponReceive;

  @NonNull
  public final ImageView ivCouponTip;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivGoodsImage;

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
  public final ConstraintLayout llRecommend;

  @NonNull
  public final Placeholder placeholder;

  @NonNull
  public final ImageView pushLiveIv;

  @NonNull
  public final AutoFocusRecyclerView rvLiveChat;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final MediumTextView tvAnchorName;

  @NonNull
  public final MediumTextView tvAttention;

  @NonNull
  public final DINBoldTextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvNewMsgCount;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvWatchCount;

  @NonNull
  public final BLLinearLayout vMenu;

  /**
   * Stores each argument unchanged and checks none of them, relying on bind having rejected every
   * null before calling here. Argument order must match the call at the end of bind: many
   * parameters share a type, for example ten ImageView ones, so a swap would still compile yet
   * wire the wrong view to a field.
   */
  private LayoutLiveOnlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout anchorContainer, @NonNull View attentionPlace,
      @NonNull Barrier barrier, @NonNull BlessingBagView blessingBagView, @NonNull BLView btn,
      @NonNull View btnCleanScreen, @NonNull FrameLayout cleanScreen0,
      @NonNull FrameLayout cleanScreen1, @NonNull FrameLayout cleanScreen2,
      @NonNull Group cleanScreenGroup, @NonNull RecommendGoodsTextView countDown,
      @NonNull FrameLayout guideContainer, @NonNull RoundImageView ivAnchorAvatar,
      @NonNull FrameLayout ivCouponReceive, @NonNull ImageView ivCouponTip,
      @NonNull ImageView ivExit, @NonNull ImageView ivGoodsImage, @NonNull ImageView ivLike,
      @NonNull ImageView ivLiveGoods, @NonNull ImageView ivMenu, @NonNull ImageView ivRoomBg,
      @NonNull ImageView ivRoomId, @NonNull ImageView ivShare,
      @NonNull BLLinearLayout likeCountRoot, @NonNull TXCloudVideoView liveCloudViewMain,
      @NonNull FrameLayout liveLikeBg, @NonNull ConstraintLayout llRecommend,
      @NonNull Placeholder placeholder, @NonNull ImageView pushLiveIv,
      @NonNull AutoFocusRecyclerView rvLiveChat, @NonNull StatusBarView statusBarView,
      @NonNull MediumTextView tvAnchorName, @NonNull MediumTextView tvAttention,
      @NonNull DINBoldTextView tvGoodsCount, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvInput, @NonNull TextView tvLikeCount,
      @NonNull TextView tvNewMsgCount, @NonNull TextView tvRoomId, @NonNull TextView tvWatchCount,
      @NonNull BLLinearLayout vMenu) {
    this.rootView = rootView;
    this.anchorContainer = anchorContainer;
    this.attentionPlace = attentionPlace;
    this.barrier = barrier;
    this.blessingBagView = blessingBagView;
    this.btn = btn;
    this.btnCleanScreen = btnCleanScreen;
    this.cleanScreen0 = cleanScreen0;
    this.cleanScreen1 = cleanScreen1;
    this.cleanScreen2 = cleanScreen2;
    this.cleanScreenGroup = cleanScreenGroup;
    this.countDown = countDown;
    this.guideContainer = guideContainer;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.ivCouponReceive = ivCouponReceive;
    this.ivCouponTip = ivCouponTip;
    this.ivExit = ivExit;
    this.ivGoodsImage = ivGoodsImage;
    this.ivLike = ivLike;
    this.ivLiveGoods = ivLiveGoods;
    this.ivMenu = ivMenu;
    this.ivRoomBg = ivRoomBg;
    this.ivRoomId = ivRoomId;
    this.ivShare = ivShare;
    this.likeCountRoot = likeCountRoot;
    this.liveCloudViewMain = liveCloudViewMain;
    this.liveLikeBg = liveLikeBg;
    this.llRecommend = llRecommend;
    this.placeholder = placeholder;
    this.pushLiveIv = pushLiveIv;
    this.rvLiveChat = rvLiveChat;
    this.statusBarView = statusBarView;
    this.tvAnchorName = tvAnchorName;
    this.tvAttention = tvAttention;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvInput = tvInput;
    this.tvLikeCount = tvLikeCount;
    this.tvNewMsgCount = tvNewMsgCount;
    this.tvRoomId = tvRoomId;
    this.tvWatchCount = tvWatchCount;
    this.vMenu = vMenu;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * and the caller must place it in a view hierarchy itself.
   */
  @NonNull
  public static LayoutLiveOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is then called on it.
   */
  @NonNull
  public static LayoutLiveOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching: with a parent given,
    // LayoutInflater then returns the layout's own root and uses the parent only to build its
    // layout params. Passing true would make inflate return the parent instead, which bind could
    // not use as this layout's root.
    View root = inflater.inflate(R.layout.layout_live_online, parent, false);
    // Attaching happens only here, after inflation, so the view handed to bind is the layout root
    // either way.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing or of the wrong class, bind throws after the root may already have
    // been added to parent, so the parent can be left holding an unbound view.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only one produced by inflate; the
   * argument must be a ConstraintLayout holding every required id, or an exception is thrown.
   */
  @NonNull
  public static LayoutLiveOnlineBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the resource id reported in the exception.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it; the
    // success path returns from inside the block, so the lines after the block run only when some
    // view was not found.
    missingId: {
      // Lookups run in field order, so when several ids are absent only the first is reported.
      // Example: if both btn and v_menu are missing, the chain breaks at btn, id keeps R.id.btn,
      // and v_menu is never checked.
      id = R.id.anchor_container;
      // findChildViewById returns null when it finds no view with this id under the root; a found
      // view of the wrong class fails at this assignment with ClassCastException instead.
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

      id = R.id.blessing_bag_view;
      BlessingBagView blessingBagView = ViewBindings.findChildViewById(rootView, id);
      if (blessingBagView == null) {
        break missingId;
      }

      id = R.id.btn;
      BLView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn_clean_screen;
      View btnCleanScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnCleanScreen == null) {
        break missingId;
      }

      id = R.id.clean_screen_0;
      FrameLayout cleanScreen0 = ViewBindings.findChildViewById(rootView, id);
      if (cleanScreen0 == null) {
        break missingId;
      }

      id = R.id.clean_screen_1;
      FrameLayout cleanScreen1 = ViewBindings.findChildViewById(rootView, id);
      if (cleanScreen1 == null) {
        break missingId;
      }

      id = R.id.clean_screen_2;
      FrameLayout cleanScreen2 = ViewBindings.findChildViewById(rootView, id);
      if (cleanScreen2 == null) {
        break missingId;
      }

      id = R.id.clean_screen_group;
      Group cleanScreenGroup = ViewBindings.findChildViewById(rootView, id);
      if (cleanScreenGroup == null) {
        break missingId;
      }

      // The R field used for each lookup must match the android:id in the layout exactly,
      // including case, as with countDown and guideContainer here.
      id = R.id.countDown;
      RecommendGoodsTextView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.guideContainer;
      FrameLayout guideContainer = ViewBindings.findChildViewById(rootView, id);
      if (guideContainer == null) {
        break missingId;
      }

      id = R.id.iv_anchor_avatar;
      RoundImageView ivAnchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_coupon_receive;
      FrameLayout ivCouponReceive = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponReceive == null) {
        break missingId;
      }

      id = R.id.iv_coupon_tip;
      ImageView ivCouponTip = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponTip == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_goods_image;
      ImageView ivGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImage == null) {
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

      // No view in this chain is optional, so removing any of these ids from the layout makes
      // every bind call throw.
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

      id = R.id.ll_recommend;
      ConstraintLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.placeholder;
      Placeholder placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.push_live_iv;
      ImageView pushLiveIv = ViewBindings.findChildViewById(rootView, id);
      if (pushLiveIv == null) {
        break missingId;
      }

      id = R.id.rv_live_chat;
      AutoFocusRecyclerView rvLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveChat == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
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

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_input;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_new_msg_count;
      TextView tvNewMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMsgCount == null) {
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

      // Last required view; getting past this check means all 42 lookups succeeded.
      id = R.id.v_menu;
      BLLinearLayout vMenu = ViewBindings.findChildViewById(rootView, id);
      if (vMenu == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view exception
      // below.
      return new LayoutLiveOnlineBinding((ConstraintLayout) rootView, anchorContainer,
          attentionPlace, barrier, blessingBagView, btn, btnCleanScreen, cleanScreen0, cleanScreen1,
          cleanScreen2, cleanScreenGroup, countDown, guideContainer, ivAnchorAvatar,
          ivCouponReceive, ivCouponTip, ivExit, ivGoodsImage, ivLike, ivLiveGoods, ivMenu, ivRoomBg,
          ivRoomId, ivShare, likeCountRoot, liveCloudViewMain, liveLikeBg, llRecommend, placeholder,
          pushLiveIv, rvLiveChat, statusBarView, tvAnchorName, tvAttention, tvGoodsCount,
          tvGoodsName, tvGoodsPrice, tvInput, tvLikeCount, tvNewMsgCount, tvRoomId, tvWatchCount,
          vMenu);
    }
    // getResourceName gives the full name in package:type/entry form, so the message names the
    // absent id rather than a bare number; it throws Resources.NotFoundException if id is not a
    // known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller catching only ClassCastException or resource
    // errors will not see it; it is also why every field of a built binding is non-null, matching
    // the NonNull annotations.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
