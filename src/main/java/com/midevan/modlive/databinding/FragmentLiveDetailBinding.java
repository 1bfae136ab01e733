/*
 * Binds fragment_live_detail: a FrameLayout root whose single required child is a LoadDataListView
 * with id load_data_view. inflate passes the new root to bind, which finds that child once, throws
 * NullPointerException naming the id if it is absent, and keeps it as a public field.
 */
package com.midevan.modlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.midevan.modcommon.widget.LoadDataListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.modlive.R;

/** Binding for fragment_live_detail. */
public final class FragmentLiveDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadDataListView loadDataView;

  private FragmentLiveDetailBinding(@NonNull FrameLayout rootView, @NonNull LoadDataListView loadDataView) {
    this.rootView = rootView;
    this.loadDataView = loadDataView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind sees this layout's root; when attachToParent is true the root is
    // added by hand and parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_live_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveDetailBinding bind(@NonNull View rootView) {
    LoadDataListView loadDataView = rootView.findViewById(R.id.load_data_view);
    if (loadDataView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.load_data_view));
    }
    // Requires a FrameLayout at the layout's top.
    return new FragmentLiveDetailBinding((FrameLayout) rootView, loadDataView);
  }
}
