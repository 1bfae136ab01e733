/*
 * Binds layout_down_open, whose binding holds only its ConstraintLayout root and no child views.
 * inflate inflates the layout, optionally adds it to a parent and hands it to bind, which needs no
 * id lookups.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midevan.modcommon.R;

public final class LayoutDownOpenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutDownOpenBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDownOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDownOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_down_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDownOpenBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only validation: a null root fails here with
    // message rootView, and a root of another class fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutDownOpenBinding((ConstraintLayout) rootView);
  }
}
