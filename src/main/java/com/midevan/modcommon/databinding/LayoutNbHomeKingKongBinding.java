/*
 * Gives typed access to a layout holding a KingKongIndicator and a ViewPager2 under a LinearLayout
 * root. bind requires indicator and vp_kingkong to exist below the root, exposes the root twice
 * (as root and through getRoot), and throws naming the first missing ID otherwise.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.home.KingKongIndicator;

public final class LayoutNbHomeKingKongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KingKongIndicator indicator;

  /**
   * Alias of rootView, taken by casting the root in bind, not by ID lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ViewPager2 vpKingkong;

  private LayoutNbHomeKingKongBinding(@NonNull LinearLayout rootView,
      @NonNull KingKongIndicator indicator, @NonNull LinearLayout root,
      @NonNull ViewPager2 vpKingkong) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.root = root;
    this.vpKingkong = vpKingkong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNbHomeKingKongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNbHomeKingKongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflated LinearLayout is what bind receives;
    // attachToParent then adds it to parent on request.
    View root = inflater.inflate(R.layout.layout_nb_home_king_kong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNbHomeKingKongBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run indicator first, then vp_kingkong; if both are missing, the exception reports
    // indicator because the first break wins.
    missingId: {
      id = R.id.indicator;
      KingKongIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      id = R.id.vp_kingkong;
      ViewPager2 vpKingkong = ViewBindings.findChildViewById(rootView, id);
      if (vpKingkong == null) {
        break missingId;
      }

      return new LayoutNbHomeKingKongBinding((LinearLayout) rootView, indicator, root, vpKingkong);
    }
    // The message carries the full resource name resolved from id, in the package-qualified form
    // Resources.getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
