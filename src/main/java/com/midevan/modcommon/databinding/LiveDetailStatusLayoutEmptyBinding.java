/*
 * Wraps the live detail empty-state layout, a LinearLayout holding a back button, an empty icon, a
 * message text, a status bar and a Space. Either inflate overload builds the tree and passes its
 * root to bind. Bind resolves the children in a fixed order and builds the holder only when all
 * are present. llEmpty is the root itself rather than a separate child, so it and getRoot refer to
 * one view.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modcommon.widget.StatusBarView;

public final class LiveDetailStatusLayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView iconEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final Space space;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final MediumTextView tvEmptyMsg;

  private LiveDetailStatusLayoutEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIv, @NonNull ImageView iconEmpty, @NonNull LinearLayout llEmpty,
      @NonNull Space space, @NonNull StatusBarView statusBar, @NonNull MediumTextView tvEmptyMsg) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.iconEmpty = iconEmpty;
    this.llEmpty = llEmpty;
    this.space = space;
    this.statusBar = statusBar;
    this.tvEmptyMsg = tvEmptyMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root keeps default layout params and is not attached.
   */
  @NonNull
  public static LiveDetailStatusLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDetailStatusLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params because attachToRoot is false; the view is added
    // afterwards when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.live_detail_status_layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run back_iv, icon_empty, space, status_bar, tv_empty_msg; a tree missing icon_empty
   * fails with that id even if later views are also absent.
   */
  @NonNull
  public static LiveDetailStatusLayoutEmptyBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.icon_empty;
      ImageView iconEmpty = ViewBindings.findChildViewById(rootView, id);
      if (iconEmpty == null) {
        break missingId;
      }

      // The root is reused as llEmpty by cast instead of by id lookup, so a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout llEmpty = (LinearLayout) rootView;

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_empty_msg;
      MediumTextView tvEmptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMsg == null) {
        break missingId;
      }

      return new LiveDetailStatusLayoutEmptyBinding((LinearLayout) rootView, backIv, iconEmpty,
          llEmpty, space, statusBar, tvEmptyMsg);
    }
    // getResourceName turns the stored int id into its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
