/*
 * Binds the fragment_interest_label_set layout, whose only required child is the RecyclerView
 * found under the fbl_interest ID, kept with the ConstraintLayout root. inflate builds the tree
 * and bind performs the lookup.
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

import com.midevan.modmine.R;

public final class FragmentInterestLabelSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fblInterest;

  private FragmentInterestLabelSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fblInterest) {
    this.rootView = rootView;
    this.fblInterest = fblInterest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInterestLabelSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInterestLabelSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so a given parent only supplies layout params. When attachToParent
    // is true, that parent must be non-null for the explicit addView.
    View root = inflater.inflate(R.layout.fragment_interest_label_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInterestLabelSetBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only failure path is fbl_interest being missing, which the break turns
    // into a NullPointerException naming that ID.
    missingId: {
      id = R.id.fbl_interest;
      RecyclerView fblInterest = ViewBindings.findChildViewById(rootView, id);
      if (fblInterest == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; other root types fail this cast.
      return new FragmentInterestLabelSetBinding((ConstraintLayout) rootView, fblInterest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
