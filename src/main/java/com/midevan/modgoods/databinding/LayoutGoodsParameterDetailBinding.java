/*
 * Wraps the views of the layout_goods_parameter_detail resource in one object. inflate builds the
 * view tree, optionally adds it to a parent, and hands the root to bind. bind looks up the
 * parameter LinearLayout and the title view by ID and stores them in final fields, throwing if
 * either is absent, so a caller holding an instance can use every field without null checks.
 * getRoot returns the ConstraintLayout at the top of the tree.
 */
package com.midevan.modgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modgoods.R;

public final class LayoutGoodsParameterDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llParameter;

  @NonNull
  public final MediumTextView tvTitle;

  private LayoutGoodsParameterDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llParameter, @NonNull MediumTextView tvTitle) {
    this.rootView = rootView;
    this.llParameter = llParameter;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsParameterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsParameterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here so the call returns the layout's own root rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_goods_parameter_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsParameterDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID and is reported below.
    int id;
    missingId: {
      id = R.id.ll_parameter;
      LinearLayout llParameter = ViewBindings.findChildViewById(rootView, id);
      if (llParameter == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutGoodsParameterDetailBinding((ConstraintLayout) rootView, llParameter,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
