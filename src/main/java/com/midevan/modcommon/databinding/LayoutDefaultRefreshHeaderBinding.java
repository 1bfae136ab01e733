/*
 * Holds typed references to the root and two required children of layout_default_refresh_header, a
 * RefreshLoadingView and an ImageView. Both inflate overloads end in the three-argument one, which
 * creates the layout detached, attaches it to the parent only on request and passes it to bind.
 * bind looks each child up by id, casts the root to LinearLayout and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.home.RefreshLoadingView;

public final class LayoutDefaultRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshLoadingView loadingView;

  @NonNull
  public final ImageView logoIv;

  private LayoutDefaultRefreshHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshLoadingView loadingView, @NonNull ImageView logoIv) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.logoIv = logoIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDefaultRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDefaultRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the view is added at most once, by the addView call below; a
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.layout_default_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDefaultRefreshHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // loading_view is looked up before logo_iv, so when both are absent the message names
      // loading_view.
      id = R.id.loading_view;
      RefreshLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      return new LayoutDefaultRefreshHeaderBinding((LinearLayout) rootView, loadingView, logoIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
