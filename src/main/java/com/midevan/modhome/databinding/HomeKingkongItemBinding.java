/*
 * Binds the home_kingkong_item layout, whose root view is itself a RecyclerView. Because there are
 * no children to look up, bind casts the given view and stores it twice, as rootView and as
 * kingKongRv. Both fields therefore refer to the same object.
 */
package com.midevan.modhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midevan.modhome.R;

public final class HomeKingkongItemBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView kingKongRv;

  private HomeKingkongItemBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView kingKongRv) {
    this.rootView = rootView;
    this.kingKongRv = kingKongRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeKingkongItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeKingkongItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_kingkong_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeKingkongItemBinding bind(@NonNull View rootView) {
    // This explicit null check stands in for the missing-view checks, because bind searches for no
    // children. A null argument throws with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field is the root itself, not a child. A root that is not a RecyclerView throws
    // ClassCastException here.
    RecyclerView kingKongRv = (RecyclerView) rootView;

    return new HomeKingkongItemBinding((RecyclerView) rootView, kingKongRv);
  }
}
