/*
 * Binds the fragment_store_default_goods_list layout's ConstraintLayout root to its
 * ConditionsSearch and FrameLayout children. Both inflate overloads end in bind, which looks up
 * the search view and then the frame by ID. bind throws a NullPointerException carrying the
 * resource name of the first ID not found. The fields are final, so a binding keeps the views it
 * was built with.
 */
package com.midevan.modstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.ConditionsSearch;
import com.midevan.modstore.R;

public final class FragmentStoreDefaultGoodsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConditionsSearch conditionsSearch;

  @NonNull
  public final FrameLayout loadDataRoot;

  /**
   * Private, so only bind creates instances, and only after both children were found.
   */
  private FragmentStoreDefaultGoodsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConditionsSearch conditionsSearch, @NonNull FrameLayout loadDataRoot) {
    this.rootView = rootView;
    this.conditionsSearch = conditionsSearch;
    this.loadDataRoot = loadDataRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreDefaultGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreDefaultGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the view given to bind. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_store_default_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreDefaultGoodsListBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups share this labeled block, so either failure reaches the single error path with
    // id naming the missing view.
    missingId: {
      id = R.id.conditions_search;
      ConditionsSearch conditionsSearch = ViewBindings.findChildViewById(rootView, id);
      if (conditionsSearch == null) {
        break missingId;
      }

      id = R.id.load_data_root;
      FrameLayout loadDataRoot = ViewBindings.findChildViewById(rootView, id);
      if (loadDataRoot == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another class throws ClassCastException
      // here.
      return new FragmentStoreDefaultGoodsListBinding((ConstraintLayout) rootView, conditionsSearch,
          loadDataRoot);
    }
    // For example, if conditions_search is absent, the first lookup breaks out at once and its
    // entry name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
