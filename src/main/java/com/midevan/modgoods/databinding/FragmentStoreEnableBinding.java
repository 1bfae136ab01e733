/*
 * Gives typed access to the fragment_store_enable layout: its ConstraintLayout root and nine views
 * under it, including a Barrier and a BLView. The inflate overloads create the view tree and pass
 * it to bind. bind resolves every child in a fixed order and builds the instance only when all
 * nine are found. Callers then read the public final fields directly, because nothing is looked up
 * again after construction.
 */
package com.midevan.modgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modgoods.R;
import com.noober.background.view.BLView;

public final class FragmentStoreEnableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final BLView bgAddress;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCarTime;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvStoreCount;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvWalkTime;

  private FragmentStoreEnableBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull BLView bgAddress, @NonNull ImageView ivMap,
      @NonNull TextView tvAddress, @NonNull TextView tvCarTime, @NonNull TextView tvMap,
      @NonNull TextView tvStoreCount, @NonNull TextView tvStoreName, @NonNull TextView tvWalkTime) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.bgAddress = bgAddress;
    this.ivMap = ivMap;
    this.tvAddress = tvAddress;
    this.tvCarTime = tvCarTime;
    this.tvMap = tvMap;
    this.tvStoreCount = tvStoreCount;
    this.tvStoreName = tvStoreName;
    this.tvWalkTime = tvWalkTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreEnableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so the layout
    // params set on the root in the XML are dropped. The returned root is also unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attach=false, and addView is done only when asked. Passing true
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_store_enable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreEnableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.barrier;
      // The Barrier is looked up like any other child, so a layout without the barrier id fails
      // binding just as a missing text view would.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bg_address;
      // Each lookup result is assigned to its declared type. If a view with that id exists but has
      // another class, a ClassCastException is thrown here instead of the missing-view exception.
      BLView bgAddress = ViewBindings.findChildViewById(rootView, id);
      if (bgAddress == null) {
        break missingId;
      }

      id = R.id.iv_map;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_car_time;
      TextView tvCarTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTime == null) {
        break missingId;
      }

      id = R.id.tv_map;
      TextView tvMap = ViewBindings.findChildViewById(rootView, id);
      if (tvMap == null) {
        break missingId;
      }

      id = R.id.tv_store_count;
      TextView tvStoreCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreCount == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_walk_time;
      TextView tvWalkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWalkTime == null) {
        break missingId;
      }

      // This is reached only when all nine lookups return non-null. The root must be a
      // ConstraintLayout or the cast throws.
      return new FragmentStoreEnableBinding((ConstraintLayout) rootView, barrier, bgAddress, ivMap,
          tvAddress, tvCarTime, tvMap, tvStoreCount, tvStoreName, tvWalkTime);
    }
    // Because the checks run in declaration order, only the first absent id is reported. For
    // example, if both tv_map and tv_walk_time are missing, the message names tv_map.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
