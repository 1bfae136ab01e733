/*
 * Binds the item_location_history_loading layout, whose root is an AppCompatTextView and whose
 * only exposed view is that root. inflate passes the new view to bind, which null-checks and casts
 * it without any child lookup.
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

public final class ItemLocationHistoryLoadingBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemLocationHistoryLoadingBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationHistoryLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationHistoryLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_location_history_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationHistoryLoadingBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so this explicit check prevents a binding holding a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here.
    return new ItemLocationHistoryLoadingBinding((AppCompatTextView) rootView);
  }
}
