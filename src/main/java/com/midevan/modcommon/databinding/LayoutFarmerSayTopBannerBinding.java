/*
 * Holds the ConstraintLayout root of layout_farmer_say_top_banner and its single required child,
 * an OperateXBanner named xbanner. inflate inflates the layout, attaches it to a parent only when
 * asked and passes it to bind. bind finds xbanner by id and builds the binding, or throws a
 * NullPointerException naming the id if it is absent.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.home.OperateXBanner;

public final class LayoutFarmerSayTopBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OperateXBanner xbanner;

  private LayoutFarmerSayTopBannerBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutFarmerSayTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFarmerSayTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only lends layout params; the addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_farmer_say_top_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFarmerSayTopBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The only lookup, so a failure here always reports xbanner.
      id = R.id.xbanner;
      OperateXBanner xbanner = ViewBindings.findChildViewById(rootView, id);
      if (xbanner == null) {
        break missingId;
      }

      return new LayoutFarmerSayTopBannerBinding((ConstraintLayout) rootView, xbanner);
    }
    // getResourceName converts the int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
