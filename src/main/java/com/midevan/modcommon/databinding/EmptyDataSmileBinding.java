/*
 * Wraps the empty_data_smile layout, whose entire tree is a single TextView. The binding therefore
 * has no child fields, and getRoot is the only view it exposes.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.modcommon.R;

public final class EmptyDataSmileBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private EmptyDataSmileBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyDataSmileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyDataSmileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.empty_data_smile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyDataSmileBinding bind(@NonNull View rootView) {
    // There are no child lookups here that would fail first, so a null root is rejected
    // explicitly, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a TextView; any other type throws ClassCastException.
    return new EmptyDataSmileBinding((TextView) rootView);
  }
}
