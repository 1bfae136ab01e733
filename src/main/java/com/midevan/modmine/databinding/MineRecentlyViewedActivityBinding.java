/*
 * Binds the mine_recently_viewed_activity layout, whose root is a LinearLayout, to five typed
 * child fields. inflate inflates the layout and calls bind. bind checks the children in a fixed
 * order and throws on the first id it cannot find. The resulting binding is immutable and exposes
 * the root through getRoot.
 */
package com.midevan.modmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modmine.R;

public final class MineRecentlyViewedActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView btnClearInvalid;

  @NonNull
  public final MediumTextView btnDelete;

  @NonNull
  public final CheckBox checkboxAll;

  @NonNull
  public final FrameLayout loadDataRoot;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Private; only bind calls it, after each child has been found.
   */
  private MineRecentlyViewedActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView btnClearInvalid, @NonNull MediumTextView btnDelete,
      @NonNull CheckBox checkboxAll, @NonNull FrameLayout loadDataRoot,
      @NonNull RelativeLayout rlBottom) {
    this.rootView = rootView;
    this.btnClearInvalid = btnClearInvalid;
    this.btnDelete = btnDelete;
    this.checkboxAll = checkboxAll;
    this.loadDataRoot = loadDataRoot;
    this.rlBottom = rlBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineRecentlyViewedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineRecentlyViewedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root itself, so the value passed to bind is always
    // the layout's LinearLayout, never parent.
    View root = inflater.inflate(R.layout.mine_recently_viewed_activity, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineRecentlyViewedActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each break below leaves the block with id still set to the view that was not found, which
    // the error path then names.
    missingId: {
      id = R.id.btn_clear_invalid;
      MediumTextView btnClearInvalid = ViewBindings.findChildViewById(rootView, id);
      if (btnClearInvalid == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      MediumTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.checkbox_all;
      CheckBox checkboxAll = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAll == null) {
        break missingId;
      }

      id = R.id.load_data_root;
      FrameLayout loadDataRoot = ViewBindings.findChildViewById(rootView, id);
      if (loadDataRoot == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; binding a view of another type
      // throws ClassCastException here, after every child lookup has passed.
      return new MineRecentlyViewedActivityBinding((LinearLayout) rootView, btnClearInvalid,
          btnDelete, checkboxAll, loadDataRoot, rlBottom);
    }
    // Looks up the readable resource name for the failing id so the message identifies the view,
    // for example one ending in id/rl_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
