/*
 * Wraps the order list layout, whose root is itself a LoadDataListView, so no child lookup is
 * needed. inflate builds the view tree and bind casts the root, storing that one object as both
 * the root and loadDataView.
 */
package com.midevan.modorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.modcommon.widget.LoadDataListView;
import com.midevan.modorder.R;

public final class FragmentOrderListBinding implements ViewBinding {
  @NonNull
  private final LoadDataListView rootView;

  @NonNull
  public final LoadDataListView loadDataView;

  private FragmentOrderListBinding(@NonNull LoadDataListView rootView,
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
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater cannot turn the root's layout_ attributes into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; attaching is done by addView below, so attachToParent
    // true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root type throws ClassCastException here.
    LoadDataListView loadDataView = (LoadDataListView) rootView;

    return new FragmentOrderListBinding((LoadDataListView) rootView, loadDataView);
  }
}
