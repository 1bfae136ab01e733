/*
 * Wraps a layout whose root is itself the ViewSwitcher, so there are no children to look up and
 * bind only checks the root and casts it.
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

public final class LayoutNbyxFlashSaleGoodsSwitcherBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  /**
   * Same object as rootView; bind derives both from one cast.
   */
  @NonNull
  public final ViewSwitcher viewSwitcher;

  private LayoutNbyxFlashSaleGoodsSwitcherBinding(@NonNull ViewSwitcher rootView,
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
  public static LayoutNbyxFlashSaleGoodsSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNbyxFlashSaleGoodsSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_nbyx_flash_sale_goods_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNbyxFlashSaleGoodsSwitcherBinding bind(@NonNull View rootView) {
    // With no IDs to check, this explicit null test takes the place of the missing-ID path used by
    // bindings that look up children.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ViewSwitcher fails here with ClassCastException rather than a
    // missing-ID error.
    ViewSwitcher viewSwitcher = (ViewSwitcher) rootView;

    return new LayoutNbyxFlashSaleGoodsSwitcherBinding((ViewSwitcher) rootView, viewSwitcher);
  }
}
