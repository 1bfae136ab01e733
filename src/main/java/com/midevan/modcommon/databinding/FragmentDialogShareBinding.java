/*
 * Binds the fragment_dialog_share layout: a ConstraintLayout root holding a MediumTextView with
 * the id cancelTv and a RecyclerView with the id menuRv. bind looks up the two children in that
 * order and throws NullPointerException naming the first missing id. It then reuses the root as
 * rootFrame, so rootFrame and getRoot refer to the same object.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.MediumTextView;

public final class FragmentDialogShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a MediumTextView in the layout. The generic lookup result is assigned through an
   * unchecked cast, which throws ClassCastException on a different type.
   */
  @NonNull
  public final MediumTextView cancelTv;

  @NonNull
  public final RecyclerView menuRv;

  /**
   * Not found by id; bind stores the root view here.
   */
  @NonNull
  public final ConstraintLayout rootFrame;

  private FragmentDialogShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextView cancelTv, @NonNull RecyclerView menuRv,
      @NonNull ConstraintLayout rootFrame) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.menuRv = menuRv;
    this.rootFrame = rootFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches manually, so a null parent with attachToParent true
    // throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.fragment_dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cancelTv is checked before menuRv. If both are missing, the error names cancelTv.
      id = R.id.cancelTv;
      MediumTextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.menuRv;
      RecyclerView menuRv = ViewBindings.findChildViewById(rootView, id);
      if (menuRv == null) {
        break missingId;
      }

      // The root is cast only after both children were found. A root that is not a
      // ConstraintLayout throws ClassCastException here rather than a missing-id error.
      ConstraintLayout rootFrame = (ConstraintLayout) rootView;

      return new FragmentDialogShareBinding((ConstraintLayout) rootView, cancelTv, menuRv,
          rootFrame);
    }
    // id holds whichever of the two lookups failed, and getResourceName expands it to its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
