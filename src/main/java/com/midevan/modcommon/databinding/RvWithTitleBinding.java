/*
 * Binds the rv_with_title layout: a LinearLayout root holding a RecyclerView, a LinearLayout found
 * by ID, and a MediumTextView title. Either inflate path ends in bind, which resolves the
 * container, the list and the title in that order. bind throws a NullPointerException naming the
 * first child that is absent, and builds the binding only when all three exist.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.MediumTextView;

public final class RvWithTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MediumTextView tvTitle;

  private RvWithTitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRv,
      @NonNull RecyclerView rv, @NonNull MediumTextView tvTitle) {
    this.rootView = rootView;
    this.llRv = llRv;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false leaves attachment to the explicit addView below, while parent still
    // shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.rv_with_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvWithTitleBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // The ID keeps its mixed case, ll_Rv, so the layout must declare exactly that name.
      id = R.id.ll_Rv;
      LinearLayout llRv = ViewBindings.findChildViewById(rootView, id);
      if (llRv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // tv_title must be a MediumTextView in the layout, since the lookup result is cast to that
      // type.
      MediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // llRv is a separate child found by ID; only the root itself is cast here.
      return new RvWithTitleBinding((LinearLayout) rootView, llRv, rv, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
