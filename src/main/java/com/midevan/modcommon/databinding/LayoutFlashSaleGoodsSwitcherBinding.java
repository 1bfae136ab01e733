/*
 * Binds layout_flash_sale_goods_switcher, whose root is the ViewSwitcher exposed as viewSwitcher.
 * inflate inflates the layout, attaches it to a parent when asked, and calls bind, which only
 * null-checks and casts the root.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.modcommon.R;

public final class LayoutFlashSaleGoodsSwitcherBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  private LayoutFlashSaleGoodsSwitcherBinding(@NonNull ViewSwitcher rootView,
      @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlashSaleGoodsSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlashSaleGoodsSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view is attached at most once, by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_flash_sale_goods_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlashSaleGoodsSwitcherBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the viewSwitcher field, so both references point at one ViewSwitcher; a
    // root of another class fails with ClassCastException here.
    ViewSwitcher viewSwitcher = (ViewSwitcher) rootView;

    return new LayoutFlashSaleGoodsSwitcherBinding((ViewSwitcher) rootView, viewSwitcher);
  }
}
