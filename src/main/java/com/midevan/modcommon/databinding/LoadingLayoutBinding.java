/*
 * Wraps the loading_layout resource, exposing only its root LinearLayout through getRoot with no
 * child fields. Either inflate overload builds the tree, and bind null-checks and casts the root
 * without any id lookups.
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

public final class LoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LoadingLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; the view is added to it afterwards when attachToParent
    // is true, and a null parent then fails in addView.
    View root = inflater.inflate(R.layout.loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutBinding bind(@NonNull View rootView) {
    // Explicit check, since no lookup follows that would surface a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoadingLayoutBinding((LinearLayout) rootView);
  }
}
