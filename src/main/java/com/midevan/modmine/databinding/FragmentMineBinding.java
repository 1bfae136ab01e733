/*
 * Binds the views of the fragment_mine layout into typed fields so callers reach them without
 * repeated lookups. Callers either call inflate, which builds the layout from
 * R.layout.fragment_mine and hands the new root to bind, or call bind directly on a root view that
 * was already inflated. bind looks up each required child by id in a fixed order and wraps four
 * included sub-layouts in their own binding classes. It builds the binding only once every lookup
 * has succeeded; the first id that cannot be found aborts bind with a NullPointerException naming
 * that id, so a partly filled binding is never returned.
 */
package com.midevan.modmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modcommon.widget.StatusBarView;
import com.midevan.modmine.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Once ViewStub.inflate runs, the stub removes itself from the hierarchy, so this field keeps
   * pointing at the detached stub; use the view returned by inflate to reach the inflated content.
   */
  @NonNull
  public final ViewStub bannerViewStub;

  @NonNull
  public final RecyclerView bigMenuRv;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final ImageView imgCompanyAuthMark;

  /**
   * A nested binding for an included layout; the included views are reached through this object,
   * not through fields of this class.
   */
  @NonNull
  public final LayoutMineFragmentCouponBinding mineCoupon;

  @NonNull
  public final LayoutMineFragmentFunctionsBinding mineFunctions;

  @NonNull
  public final LayoutMineFragmentOrderBinding mineOrder;

  @NonNull
  public final LayoutMineFragmentToolbarBinding mineToolbar;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final RecyclerView topMenuRv;

  @NonNull
  public final ConstraintLayout topRoot;

  @NonNull
  public final CircleImageView userHeadIv;

  @NonNull
  public final Layer userInfoLayer;

  @NonNull
  public final MediumTextView userNameTv;

  /**
   * Private, so instances come only from bind, which passes an argument only after finding it.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ViewStub bannerViewStub, @NonNull RecyclerView bigMenuRv,
      @NonNull CollapsingToolbarLayout collapsingLayout, @NonNull CoordinatorLayout coordinator,
      @NonNull Guideline endGuide, @NonNull ImageView imgCompanyAuthMark,
      @NonNull LayoutMineFragmentCouponBinding mineCoupon,
      @NonNull LayoutMineFragmentFunctionsBinding mineFunctions,
      @NonNull LayoutMineFragmentOrderBinding mineOrder,
      @NonNull LayoutMineFragmentToolbarBinding mineToolbar, @NonNull StatusBarView statusBar,
      @NonNull RecyclerView topMenuRv, @NonNull ConstraintLayout topRoot,
      @NonNull CircleImageView userHeadIv, @NonNull Layer userInfoLayer,
      @NonNull MediumTextView userNameTv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bannerViewStub = bannerViewStub;
    this.bigMenuRv = bigMenuRv;
    this.collapsingLayout = collapsingLayout;
    this.coordinator = coordinator;
    this.endGuide = endGuide;
    this.imgCompanyAuthMark = imgCompanyAuthMark;
    this.mineCoupon = mineCoupon;
    this.mineFunctions = mineFunctions;
    this.mineOrder = mineOrder;
    this.mineToolbar = mineToolbar;
    this.statusBar = statusBar;
    this.topMenuRv = topMenuRv;
    this.topRoot = topRoot;
    this.userHeadIv = userHeadIv;
    this.userInfoLayer = userInfoLayer;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent with attach fixed to false, so the parent still supplies
    // LayoutParams for the root but inflate returns the root itself; with true it would return the
    // parent, and bind would search and cast the wrong view. The attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding every id below; a view found under an id but of a
   * different class makes its assignment throw ClassCastException.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before searching, so after a break the id still names the view
    // that failed. For example, if big_menu_rv and top_root are both missing, the message names
    // big_menu_rv, because it is checked third and top_root is never searched.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bannerViewStub;
      ViewStub bannerViewStub = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewStub == null) {
        break missingId;
      }

      id = R.id.big_menu_rv;
      RecyclerView bigMenuRv = ViewBindings.findChildViewById(rootView, id);
      if (bigMenuRv == null) {
        break missingId;
      }

      id = R.id.collapsingLayout;
      CollapsingToolbarLayout collapsingLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.end_guide;
      Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      id = R.id.img_company_auth_mark;
      ImageView imgCompanyAuthMark = ViewBindings.findChildViewById(rootView, id);
      if (imgCompanyAuthMark == null) {
        break missingId;
      }

      id = R.id.mine_coupon;
      // The included layout is fetched as a plain View and typed by its own binding's bind;
      // anything that call throws propagates out of this method unchanged.
      View mineCoupon = ViewBindings.findChildViewById(rootView, id);
      if (mineCoupon == null) {
        break missingId;
      }
      LayoutMineFragmentCouponBinding binding_mineCoupon = LayoutMineFragmentCouponBinding.bind(mineCoupon);

      id = R.id.mine_functions;
      View mineFunctions = ViewBindings.findChildViewById(rootView, id);
      if (mineFunctions == null) {
        break missingId;
      }
      LayoutMineFragmentFunctionsBinding binding_mineFunctions = LayoutMineFragmentFunctionsBinding.bind(mineFunctions);

      id = R.id.mine_order;
      View mineOrder = ViewBindings.findChildViewById(rootView, id);
      if (mineOrder == null) {
        break missingId;
      }
      LayoutMineFragmentOrderBinding binding_mineOrder = LayoutMineFragmentOrderBinding.bind(mineOrder);

      id = R.id.mine_toolbar;
      View mineToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mineToolbar == null) {
        break missingId;
      }
      LayoutMineFragmentToolbarBinding binding_mineToolbar = LayoutMineFragmentToolbarBinding.bind(mineToolbar);

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.top_menu_rv;
      RecyclerView topMenuRv = ViewBindings.findChildViewById(rootView, id);
      if (topMenuRv == null) {
        break missingId;
      }

      id = R.id.top_root;
      ConstraintLayout topRoot = ViewBindings.findChildViewById(rootView, id);
      if (topRoot == null) {
        break missingId;
      }

      id = R.id.user_head_iv;
      CircleImageView userHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (userHeadIv == null) {
        break missingId;
      }

      id = R.id.user_info_layer;
      Layer userInfoLayer = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayer == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      MediumTextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root is cast only here, so a root
      // of the wrong type throws ClassCastException only after every child has been found.
      return new FragmentMineBinding((ConstraintLayout) rootView, appBarLayout, bannerViewStub,
          bigMenuRv, collapsingLayout, coordinator, endGuide, imgCompanyAuthMark,
          binding_mineCoupon, binding_mineFunctions, binding_mineOrder, binding_mineToolbar,
          statusBar, topMenuRv, topRoot, userHeadIv, userInfoLayer, userNameTv);
    }
    // getResourceName turns the numeric id into its resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
