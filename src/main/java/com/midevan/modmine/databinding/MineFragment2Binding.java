/*
 * Binds the views of the mine_fragment2 layout to typed public final fields so callers reach them
 * without repeated lookups. Both inflate overloads inflate the layout and hand its root to bind.
 * bind looks up each required child by id in a fixed order, stops at the first one it cannot find
 * and throws with that id's resource name. Three children are passed on to other binding classes,
 * so their inner views are reached through mineFunctions, mineOrder and mineToolbar. Every field
 * is final, and getRoot returns the layout's top ConstraintLayout.
 */
package com.midevan.modmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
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

public final class MineFragment2Binding implements ViewBinding {
  /**
   * Top of the inflated layout, reached only through getRoot; bind casts the given root to
   * ConstraintLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A ViewStub placeholder; once inflated, the stub removes itself from its parent, so from then
   * on this reference points at a detached view, not at the inflated content.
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
  public final AppCompatTextView editTv;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final ImageView imgCompanyAuthMark;

  /**
   * Nested binding built from the view with id mine_functions; its own bind runs inside this bind,
   * so a view missing inside it throws before this binding is created.
   */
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
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private MineFragment2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ViewStub bannerViewStub,
      @NonNull RecyclerView bigMenuRv, @NonNull CollapsingToolbarLayout collapsingLayout,
      @NonNull CoordinatorLayout coordinator, @NonNull AppCompatTextView editTv,
      @NonNull Guideline endGuide, @NonNull ImageView imgCompanyAuthMark,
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
    this.editTv = editTv;
    this.endGuide = endGuide;
    this.imgCompanyAuthMark = imgCompanyAuthMark;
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

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container until a caller adds it somewhere.
   */
  @NonNull
  public static MineFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root afterwards. Passing parent still lets
    // the root's layout params be built from it, and root stays the layout's own top view rather
    // than parent, which is what bind expects.
    View root = inflater.inflate(R.layout.mine_fragment2, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragment2Binding bind(@NonNull View rootView) {
    // Keeps the id currently being looked up, so after a break it names the first view that was
    // not found.
    int id;
    // Labeled block with one exit for failures: each break jumps to the error path below, and
    // success returns from inside the block.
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

      id = R.id.edit_tv;
      AppCompatTextView editTv = ViewBindings.findChildViewById(rootView, id);
      if (editTv == null) {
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

      id = R.id.mine_functions;
      // Looked up as a plain View because only its root is needed here; typed access comes from
      // the nested binding built next.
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

      // Reached only when all seventeen lookups succeeded; the views checked later in the order
      // are never searched once an earlier one is missing.
      return new MineFragment2Binding((ConstraintLayout) rootView, appBarLayout, bannerViewStub,
          bigMenuRv, collapsingLayout, coordinator, editTv, endGuide, imgCompanyAuthMark,
          binding_mineFunctions, binding_mineOrder, binding_mineToolbar, statusBar, topMenuRv,
          topRoot, userHeadIv, userInfoLayer, userNameTv);
    }
    // Turns the numeric id into its full resource name in package:id/entry form, so a missing
    // user_name_tv is reported by name, not as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
