/*
 * Wraps the store_goods_on_fragment layout, whose root FrameLayout is the only bound view and is
 * exposed both through getRoot and as loadDataRoot. bind does no child lookups, so it fails only
 * on a null root or one that is not a FrameLayout.
 */
package com.midevan.modstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.modstore.R;

public final class StoreGoodsOnFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loadDataRoot;

  private StoreGoodsOnFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loadDataRoot) {
    this.rootView = rootView;
    this.loadDataRoot = loadDataRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreGoodsOnFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreGoodsOnFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_goods_on_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreGoodsOnFragmentBinding bind(@NonNull View rootView) {
    // Casting null would succeed here, so this check is what keeps a null root out of the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root, so both fields refer to one view.
    FrameLayout loadDataRoot = (FrameLayout) rootView;

    return new StoreGoodsOnFragmentBinding((FrameLayout) rootView, loadDataRoot);
  }
}
