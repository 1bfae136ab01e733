/*
 * Wraps the inflated item_home_banner layout, holding a ConstraintLayout root, a
 * RoundConstraintLayout child and an OperateXBanner. Both inflate overloads end in bind, which
 * requires both children and throws naming whichever ID it failed to find first.
 */
package com.midevan.modhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.RoundConstraintLayout;
import com.midevan.modcommon.widget.home.OperateXBanner;
import com.midevan.modhome.R;

public final class ItemHomeBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a child with ID banner_root, distinct from rootView, which is the layout's top
   * ConstraintLayout.
   */
  @NonNull
  public final RoundConstraintLayout bannerRoot;

  @NonNull
  public final OperateXBanner xBanner;

  private ItemHomeBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout bannerRoot, @NonNull OperateXBanner xBanner) {
    this.rootView = rootView;
    this.bannerRoot = bannerRoot;
    this.xBanner = xBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand below, so attachToParent set to true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.banner_root;
      RoundConstraintLayout bannerRoot = ViewBindings.findChildViewById(rootView, id);
      if (bannerRoot == null) {
        break missingId;
      }

      // The ID name is spelled xBanner in mixed case, and the lookup uses exactly that resource.
      id = R.id.xBanner;
      OperateXBanner xBanner = ViewBindings.findChildViewById(rootView, id);
      if (xBanner == null) {
        break missingId;
      }

      return new ItemHomeBannerBinding((ConstraintLayout) rootView, bannerRoot, xBanner);
    }
    // Example: if banner_root is found but xBanner is not, id still equals R.id.xBanner, and the
    // message gives that resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
