/*
 * Binds the item_location_area layout, whose root is itself the one TextView, exposed as
 * areaNameTv. inflate hands the new root to bind. bind only null-checks and casts it, so there is
 * no child lookup and no missing-id error.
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

public final class ItemLocationAreaBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView; both fields point at the single TextView.
   */
  @NonNull
  public final TextView areaNameTv;

  private ItemLocationAreaBinding(@NonNull TextView rootView, @NonNull TextView areaNameTv) {
    this.rootView = rootView;
    this.areaNameTv = areaNameTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_location_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationAreaBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a binding with null fields could be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    TextView areaNameTv = (TextView) rootView;

    return new ItemLocationAreaBinding((TextView) rootView, areaNameTv);
  }
}
