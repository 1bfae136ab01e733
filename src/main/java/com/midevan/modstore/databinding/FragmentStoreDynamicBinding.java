/*
 * Wraps the fragment_store_dynamic layout, whose root is a LoadDataListView. The root and
 * loadDataView are therefore the same object. bind performs no child lookup: it rejects null, then
 * casts the root once and stores it in both fields.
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

public final class FragmentStoreDynamicBinding implements ViewBinding {
  @NonNull
  private final LoadDataListView rootView;

  @NonNull
  public final LoadDataListView loadDataView;

  private FragmentStoreDynamicBinding(@NonNull LoadDataListView rootView,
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
  public static FragmentStoreDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the list view itself, the only view bind needs.
    View root = inflater.inflate(R.layout.fragment_store_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreDynamicBinding bind(@NonNull View rootView) {
    // Without this check the cast below would accept null, and the binding would hold null
    // references.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here. The same reference then serves as
    // both root and loadDataView.
    LoadDataListView loadDataView = (LoadDataListView) rootView;

    return new FragmentStoreDynamicBinding((LoadDataListView) rootView, loadDataView);
  }
}
