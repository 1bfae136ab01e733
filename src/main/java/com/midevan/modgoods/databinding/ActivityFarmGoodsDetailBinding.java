/*
 * Binds the views of the farm goods detail layout to typed fields, so callers reach each section
 * without looking it up again. Both inflate overloads inflate the layout and hand its root to
 * bind. bind looks up every required child by id in a fixed order and wraps the two included
 * layouts in their own binding classes. It builds the holder only when every lookup succeeded; the
 * first id not found ends the lookups and is reported by its resource name in a
 * NullPointerException.
 */
package com.midevan.modgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.midevan.modcommon.databinding.LayoutAdoptRuleBinding;
import com.midevan.modcommon.databinding.LayoutHomestayNoteBinding;
import com.midevan.modcommon.widget.HeadZoomScrollView;
import com.midevan.modgoods.R;
import com.midevan.modgoods.widget.GoodsEvaluateView;
import com.midevan.modgoods.widget.GoodsNavBarView;
import com.midevan.modgoods.widget.GoodsParameterView;

/**
 * Holds the views of activity_farm_goods_detail: a FrameLayout root with layoutContainer, scrollView, containerTopBaseInfo, tvGroupBuyTip, layoutGroupBuy, containerFarmGoodsAttribute, containerHomestayGoodsAttribute, containerStoreEnable, layoutGoodsEvaluate, containerStoreGoods, ivStory, layoutParameter, layoutAdoptRoot, layoutHomestayNote, containerBookRule, containerGoodsAround, layoutGuessLike, tvOffShelf, containerBuyLayout, layoutNavBar, ivLiveStatus, layoutSmallVideo, smallVideo, ivSmallVideoClose.
 */
public final class ActivityFarmGoodsDetailBinding implements ViewBinding {
  /**
   * The view given to bind, cast to FrameLayout there; getRoot returns this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final HeadZoomScrollView scrollView;

  @NonNull
  public final FrameLayout containerTopBaseInfo;

  @NonNull
  public final TextView tvGroupBuyTip;

  @NonNull
  public final LinearLayout layoutGroupBuy;

  @NonNull
  public final FrameLayout containerFarmGoodsAttribute;

  @NonNull
  public final FrameLayout containerHomestayGoodsAttribute;

  @NonNull
  public final FrameLayout containerStoreEnable;

  /**
   * The evaluation section view; its setData fills it from an EvaluationBean and setMoreEvaluate
   * routes a tap on it.
   */
  @NonNull
  public final GoodsEvaluateView layoutGoodsEvaluate;

  @NonNull
  public final FrameLayout containerStoreGoods;

  @NonNull
  public final ImageView ivStory;

  /**
   * The detail section; its initWebView builds a web view inside it and loads the goods' HTML.
   */
  @NonNull
  public final GoodsParameterView layoutParameter;

  /**
   * Not a view but a binding built by LayoutAdoptRuleBinding.bind from the child with id
   * layout_adopt_root; the included layout's own views are reached through it.
   */
  @NonNull
  public final LayoutAdoptRuleBinding layoutAdoptRoot;

  /**
   * Like layoutAdoptRoot: a binding built from the child with id layout_homestay_note, not the
   * view itself.
   */
  @NonNull
  public final LayoutHomestayNoteBinding layoutHomestayNote;

  @NonNull
  public final FrameLayout containerBookRule;

  @NonNull
  public final FrameLayout containerGoodsAround;

  @NonNull
  public final LinearLayout layoutGuessLike;

  @NonNull
  public final TextView tvOffShelf;

  @NonNull
  public final FrameLayout containerBuyLayout;

  @NonNull
  public final GoodsNavBarView layoutNavBar;

  @NonNull
  public final ImageView ivLiveStatus;

  @NonNull
  public final FrameLayout layoutSmallVideo;

  @NonNull
  public final FrameLayout smallVideo;

  @NonNull
  public final ImageView ivSmallVideoClose;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found and is non-null.
   */
  private ActivityFarmGoodsDetailBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layoutContainer, @NonNull HeadZoomScrollView scrollView, @NonNull FrameLayout containerTopBaseInfo, @NonNull TextView tvGroupBuyTip, @NonNull LinearLayout layoutGroupBuy, @NonNull FrameLayout containerFarmGoodsAttribute, @NonNull FrameLayout containerHomestayGoodsAttribute, @NonNull FrameLayout containerStoreEnable, @NonNull GoodsEvaluateView layoutGoodsEvaluate, @NonNull FrameLayout containerStoreGoods, @NonNull ImageView ivStory, @NonNull GoodsParameterView layoutParameter, @NonNull LayoutAdoptRuleBinding layoutAdoptRoot, @NonNull LayoutHomestayNoteBinding layoutHomestayNote, @NonNull FrameLayout containerBookRule, @NonNull FrameLayout containerGoodsAround, @NonNull LinearLayout layoutGuessLike, @NonNull TextView tvOffShelf, @NonNull FrameLayout containerBuyLayout, @NonNull GoodsNavBarView layoutNavBar, @NonNull ImageView ivLiveStatus, @NonNull FrameLayout layoutSmallVideo, @NonNull FrameLayout smallVideo, @NonNull ImageView ivSmallVideoClose) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.scrollView = scrollView;
    this.containerTopBaseInfo = containerTopBaseInfo;
    this.tvGroupBuyTip = tvGroupBuyTip;
    this.layoutGroupBuy = layoutGroupBuy;
    this.containerFarmGoodsAttribute = containerFarmGoodsAttribute;
    this.containerHomestayGoodsAttribute = containerHomestayGoodsAttribute;
    this.containerStoreEnable = containerStoreEnable;
    this.layoutGoodsEvaluate = layoutGoodsEvaluate;
    this.containerStoreGoods = containerStoreGoods;
    this.ivStory = ivStory;
    this.layoutParameter = layoutParameter;
    this.layoutAdoptRoot = layoutAdoptRoot;
    this.layoutHomestayNote = layoutHomestayNote;
    this.containerBookRule = containerBookRule;
    this.containerGoodsAround = containerGoodsAround;
    this.layoutGuessLike = layoutGuessLike;
    this.tvOffShelf = tvOffShelf;
    this.containerBuyLayout = containerBuyLayout;
    this.layoutNavBar = layoutNavBar;
    this.ivLiveStatus = ivLiveStatus;
    this.layoutSmallVideo = layoutSmallVideo;
    this.smallVideo = smallVideo;
    this.ivSmallVideoClose = ivSmallVideoClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFarmGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's root gets no LayoutParams from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFarmGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so the inflater
    // returns the layout's own root rather than the parent; a non-null parent still supplies
    // LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_farm_goods_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent: attachToParent true with a null parent throws
      // NullPointerException here, after the layout was already inflated.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFarmGoodsDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Labelled block: a failed lookup breaks out to the error path below, and only a run in which
    // every view was found reaches the return inside it.
    missingId: {
      // Lookups run in field order and stop at the first missing id, so a layout missing several
      // views reports only the earliest one in this order.
      id = R.id.layout_container;
      // findChildViewById searches the children of rootView and their descendants for the id; null
      // means no view in the tree carries it.
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      HeadZoomScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.container_top_base_info;
      FrameLayout containerTopBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerTopBaseInfo == null) {
        break missingId;
      }

      id = R.id.tv_group_buy_tip;
      TextView tvGroupBuyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupBuyTip == null) {
        break missingId;
      }

      id = R.id.layout_group_buy;
      LinearLayout layoutGroupBuy = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupBuy == null) {
        break missingId;
      }

      id = R.id.container_farm_goods_attribute;
      FrameLayout containerFarmGoodsAttribute = ViewBindings.findChildViewById(rootView, id);
      if (containerFarmGoodsAttribute == null) {
        break missingId;
      }

      id = R.id.container_homestay_goods_attribute;
      FrameLayout containerHomestayGoodsAttribute = ViewBindings.findChildViewById(rootView, id);
      if (containerHomestayGoodsAttribute == null) {
        break missingId;
      }

      id = R.id.container_store_enable;
      FrameLayout containerStoreEnable = ViewBindings.findChildViewById(rootView, id);
      if (containerStoreEnable == null) {
        break missingId;
      }

      id = R.id.layout_goods_evaluate;
      GoodsEvaluateView layoutGoodsEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoodsEvaluate == null) {
        break missingId;
      }

      id = R.id.container_store_goods;
      FrameLayout containerStoreGoods = ViewBindings.findChildViewById(rootView, id);
      if (containerStoreGoods == null) {
        break missingId;
      }

      id = R.id.iv_story;
      ImageView ivStory = ViewBindings.findChildViewById(rootView, id);
      if (ivStory == null) {
        break missingId;
      }

      id = R.id.layout_parameter;
      GoodsParameterView layoutParameter = ViewBindings.findChildViewById(rootView, id);
      if (layoutParameter == null) {
        break missingId;
      }

      id = R.id.layout_adopt_root;
      // Kept as a plain View, because it only serves as the root for the included layout's
      // binding.
      View layoutAdoptRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdoptRoot == null) {
        break missingId;
      }
      // Bound straight after its lookup, before the later lookups; if a later view is missing,
      // this binding is dropped along with the rest.
      LayoutAdoptRuleBinding binding_layoutAdoptRoot = LayoutAdoptRuleBinding.bind(layoutAdoptRoot);

      id = R.id.layout_homestay_note;
      View layoutHomestayNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomestayNote == null) {
        break missingId;
      }
      LayoutHomestayNoteBinding binding_layoutHomestayNote = LayoutHomestayNoteBinding.bind(layoutHomestayNote);

      id = R.id.container_book_rule;
      FrameLayout containerBookRule = ViewBindings.findChildViewById(rootView, id);
      if (containerBookRule == null) {
        break missingId;
      }

      id = R.id.container_goods_around;
      FrameLayout containerGoodsAround = ViewBindings.findChildViewById(rootView, id);
      if (containerGoodsAround == null) {
        break missingId;
      }

      id = R.id.layout_guess_like;
      LinearLayout layoutGuessLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuessLike == null) {
        break missingId;
      }

      id = R.id.tv_off_shelf;
      TextView tvOffShelf = ViewBindings.findChildViewById(rootView, id);
      if (tvOffShelf == null) {
        break missingId;
      }

      id = R.id.container_buy_layout;
      FrameLayout containerBuyLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerBuyLayout == null) {
        break missingId;
      }

      id = R.id.layout_nav_bar;
      GoodsNavBarView layoutNavBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavBar == null) {
        break missingId;
      }

      id = R.id.iv_live_status;
      ImageView ivLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveStatus == null) {
        break missingId;
      }

      id = R.id.layout_small_video;
      FrameLayout layoutSmallVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmallVideo == null) {
        break missingId;
      }

      id = R.id.small_video;
      FrameLayout smallVideo = ViewBindings.findChildViewById(rootView, id);
      if (smallVideo == null) {
        break missingId;
      }

      id = R.id.iv_small_video_close;
      ImageView ivSmallVideoClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallVideoClose == null) {
        break missingId;
      }

      // The cast takes the layout's root to be a FrameLayout; a root of another type throws
      // ClassCastException here, after every child was found.
      return new ActivityFarmGoodsDetailBinding((FrameLayout) rootView, layoutContainer, scrollView, containerTopBaseInfo, tvGroupBuyTip, layoutGroupBuy, containerFarmGoodsAttribute, containerHomestayGoodsAttribute, containerStoreEnable, layoutGoodsEvaluate, containerStoreGoods, ivStory, layoutParameter, binding_layoutAdoptRoot, binding_layoutHomestayNote, containerBookRule, containerGoodsAround, layoutGuessLike, tvOffShelf, containerBuyLayout, layoutNavBar, ivLiveStatus, layoutSmallVideo, smallVideo, ivSmallVideoClose);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name; for example, if tv_group_buy_tip is absent, the first three lookups succeed and the
    // message ends in id/tv_group_buy_tip.
    String missingId = rootView.getResources().getResourceName(id);
    // Because of this throw, no binding ever exists with a null field, so callers can use each
    // field without a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
