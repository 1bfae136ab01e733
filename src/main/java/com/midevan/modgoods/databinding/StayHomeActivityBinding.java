/*
 * Wraps the stay_home_activity layout and exposes its required child views as final fields.
 * inflate loads the layout without attaching it, adds it to the parent only when asked, and then
 * calls bind. bind looks up each child by id in a fixed order and stores it. The included
 * info_view is passed to HomeStayInfoViewBinding.bind, so its contents are reached through
 * infoView. The first lookup that returns null stops binding and throws a NullPointerException
 * naming that resource id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.midevan.modcommon.widget.ClearEditText;
import com.midevan.modcommon.widget.DINBoldTextView;
import com.midevan.modcommon.widget.StatusBarView;
import com.midevan.modgoods.R;
import com.stx.xhb.androidx.XBanner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class StayHomeActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout bannerFrame;

  @NonNull
  public final LinearLayout blSearch;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CollapsingToolbarLayout collapseActionView;

  @NonNull
  public final ClearEditText editContent;

  /**
   * This field holds a binding object for the included sub-layout, not the view itself; use
   * infoView.getRoot() to reach that layout's root view.
   */
  @NonNull
  public final HomeStayInfoViewBinding infoView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackWhite;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final LinearLayout llData;

  /**
   * This field is declared as a plain View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View shadowView;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final ConstraintLayout topFrame;

  @NonNull
  public final LinearLayout topShadowView;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final DINBoldTextView tvDateLiveIn;

  @NonNull
  public final DINBoldTextView tvDateLiveOut;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final XBanner xbanner;

  /**
   * The constructor is private, so instances come only from bind, which passes a non-null value
   * for every argument.
   */
  private StayHomeActivityBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull FrameLayout bannerFrame, @NonNull LinearLayout blSearch,
      @NonNull CardView cardView, @NonNull CollapsingToolbarLayout collapseActionView,
      @NonNull ClearEditText editContent, @NonNull HomeStayInfoViewBinding infoView,
      @NonNull ImageView ivBack, @NonNull ImageView ivBackWhite, @NonNull LinearLayout llBar,
      @NonNull LinearLayout llData, @NonNull View shadowView, @NonNull StatusBarView statusBarView,
      @NonNull MagicIndicator tab, @NonNull ConstraintLayout topFrame,
      @NonNull LinearLayout topShadowView, @NonNull TextView tvCityName,
      @NonNull DINBoldTextView tvDateLiveIn, @NonNull DINBoldTextView tvDateLiveOut,
      @NonNull TextView tvSearch, @NonNull ViewPager viewPager, @NonNull XBanner xbanner) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bannerFrame = bannerFrame;
    this.blSearch = blSearch;
    this.cardView = cardView;
    this.collapseActionView = collapseActionView;
    this.editContent = editContent;
    this.infoView = infoView;
    this.ivBack = ivBack;
    this.ivBackWhite = ivBackWhite;
    this.llBar = llBar;
    this.llData = llData;
    this.shadowView = shadowView;
    this.statusBarView = statusBarView;
    this.tab = tab;
    this.topFrame = topFrame;
    this.topShadowView = topShadowView;
    this.tvCityName = tvCityName;
    this.tvDateLiveIn = tvDateLiveIn;
    this.tvDateLiveOut = tvDateLiveOut;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
    this.xbanner = xbanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout at the top of the layout; this is the view to hand to setContentView
    // or to return from a container.
    return rootView;
  }

  @NonNull
  public static StayHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have no parent to build LayoutParams
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StayHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply LayoutParams. Adding the view is done separately
    // below, so bind receives the same root whether or not it was attached.
    View root = inflater.inflate(R.layout.stay_home_activity, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StayHomeActivityBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // id always holds the id of the most recent lookup. When a break leaves this block, id is
    // therefore the first id that was not found.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches the views below rootView, not rootView itself.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner_frame;
      FrameLayout bannerFrame = ViewBindings.findChildViewById(rootView, id);
      if (bannerFrame == null) {
        break missingId;
      }

      id = R.id.bl_search;
      LinearLayout blSearch = ViewBindings.findChildViewById(rootView, id);
      if (blSearch == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.collapseActionView;
      CollapsingToolbarLayout collapseActionView = ViewBindings.findChildViewById(rootView, id);
      if (collapseActionView == null) {
        break missingId;
      }

      id = R.id.edit_content;
      ClearEditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.info_view;
      // This is looked up as a plain View because it is bound again through
      // HomeStayInfoViewBinding.bind on the next line.
      View infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }
      HomeStayInfoViewBinding binding_infoView = HomeStayInfoViewBinding.bind(infoView);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_white;
      ImageView ivBackWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivBackWhite == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      LinearLayout llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tab;
      MagicIndicator tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.topFrame;
      ConstraintLayout topFrame = ViewBindings.findChildViewById(rootView, id);
      if (topFrame == null) {
        break missingId;
      }

      id = R.id.top_shadow_view;
      LinearLayout topShadowView = ViewBindings.findChildViewById(rootView, id);
      if (topShadowView == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_date_live_in;
      DINBoldTextView tvDateLiveIn = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLiveIn == null) {
        break missingId;
      }

      id = R.id.tv_date_live_out;
      DINBoldTextView tvDateLiveOut = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLiveOut == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.xbanner;
      XBanner xbanner = ViewBindings.findChildViewById(rootView, id);
      if (xbanner == null) {
        break missingId;
      }

      // Reaching this point means all 22 lookups succeeded. The cast requires the layout's root to
      // be a FrameLayout, otherwise it throws ClassCastException.
      return new StayHomeActivityBinding((FrameLayout) rootView, appBarLayout, bannerFrame,
          blSearch, cardView, collapseActionView, editContent, binding_infoView, ivBack,
          ivBackWhite, llBar, llData, shadowView, statusBarView, tab, topFrame, topShadowView,
          tvCityName, tvDateLiveIn, tvDateLiveOut, tvSearch, viewPager, xbanner);
    }
    // getResourceName returns the full "package:id/name" form. For example, if bl_search is
    // absent, app_bar_layout and banner_frame were bound, id still holds bl_search's id, and the
    // message ends with that name. Lookups after the missing view are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
