/*
 * Gives typed access to the category new-goods fragment layout: a LinearLayout root holding a
 * ConditionsSearch, a RecyclerView and a StatusLayout. Inflation always passes through bind, which
 * checks the three children in that order and stops at the first missing one with a
 * NullPointerException that names its resource. All fields are final and set once, so a binding
 * stays tied to the view tree it was built from.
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

import com.midevan.modcommon.widget.ConditionsSearch;
import com.midevan.modgoods.R;
import com.lorneza.library.statuslayout.StatusLayout;

public final class CategoryNewGoodsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConditionsSearch conditionsSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusLayout statusLayout;

  private CategoryNewGoodsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConditionsSearch conditionsSearch, @NonNull RecyclerView recyclerView,
      @NonNull StatusLayout statusLayout) {
    this.rootView = rootView;
    this.conditionsSearch = conditionsSearch;
    this.recyclerView = recyclerView;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryNewGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no parent-derived layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryNewGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself. Attaching happens only through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.category_new_goods_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryNewGoodsFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so that the error path can report which child was missing.
    int id;
    missingId: {
      id = R.id.conditions_search;
      ConditionsSearch conditionsSearch = ViewBindings.findChildViewById(rootView, id);
      if (conditionsSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      // Here the StatusLayout is a child found by id, not the root, so it goes through the same
      // null check as the other views.
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws a ClassCastException if the layout's
      // top-level element has another type.
      return new CategoryNewGoodsFragmentBinding((LinearLayout) rootView, conditionsSearch,
          recyclerView, statusLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
