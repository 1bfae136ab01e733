/*
 * Wraps the status_layout_loading layout, whose only bound view is its root LinearLayout, so
 * binding needs no child lookups. Both inflate overloads inflate the layout detached, optionally
 * add it to the parent, and hand the root to bind.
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

public final class StatusLayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private StatusLayoutLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.status_layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusLayoutLoadingBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else here touches rootView, and a null would pass the cast
    // and be stored silently. This check makes that case fail with a named message instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StatusLayoutLoadingBinding((LinearLayout) rootView);
  }
}
