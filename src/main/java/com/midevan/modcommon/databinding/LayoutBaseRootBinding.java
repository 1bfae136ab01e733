/*
 * Binds the base root layout, a LinearLayout holding a status bar view and a title bar, to typed
 * fields. inflate builds the tree and passes it to bind. bind reuses the root as layoutBaseRoot
 * and finds the two bars below it. It builds the binding only when both exist; otherwise it throws
 * with the first missing id.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.StatusBarView;
import com.midevan.modcommon.widget.bar.TitleBar;

public final class LayoutBaseRootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout layoutBaseRoot;

  @NonNull
  public final StatusBarView layoutBaseStatusBar;

  @NonNull
  public final TitleBar layoutBaseTitleBar;

  private LayoutBaseRootBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBaseRoot, @NonNull StatusBarView layoutBaseStatusBar,
      @NonNull TitleBar layoutBaseTitleBar) {
    this.rootView = rootView;
    this.layoutBaseRoot = layoutBaseRoot;
    this.layoutBaseStatusBar = layoutBaseStatusBar;
    this.layoutBaseTitleBar = layoutBaseTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params; the attach below requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_base_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseRootBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Taken by cast because findChildViewById never matches the root itself; this is also where
      // a root of another type throws ClassCastException.
      LinearLayout layoutBaseRoot = (LinearLayout) rootView;

      id = R.id.layout_base_status_bar;
      StatusBarView layoutBaseStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBaseStatusBar == null) {
        break missingId;
      }

      // Checked after the status bar, so a layout missing both bars reports
      // layout_base_status_bar.
      id = R.id.layout_base_title_bar;
      TitleBar layoutBaseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBaseTitleBar == null) {
        break missingId;
      }

      return new LayoutBaseRootBinding((LinearLayout) rootView, layoutBaseRoot, layoutBaseStatusBar,
          layoutBaseTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
