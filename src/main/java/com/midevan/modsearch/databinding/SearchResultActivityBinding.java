/*
 * Binds the search result screen layout, whose root is a CoordinatorLayout, to typed fields so
 * callers can reach 22 named descendants and the root without repeated lookups. Both inflate
 * overloads build the hierarchy from R.layout.search_result_activity and pass its root to bind.
 * bind finds every required view by id, then either builds the holder through the private
 * constructor or throws, naming the first id it could not find. An instance only holds view
 * references; it adds no listeners and keeps no other state.
 */
package com.midevan.modsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.midevan.modcommon.widget.AutoInvalidateItemRecyclerView;
import com.midevan.modcommon.widget.ClearEditText;
import com.midevan.modcommon.widget.ConditionsSearch;
import com.midevan.modcommon.widget.StatusBarView;
import com.midevan.modcommon.widget.home.HomeToolBarBgView;
import com.midevan.modsearch.R;
import com.lorneza.library.statuslayout.StatusLayout;
import com.noober.background.view.BLFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SearchResultActivityBinding implements ViewBinding {
  /**
   * The same CoordinatorLayout that bind received as its root. bind also stores it in the public
   * rootView field, so the two fields always refer to one view.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final ConditionsSearch conditionsSearch;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ClearEditText edSearch;

  @NonNull
  public final FrameLayout flConfig;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final BLFrameLayout frameGradient;

  @NonNull
  public final AutoInvalidateItemRecyclerView goodsRv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogoBg;

  @NonNull
  public final HomeToolBarBgView ivTopBg;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final LinearLayout llPromContainer;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  /**
   * Identical to rootView_. It is not found by id but taken from the root passed to bind, so it is
   * non-null whenever the binding exists.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout searchContentFrame;

  @NonNull
  public final StatusLayout slStatus;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final RecyclerView storeRv;

  @NonNull
  public final LinearLayout titleBack;

  private SearchResultActivityBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView btnSearch,
      @NonNull CollapsingToolbarLayout collapsingLayout, @NonNull ConditionsSearch conditionsSearch,
      @NonNull ConstraintLayout constraint, @NonNull ClearEditText edSearch,
      @NonNull FrameLayout flConfig, @NonNull FrameLayout flContainer,
      @NonNull BLFrameLayout frameGradient, @NonNull AutoInvalidateItemRecyclerView goodsRv,
      @NonNull ImageView ivBack, @NonNull ImageView ivLogoBg, @NonNull HomeToolBarBgView ivTopBg,
      @NonNull LinearLayout linear, @NonNull LinearLayout linearSearch,
      @NonNull LinearLayout llPromContainer, @NonNull SmartRefreshLayout mSmartRefreshLayout,
      @NonNull CoordinatorLayout rootView, @NonNull FrameLayout searchContentFrame,
      @NonNull StatusLayout slStatus, @NonNull StatusBarView statusBar,
      @NonNull RecyclerView storeRv, @NonNull LinearLayout titleBack) {
    this.rootView_ = rootView_;
    this.appBarLayout = appBarLayout;
    this.btnSearch = btnSearch;
    this.collapsingLayout = collapsingLayout;
    this.conditionsSearch = conditionsSearch;
    this.constraint = constraint;
    this.edSearch = edSearch;
    this.flConfig = flConfig;
    this.flContainer = flContainer;
    this.frameGradient = frameGradient;
    this.goodsRv = goodsRv;
    this.ivBack = ivBack;
    this.ivLogoBg = ivLogoBg;
    this.ivTopBg = ivTopBg;
    this.linear = linear;
    this.linearSearch = linearSearch;
    this.llPromContainer = llPromContainer;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.rootView = rootView;
    this.searchContentFrame = searchContentFrame;
    this.slStatus = slStatus;
    this.statusBar = statusBar;
    this.storeRv = storeRv;
    this.titleBack = titleBack;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // The return type is narrowed from View to CoordinatorLayout, so callers need no cast.
    return rootView_;
  }

  @NonNull
  public static SearchResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no parent-based layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. Attaching is
    // left for the lines below because inflating with attach set to true would return the parent
    // instead of the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.search_result_activity, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly. The root is added before bind runs, so if bind then throws, the partly bound root
    // stays attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // and is reported by its resource name.
    int id;
    // Every lookup writes its id to the shared local before it tests the result. After any break,
    // id therefore holds exactly the id that failed, while a complete run returns from inside the
    // block and never reaches the throw below.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches inside the root's children, not the root itself. Its generic
      // result is cast to the declared type, so a view that has this id but another class throws
      // ClassCastException at this assignment instead of the missing-view error.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.collapsingLayout;
      CollapsingToolbarLayout collapsingLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.conditions_search;
      ConditionsSearch conditionsSearch = ViewBindings.findChildViewById(rootView, id);
      if (conditionsSearch == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.ed_search;
      ClearEditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.fl_config;
      FrameLayout flConfig = ViewBindings.findChildViewById(rootView, id);
      if (flConfig == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.frame_gradient;
      BLFrameLayout frameGradient = ViewBindings.findChildViewById(rootView, id);
      if (frameGradient == null) {
        break missingId;
      }

      id = R.id.goodsRv;
      AutoInvalidateItemRecyclerView goodsRv = ViewBindings.findChildViewById(rootView, id);
      if (goodsRv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_logo_bg;
      ImageView ivLogoBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoBg == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      HomeToolBarBgView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear_search;
      LinearLayout linearSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearSearch == null) {
        break missingId;
      }

      id = R.id.ll_promContainer;
      LinearLayout llPromContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPromContainer == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up because the child search never examines the root. A
      // root that is not a CoordinatorLayout throws ClassCastException here, but only after the
      // seventeen lookups above have all succeeded.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.searchContentFrame;
      FrameLayout searchContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (searchContentFrame == null) {
        break missingId;
      }

      id = R.id.sl_status;
      StatusLayout slStatus = ViewBindings.findChildViewById(rootView, id);
      if (slStatus == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.storeRv;
      RecyclerView storeRv = ViewBindings.findChildViewById(rootView, id);
      if (storeRv == null) {
        break missingId;
      }

      id = R.id.title_back;
      LinearLayout titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      // The first argument and rootView_ are the same object, which is why the rootView_ and
      // rootView fields end up identical.
      return new SearchResultActivityBinding((CoordinatorLayout) rootView, appBarLayout, btnSearch,
          collapsingLayout, conditionsSearch, constraint, edSearch, flConfig, flContainer,
          frameGradient, goodsRv, ivBack, ivLogoBg, ivTopBg, linear, linearSearch, llPromContainer,
          mSmartRefreshLayout, rootView_, searchContentFrame, slStatus, statusBar, storeRv,
          titleBack);
    }
    // Worked case: if status_bar is absent, the block breaks with id equal to R.id.status_bar.
    // getResourceName then returns a package:type/entry string ending in id/status_bar, and that
    // string is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
