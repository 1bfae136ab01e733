/*
 * Wraps the mulity_item_divier layout, whose only referenced view is its LinearLayout root, so the
 * binding carries no child fields. The inflate overloads inflate the layout and pass it to bind,
 * which checks the root for null and casts it.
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

public final class MulityItemDivierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MulityItemDivierBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MulityItemDivierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MulityItemDivierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mulity_item_divier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MulityItemDivierBinding bind(@NonNull View rootView) {
    // With no child lookups, the only failures are a null root, reported here, and a root of
    // another type, which fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MulityItemDivierBinding((LinearLayout) rootView);
  }
}
