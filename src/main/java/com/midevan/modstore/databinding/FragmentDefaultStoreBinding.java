/*
 * Binds the views of the fragment_default_store layout to typed public fields, so callers reach
 * them without repeated lookups. A caller can inflate the layout through either inflate overload,
 * both of which end in bind. A caller can also pass an already inflated root straight to bind.
 * bind looks up each required child by its resource ID in a fixed order and stops at the first one
 * that is absent. It then turns that ID into its resource name for a NullPointerException. Once
 * built, the binding holds only final references, so the set of views it exposes never changes.
 */
package com.midevan.modstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.midevan.modcommon.widget.DINTextView;
import com.midevan.modcommon.widget.StatusBarView;
import com.midevan.modstore.R;
import com.lorneza.library.statuslayout.StatusLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds one final reference for each of the twenty-one required child views plus the root. The
 * root must be a ConstraintLayout because bind casts it to one.
 */
public final class FragmentDefaultStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Flow bottomMenuFlow;

  @NonNull
  public final ConstraintLayout bottomNavigation;

  @NonNull
  public final AppCompatTextView btnCustomerService;

  @NonNull
  public final AppCompatTextView btnFarmerSay;

  @NonNull
  public final CircleImageView btnStoreMain;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final FrameLayout flLiveStatus;

  @NonNull
  public final FragmentContainerView headContainer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivLiveClose;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final ViewPager2 storeInfoVp;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final DINTextView viewMessagePoint;

  /**
   * The constructor is private, so bind is the only way to build a binding. bind calls it only
   * after every argument has been found in the root's tree.
   */
  private FragmentDefaultStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Flow bottomMenuFlow,
      @NonNull ConstraintLayout bottomNavigation, @NonNull AppCompatTextView btnCustomerService,
      @NonNull AppCompatTextView btnFarmerSay, @NonNull CircleImageView btnStoreMain,
      @NonNull CollapsingToolbarLayout collapsingLayout, @NonNull FragmentContainerView container,
      @NonNull ConstraintLayout contentRoot, @NonNull FrameLayout flLiveStatus,
      @NonNull FragmentContainerView headContainer, @NonNull ImageView imgBack,
      @NonNull ImageView ivLive, @NonNull ImageView ivLiveClose, @NonNull ImageView ivMenu,
      @NonNull MagicIndicator magicIndicator, @NonNull StatusBarView statusBar,
      @NonNull StatusLayout statusLayout, @NonNull ViewPager2 storeInfoVp,
      @NonNull ConstraintLayout toolbar, @NonNull DINTextView viewMessagePoint) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomMenuFlow = bottomMenuFlow;
    this.bottomNavigation = bottomNavigation;
    this.btnCustomerService = btnCustomerService;
    this.btnFarmerSay = btnFarmerSay;
    this.btnStoreMain = btnStoreMain;
    this.collapsingLayout = collapsingLayout;
    this.container = container;
    this.contentRoot = contentRoot;
    this.flLiveStatus = flLiveStatus;
    this.headContainer = headContainer;
    this.imgBack = imgBack;
    this.ivLive = ivLive;
    this.ivLiveClose = ivLiveClose;
    this.ivMenu = ivMenu;
    this.magicIndicator = magicIndicator;
    this.statusBar = statusBar;
    this.statusLayout = statusLayout;
    this.storeInfoVp = storeInfoVp;
    this.toolbar = toolbar;
    this.viewMessagePoint = viewMessagePoint;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDefaultStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's XML layout attributes into layout
    // params. Use the three-argument form when those matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDefaultStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the inflated root rather than the parent, so bind
    // receives the layout's own root. Attaching is done separately below, and the parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_default_store, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDefaultStoreBinding bind(@NonNull View rootView) {
    // Holds the ID of the view currently being looked up. After a break it still names the view
    // that was not found.
    int id;
    // Every failed lookup jumps out of this labeled block to the single error path after it.
    // Reaching the return inside means all twenty-one views were found.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches the root's descendants for the ID and returns null when none
      // matches. The result is assigned to the declared type, so a view of another class under
      // this ID fails with ClassCastException instead of the missing-view error.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Lookups run in this fixed order. When several views are missing, only the first one in
      // this sequence is reported.
      id = R.id.bottom_menu_flow;
      Flow bottomMenuFlow = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuFlow == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      ConstraintLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.btn_customer_service;
      AppCompatTextView btnCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomerService == null) {
        break missingId;
      }

      id = R.id.btn_farmer_say;
      AppCompatTextView btnFarmerSay = ViewBindings.findChildViewById(rootView, id);
      if (btnFarmerSay == null) {
        break missingId;
      }

      id = R.id.btn_store_main;
      CircleImageView btnStoreMain = ViewBindings.findChildViewById(rootView, id);
      if (btnStoreMain == null) {
        break missingId;
      }

      id = R.id.collapsingLayout;
      CollapsingToolbarLayout collapsingLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content_root;
      ConstraintLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.fl_live_status;
      FrameLayout flLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (flLiveStatus == null) {
        break missingId;
      }

      id = R.id.head_container;
      FragmentContainerView headContainer = ViewBindings.findChildViewById(rootView, id);
      if (headContainer == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_live;
      ImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.iv_live_close;
      ImageView ivLiveClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveClose == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.store_info_vp;
      ViewPager2 storeInfoVp = ViewBindings.findChildViewById(rootView, id);
      if (storeInfoVp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_message_point;
      DINTextView viewMessagePoint = ViewBindings.findChildViewById(rootView, id);
      if (viewMessagePoint == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so a root of any other class throws
      // ClassCastException here even though all its children were found.
      return new FragmentDefaultStoreBinding((ConstraintLayout) rootView, appBarLayout,
          bottomMenuFlow, bottomNavigation, btnCustomerService, btnFarmerSay, btnStoreMain,
          collapsingLayout, container, contentRoot, flLiveStatus, headContainer, imgBack, ivLive,
          ivLiveClose, ivMenu, magicIndicator, statusBar, statusLayout, storeInfoVp, toolbar,
          viewMessagePoint);
    }
    // Reached only through a break. getResourceName turns the failing int ID into a name of the
    // form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name. For example, if only the toolbar is
    // missing, the message ends in id/toolbar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
