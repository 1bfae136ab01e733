/*
 * Wraps the layout_goods_group_buy_view layout: a LinearLayout root around a single RecyclerView.
 * inflate creates the tree and passes it to bind. bind requires the RecyclerView to be present and
 * throws with its resource name otherwise.
 */
package com.midevan.modgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modgoods.R;

public final class LayoutGoodsGroupBuyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvGroup;

  private LayoutGoodsGroupBuyViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvGroup) {
    this.rootView = rootView;
    this.rvGroup = rvGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsGroupBuyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsGroupBuyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root LayoutParams of the parent's type without attaching
    // it yet.
    View root = inflater.inflate(R.layout.layout_goods_group_buy_view, parent, false);
    // This branch needs a non-null parent; with null it throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsGroupBuyViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    // With one lookup there is only one possible failure, so any exception from bind's lookup
    // names rv_group.
    missingId: {
      id = R.id.rv_group;
      // The RecyclerView may sit at any depth below the root, but the root itself is not searched.
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new LayoutGoodsGroupBuyViewBinding((LinearLayout) rootView, rvGroup);
    }
    // The name comes back in package:id/entry form, ending in id/rv_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
