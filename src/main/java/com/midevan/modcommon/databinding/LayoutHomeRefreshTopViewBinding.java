/*
 * Binds the home refresh top view: a ConstraintLayout root holding a RefreshLoadingView and a logo
 * ImageView. Both inflate overloads route through bind. bind resolves loading_view and then
 * refresh_logo, and throws naming the first one it does not find.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.home.RefreshLoadingView;

public final class LayoutHomeRefreshTopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This has the custom widget type. A view under loading_view of another class fails with
   * ClassCastException in bind instead of being reported as missing.
   */
  @NonNull
  public final RefreshLoadingView loadingView;

  @NonNull
  public final ImageView refreshLogo;

  private LayoutHomeRefreshTopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RefreshLoadingView loadingView, @NonNull ImageView refreshLogo) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.refreshLogo = refreshLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeRefreshTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeRefreshTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_home_refresh_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeRefreshTopViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      // If both children are missing, only loading_view is named, because the first failed lookup
      // ends the block.
      id = R.id.loading_view;
      RefreshLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.refresh_logo;
      ImageView refreshLogo = ViewBindings.findChildViewById(rootView, id);
      if (refreshLogo == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new LayoutHomeRefreshTopViewBinding((ConstraintLayout) rootView, loadingView,
          refreshLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
