/*
 * Binds layout_face_grid, whose root is itself a GridView, so the single field chartFaceGv and the
 * root are the same object.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tim.uikit.R;

public final class LayoutFaceGridBinding implements ViewBinding {
  private final GridView rootView;

  /**
   * Holds the same reference as rootView; no child lookup is made.
   */
  public final GridView chartFaceGv;

  private LayoutFaceGridBinding(GridView rootView, GridView chartFaceGv) {
    this.rootView = rootView;
    this.chartFaceGv = chartFaceGv;
  }

  @Override
  public GridView getRoot() {
    return rootView;
  }

  public static LayoutFaceGridBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutFaceGridBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false keeps root as the GridView even when a parent is given.
    View root = inflater.inflate(R.layout.layout_face_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutFaceGridBinding bind(View rootView) {
    // With no child lookup that could fail, a null root is caught explicitly instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a GridView.
    GridView chartFaceGv = (GridView) rootView;
    return new LayoutFaceGridBinding((GridView) rootView, chartFaceGv);
  }
}
