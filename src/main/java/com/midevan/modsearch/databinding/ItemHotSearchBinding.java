/*
 * Binds the item_hot_search layout, whose only view is its TextView root. bind does no child
 * lookup and exposes that root twice, as getRoot and as searchKeyTv.
 */
package com.midevan.modsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.modsearch.R;

public final class ItemHotSearchBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView searchKeyTv;

  private ItemHotSearchBinding(@NonNull TextView rootView, @NonNull TextView searchKeyTv) {
    this.rootView = rootView;
    this.searchKeyTv = searchKeyTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hot_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotSearchBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only case bind reports with its own message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast and reused, so searchKeyTv and getRoot return the same object. A root that
    // is not a TextView throws ClassCastException here.
    TextView searchKeyTv = (TextView) rootView;

    return new ItemHotSearchBinding((TextView) rootView, searchKeyTv);
  }
}
