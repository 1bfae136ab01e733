/*
 * Binds the fragment_nbyx_store layout's ConstraintLayout root and five required children: a back
 * ImageView, a MagicIndicator, a StatusBarView, a HomeToolBarBgView and a ScrollViewPager. Callers
 * inflate through either overload or pass an existing root to bind. bind looks the children up in
 * a fixed order. At the first one absent, it throws a NullPointerException whose message carries
 * that ID's resource name. The fields are final and public, so callers read the views directly
 * after construction.
 */
package com.midevan.modstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.StatusBarView;
import com.midevan.modcommon.widget.home.HomeToolBarBgView;
import com.midevan.modcommon.widget.viewpager.ScrollViewPager;
import com.midevan.modstore.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentNbyxStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final HomeToolBarBgView topBg;

  @NonNull
  public final ScrollViewPager viewPager;

  /**
   * Private, so a binding exists only once bind has found all five children.
   */
  private FragmentNbyxStoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull MagicIndicator indicator, @NonNull StatusBarView statusBarView,
      @NonNull HomeToolBarBgView topBg, @NonNull ScrollViewPager viewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.indicator = indicator;
    this.statusBarView = statusBarView;
    this.topBg = topBg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNbyxStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNbyxStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent. Attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_nbyx_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNbyxStoreBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block, leaving id set to the view that was
    // not found.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.indicator;
      // Each lookup is by ID alone. A view of a different class under the same ID fails with
      // ClassCastException rather than the missing-view error.
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.top_bg;
      HomeToolBarBgView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which must match the layout's root element.
      return new FragmentNbyxStoreBinding((ConstraintLayout) rootView, btnBack, indicator,
          statusBarView, topBg, viewPager);
    }
    // For example, if only top_bg is missing, the first three lookups succeed, the fourth breaks
    // out, and the message names the top_bg entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
