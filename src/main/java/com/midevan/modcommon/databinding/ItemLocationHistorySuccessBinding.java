/*
 * Binds the item_location_history_success layout, whose root AppCompatTextView is also exposed as
 * locationTv. inflate passes the new root to bind. bind null-checks and casts it, and stores the
 * same object in both fields, with no child lookups.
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

public final class ItemLocationHistorySuccessBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same object as rootView, typed as AppCompatTextView for direct use.
   */
  @NonNull
  public final AppCompatTextView locationTv;

  private ItemLocationHistorySuccessBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView locationTv) {
    this.rootView = rootView;
    this.locationTv = locationTv;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationHistorySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationHistorySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_location_history_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationHistorySuccessBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts and end up stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an AppCompatTextView.
    AppCompatTextView locationTv = (AppCompatTextView) rootView;

    return new ItemLocationHistorySuccessBinding((AppCompatTextView) rootView, locationTv);
  }
}
