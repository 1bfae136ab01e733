/*
 * Binds the fragment_nbyx_live layout: a ConstraintLayout root holding a MatchWidthImageView
 * background and a LoadDataListView child. Both inflate overloads go through bind. bind looks up
 * the two children in that order and throws a NullPointerException naming the first missing ID.
 * Here the list is a child found by ID, not the root itself.
 */
package com.midevan.modstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.LoadDataListView;
import com.midevan.modcommon.widget.home.MatchWidthImageView;
import com.midevan.modstore.R;

public final class FragmentNbyxLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MatchWidthImageView bgAtmosphere;

  @NonNull
  public final LoadDataListView loadDataView;

  private FragmentNbyxLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull MatchWidthImageView bgAtmosphere, @NonNull LoadDataListView loadDataView) {
    this.rootView = rootView;
    this.bgAtmosphere = bgAtmosphere;
    this.loadDataView = loadDataView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNbyxLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNbyxLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind gets the layout root. When attachToParent is true, the
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_nbyx_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNbyxLiveBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last attempted lookup so the error path below can report it. For example, it
    // names bg_atmosphere if the background image is absent.
    missingId: {
      id = R.id.bg_atmosphere;
      MatchWidthImageView bgAtmosphere = ViewBindings.findChildViewById(rootView, id);
      if (bgAtmosphere == null) {
        break missingId;
      }

      id = R.id.load_data_view;
      LoadDataListView loadDataView = ViewBindings.findChildViewById(rootView, id);
      if (loadDataView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other class throws
      // ClassCastException.
      return new FragmentNbyxLiveBinding((ConstraintLayout) rootView, bgAtmosphere, loadDataView);
    }
    // Only reached through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
