/*
 * Gives typed access to a ViewSwitcher root and the two OperateImageSwitcherChildView children it
 * is expected to hold. bind finds view1 and view2 by ID under the root, then exposes the root both
 * as viewSwitcher and through getRoot, throwing with the first missing ID if either child is
 * absent.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.home.OperateImageSwitcherChildView;

public final class LayoutOperateImageViewSwitcherBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final OperateImageSwitcherChildView view1;

  @NonNull
  public final OperateImageSwitcherChildView view2;

  /**
   * Same object as rootView; it comes from casting the root, not from a lookup.
   */
  @NonNull
  public final ViewSwitcher viewSwitcher;

  private LayoutOperateImageViewSwitcherBinding(@NonNull ViewSwitcher rootView,
      @NonNull OperateImageSwitcherChildView view1, @NonNull OperateImageSwitcherChildView view2,
      @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.view1 = view1;
    this.view2 = view2;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOperateImageViewSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOperateImageViewSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives the ViewSwitcher itself rather than parent.
    View root = inflater.inflate(R.layout.layout_operate_image_view_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOperateImageViewSwitcherBinding bind(@NonNull View rootView) {
    int id;
    // view1 is checked before view2, so when both are absent the message names view1.
    missingId: {
      id = R.id.view1;
      OperateImageSwitcherChildView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      OperateImageSwitcherChildView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast runs only after both children were found, so a missing child is reported before a
      // wrong root type would surface as ClassCastException.
      ViewSwitcher viewSwitcher = (ViewSwitcher) rootView;

      return new LayoutOperateImageViewSwitcherBinding((ViewSwitcher) rootView, view1, view2,
          viewSwitcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
