/*
 * Binds the activity_live_list layout, a LinearLayout root with three required children: an
 * ImageView (back_iv), a MagicIndicator (indicator) and a ViewPager (view_pager). inflate hands
 * the new root to bind, which finds each child by id in that order and stops at the first one that
 * is absent, so a binding is only built when all three exist.
 */
package com.midevan.modlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.modlive.R;

/** Binding for activity_live_list. */
public final class ActivityLiveListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager viewPager;

  private ActivityLiveListBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv, @NonNull MagicIndicator indicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the root is added to the parent by hand, so bind looks up
    // ids from the inflated root itself and not from the parent.
    View root = inflater.inflate(R.layout.activity_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveListBinding bind(@NonNull View rootView) {
    ImageView backIv = rootView.findViewById(R.id.back_iv);
    // Each check throws NullPointerException carrying the missing id's resource name, so a
    // mismatch between layout and binding shows up on the first inflate.
    if (backIv == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.back_iv));
    }
    MagicIndicator indicator = rootView.findViewById(R.id.indicator);
    if (indicator == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.indicator));
    }
    ViewPager viewPager = rootView.findViewById(R.id.view_pager);
    if (viewPager == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.view_pager));
    }
    // The cast assumes the layout's top element is a LinearLayout.
    return new ActivityLiveListBinding((LinearLayout) rootView, backIv, indicator, viewPager);
  }
}
