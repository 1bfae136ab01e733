/*
 * Wraps an item_nbyx_ad_banner layout whose only required child is an OperateXBanner. inflate
 * inflates the layout, optionally attaches it to a parent, and then calls bind. bind either
 * returns a binding holding the root and the banner or throws with the banner's resource name.
 */
package com.midevan.modstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.home.OperateXBanner;
import com.midevan.modstore.R;

public final class ItemNbyxAdBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OperateXBanner xbanner;

  private ItemNbyxAdBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull OperateXBanner xbanner) {
    this.rootView = rootView;
    this.xbanner = xbanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNbyxAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNbyxAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. Attaching is done
    // separately below, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.item_nbyx_ad_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNbyxAdBannerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.xbanner;
      OperateXBanner xbanner = ViewBindings.findChildViewById(rootView, id);
      if (xbanner == null) {
        break missingId;
      }

      // Reached only when the banner was found. The root must be a ConstraintLayout, or this cast
      // throws.
      return new ItemNbyxAdBannerBinding((ConstraintLayout) rootView, xbanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
