/*
 * Gives typed access to the search screen's views: back and expand buttons, search field and
 * button, top background, status bar view, history and hot-search lists with their containers, a
 * delete icon and a ViewPager. inflate builds the screen layout and passes its root to bind. bind
 * resolves each child by ID in a fixed order and throws on the first one missing, so every field
 * of a returned instance is set. The references belong to that one view tree and do not change
 * after construction.
 */
package com.midevan.modsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.midevan.modcommon.widget.ClearEditText;
import com.midevan.modcommon.widget.StatusBarView;
import com.midevan.modcommon.widget.home.HomeToolBarBgView;
import com.midevan.modsearch.R;
import com.noober.background.view.BLTextView;

public final class SearchActivityBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot; every public field is a descendant found under
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnExpand;

  @NonNull
  public final BLTextView btnSearch;

  @NonNull
  public final ClearEditText edSearch;

  @NonNull
  public final ConstraintLayout historyRoot;

  @NonNull
  public final RecyclerView historyRv;

  @NonNull
  public final RecyclerView hotSearchRv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final HomeToolBarBgView ivTopBg;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final ImageView llDelete;

  @NonNull
  public final RelativeLayout rlHot;

  @NonNull
  public final RelativeLayout searchHistoryRoot;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final ViewPager viewpagerBoard;

  /**
   * Private, so instances come only from bind, and only after all fifteen child lookups have
   * succeeded.
   */
  private SearchActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnExpand, @NonNull BLTextView btnSearch,
      @NonNull ClearEditText edSearch, @NonNull ConstraintLayout historyRoot,
      @NonNull RecyclerView historyRv, @NonNull RecyclerView hotSearchRv,
      @NonNull ImageView ivBack, @NonNull HomeToolBarBgView ivTopBg, @NonNull LinearLayout linear,
      @NonNull LinearLayout linearSearch, @NonNull ImageView llDelete,
      @NonNull RelativeLayout rlHot, @NonNull RelativeLayout searchHistoryRoot,
      @NonNull StatusBarView statusBarView, @NonNull ViewPager viewpagerBoard) {
    this.rootView = rootView;
    this.btnExpand = btnExpand;
    this.btnSearch = btnSearch;
    this.edSearch = edSearch;
    this.historyRoot = historyRoot;
    this.historyRv = historyRv;
    this.hotSearchRv = hotSearchRv;
    this.ivBack = ivBack;
    this.ivTopBg = ivTopBg;
    this.linear = linear;
    this.linearSearch = linearSearch;
    this.llDelete = llDelete;
    this.rlHot = rlHot;
    this.searchHistoryRoot = searchHistoryRoot;
    this.statusBarView = statusBarView;
    this.viewpagerBoard = viewpagerBoard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the screen root gets no container layout params and is not attached anywhere
    // by this call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lends layout params during inflation; attaching is done separately
    // below so the flag alone decides it.
    View root = inflater.inflate(R.layout.search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break out of this labeled block keeps id set to the
    // first child not found. The order of the checks decides which ID is reported when several are
    // absent: btn_expand is checked first and viewpager_board last.
    missingId: {
      id = R.id.btn_expand;
      ImageView btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.btn_search;
      BLTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.ed_search;
      ClearEditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      // This lookup expects a ConstraintLayout, a nested one besides the root, that is found by
      // its own ID.
      id = R.id.history_root;
      ConstraintLayout historyRoot = ViewBindings.findChildViewById(rootView, id);
      if (historyRoot == null) {
        break missingId;
      }

      // The two lists are separate views found by separate IDs, and each needs its own adapter and
      // layout manager set by the caller.
      id = R.id.historyRv;
      RecyclerView historyRv = ViewBindings.findChildViewById(rootView, id);
      if (historyRv == null) {
        break missingId;
      }

      id = R.id.hotSearchRv;
      RecyclerView hotSearchRv = ViewBindings.findChildViewById(rootView, id);
      if (hotSearchRv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.ll_delete;
      ImageView llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.rl_hot;
      RelativeLayout rlHot = ViewBindings.findChildViewById(rootView, id);
      if (rlHot == null) {
        break missingId;
      }

      // Both RelativeLayout fields, rl_hot and this one, are required; neither has a fallback when
      // absent.
      id = R.id.searchHistoryRoot;
      RelativeLayout searchHistoryRoot = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryRoot == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.viewpager_board;
      ViewPager viewpagerBoard = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerBoard == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view. The cast needs the screen's root to
      // be a ConstraintLayout, otherwise it throws ClassCastException.
      return new SearchActivityBinding((ConstraintLayout) rootView, btnExpand, btnSearch, edSearch,
          historyRoot, historyRv, hotSearchRv, ivBack, ivTopBg, linear, linearSearch, llDelete,
          rlHot, searchHistoryRoot, statusBarView, viewpagerBoard);
    }
    // id names the lookup that failed, and its resource name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
