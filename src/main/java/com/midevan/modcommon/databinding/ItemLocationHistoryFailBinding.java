/*
 * Binds the item_location_history_fail layout, whose root is an AppCompatTextView. It exposes no
 * views other than the one returned by getRoot. bind null-checks and casts the root; with no ids
 * to look up, it cannot raise a missing-view error.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.midevan.modcommon.R;

public final class ItemLocationHistoryFailBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemLocationHistoryFailBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationHistoryFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationHistoryFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_location_history_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationHistoryFailBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what stops a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the layout root is any other view type.
    return new ItemLocationHistoryFailBinding((AppCompatTextView) rootView);
  }
}
