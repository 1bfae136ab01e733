/*
 * Wraps the fragment_nbyx_home layout, whose root is itself a LoadDataListView. The root and the
 * loadDataView field therefore refer to the same object. No child lookup is done: bind only checks
 * for null and casts the given view.
 */
package com.midevan.modstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.modcommon.widget.LoadDataListView;
import com.midevan.modstore.R;

public final class FragmentNbyxHomeBinding implements ViewBinding {
  @NonNull
  private final LoadDataListView rootView;

  @NonNull
  public final LoadDataListView loadDataView;

  private FragmentNbyxHomeBinding(@NonNull LoadDataListView rootView,
      @NonNull LoadDataListView loadDataView) {
    this.rootView = rootView;
    this.loadDataView = loadDataView;
  }

  @Override
  @NonNull
  public LoadDataListView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNbyxHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNbyxHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the list view itself, which is exactly what bind expects.
    View root = inflater.inflate(R.layout.fragment_nbyx_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNbyxHomeBinding bind(@NonNull View rootView) {
    // Without this check the cast below would accept null, and the binding would hold null
    // references.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LoadDataListView throws ClassCastException here. The same object then
    // fills both fields.
    LoadDataListView loadDataView = (LoadDataListView) rootView;

    return new FragmentNbyxHomeBinding((LoadDataListView) rootView, loadDataView);
  }
}
