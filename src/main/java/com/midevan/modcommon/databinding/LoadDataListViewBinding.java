/*
 * Wraps a layout whose only element is a LoadDataListView, so loadDataView and getRoot return the
 * same instance. The inflate overloads build that view, and bind only checks for null and casts,
 * with no child lookups.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.LoadDataListView;

public final class LoadDataListViewBinding implements ViewBinding {
  @NonNull
  private final LoadDataListView rootView;

  @NonNull
  public final LoadDataListView loadDataView;

  private LoadDataListViewBinding(@NonNull LoadDataListView rootView,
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
  public static LoadDataListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadDataListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; the view is attached separately when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.load_data_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadDataListViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the passed view is not a LoadDataListView.
    LoadDataListView loadDataView = (LoadDataListView) rootView;

    return new LoadDataListViewBinding((LoadDataListView) rootView, loadDataView);
  }
}
