/*
 * Binds layout_home_refresh_header, exposing only its LinearLayout root and checking no children.
 * inflate loads the resource and passes the result to bind, which only null-checks and casts it.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.modcommon.R;

public final class LayoutHomeRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutHomeRefreshHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the header root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_home_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeRefreshHeaderBinding bind(@NonNull View rootView) {
    // There is no child id to report here, so a null root throws with the parameter name as its
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout throws ClassCastException.
    return new LayoutHomeRefreshHeaderBinding((LinearLayout) rootView);
  }
}
