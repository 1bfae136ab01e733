/*
 * Gives typed access to the header_goods_category_sort layout, whose root is itself a
 * ConditionsSearch. bind looks up no ids; it casts the root view and stores it twice. As a result,
 * getRoot() and the conditionsSearch field return the same object.
 */
package com.midevan.modgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.modcommon.widget.ConditionsSearch;
import com.midevan.modgoods.R;

public final class HeaderGoodsCategorySortBinding implements ViewBinding {
  @NonNull
  private final ConditionsSearch rootView;

  @NonNull
  public final ConditionsSearch conditionsSearch;

  private HeaderGoodsCategorySortBinding(@NonNull ConditionsSearch rootView,
      @NonNull ConditionsSearch conditionsSearch) {
    this.rootView = rootView;
    this.conditionsSearch = conditionsSearch;
  }

  @Override
  @NonNull
  public ConditionsSearch getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderGoodsCategorySortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderGoodsCategorySortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_goods_category_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderGoodsCategorySortBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, and casting null would succeed. This explicit check
    // stops a binding from being built around a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConditionsSearch throws a ClassCastException here.
    ConditionsSearch conditionsSearch = (ConditionsSearch) rootView;

    return new HeaderGoodsCategorySortBinding((ConditionsSearch) rootView, conditionsSearch);
  }
}
