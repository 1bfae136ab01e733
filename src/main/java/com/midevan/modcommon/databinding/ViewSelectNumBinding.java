/*
 * Binds the view_select_num layout: a LinearLayout root holding add and reduce controls and an
 * EditText for the number. The two controls are kept as plain View, so the binding puts no
 * widget-type requirement on them. Callers reach bind through inflate or directly. bind throws
 * naming the first of btn_add, btn_reduce and num_et that is missing.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;

public final class ViewSelectNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so any widget under R.id.btn_add satisfies the lookup; callers that need a
   * specific type must cast it themselves.
   */
  @NonNull
  public final View btnAdd;

  @NonNull
  public final View btnReduce;

  @NonNull
  public final EditText numEt;

  private ViewSelectNumBinding(@NonNull LinearLayout rootView, @NonNull View btnAdd,
      @NonNull View btnReduce, @NonNull EditText numEt) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnReduce = btnReduce;
    this.numEt = numEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_select_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectNumBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one ends the block and is reported.
    int id;
    missingId: {
      // The order of checks decides which ID is reported: with both btn_add and num_et absent, the
      // exception names btn_add.
      id = R.id.btn_add;
      View btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_reduce;
      View btnReduce = ViewBindings.findChildViewById(rootView, id);
      if (btnReduce == null) {
        break missingId;
      }

      id = R.id.num_et;
      EditText numEt = ViewBindings.findChildViewById(rootView, id);
      if (numEt == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another type throws ClassCastException rather
      // than the missing-view error.
      return new ViewSelectNumBinding((LinearLayout) rootView, btnAdd, btnReduce, numEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
