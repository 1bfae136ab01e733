/*
 * Binds layout_farmer_recommend_header, whose root view is itself the RecyclerView exposed as
 * rvRecommend. inflate inflates it, attaches it to a parent on request and passes it to bind,
 * which only null-checks and casts the root.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midevan.modcommon.R;

public final class LayoutFarmerRecommendHeaderBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvRecommend;

  private LayoutFarmerRecommendHeaderBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvRecommend) {
    this.rootView = rootView;
    this.rvRecommend = rvRecommend;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFarmerRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFarmerRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_farmer_recommend_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFarmerRecommendHeaderBinding bind(@NonNull View rootView) {
    // A null root throws here with message rootView; there is no child lookup, so the only other
    // failure is the cast to RecyclerView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvRecommend and rootView hold the same object, so getRoot() and rvRecommend are
    // interchangeable.
    RecyclerView rvRecommend = (RecyclerView) rootView;

    return new LayoutFarmerRecommendHeaderBinding((RecyclerView) rootView, rvRecommend);
  }
}
