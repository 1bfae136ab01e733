/*
 * Binds the functions section of the mine screen, a RecyclerView and a title, from
 * layout_mine_fragment_functions. inflate creates the tree, and bind resolves both children before
 * the private constructor runs, so neither field is ever null.
 */
package com.midevan.modmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modmine.R;

public final class LayoutMineFragmentFunctionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view reference is held; no adapter or layout manager is set on it by this binding.
   */
  @NonNull
  public final RecyclerView mineFunctionsRv;

  @NonNull
  public final MediumTextView mineOrderTitle;

  private LayoutMineFragmentFunctionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mineFunctionsRv, @NonNull MediumTextView mineOrderTitle) {
    this.rootView = rootView;
    this.mineFunctionsRv = mineFunctionsRv;
    this.mineOrderTitle = mineOrderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineFragmentFunctionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the returned root is detached and has no container to resolve its
    // layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineFragmentFunctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the explicit addView below controls attachment; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_mine_fragment_functions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineFragmentFunctionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // mine_functions_rv is checked before mine_order_title, and the first one missing ends the
    // search with id still pointing at it.
    missingId: {
      id = R.id.mine_functions_rv;
      RecyclerView mineFunctionsRv = ViewBindings.findChildViewById(rootView, id);
      if (mineFunctionsRv == null) {
        break missingId;
      }

      id = R.id.mine_order_title;
      MediumTextView mineOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderTitle == null) {
        break missingId;
      }

      return new LayoutMineFragmentFunctionsBinding((ConstraintLayout) rootView, mineFunctionsRv,
          mineOrderTitle);
    }
    // Builds the message from the failing id's resource name so the missing view can be identified
    // in the crash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
