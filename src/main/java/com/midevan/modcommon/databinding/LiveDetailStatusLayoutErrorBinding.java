/*
 * Wraps the live detail error-state layout, built like the empty-state binding but with an error
 * icon and error message in place of the empty ones. Inflation builds the tree and hands it to
 * bind. Bind checks each required child in order and builds the holder only when none is missing,
 * so every public field is non-null. linearError is the root LinearLayout itself, also returned by
 * getRoot.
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

public final class LiveDetailStatusLayoutErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView iconError;

  @NonNull
  public final LinearLayout linearError;

  @NonNull
  public final Space space;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final MediumTextView tvErrorMsg;

  private LiveDetailStatusLayoutErrorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIv, @NonNull ImageView iconError, @NonNull LinearLayout linearError,
      @NonNull Space space, @NonNull StatusBarView statusBar, @NonNull MediumTextView tvErrorMsg) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.iconError = iconError;
    this.linearError = linearError;
    this.space = space;
    this.statusBar = statusBar;
    this.tvErrorMsg = tvErrorMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent and without attaching.
   */
  @NonNull
  public static LiveDetailStatusLayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout params; the view joins it through addView
   * when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static LiveDetailStatusLayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_detail_status_layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is back_iv, icon_error, space, status_bar, tv_error_msg; for example, with back_iv
   * present and icon_error absent, the block exits right after the second lookup and the message
   * names icon_error.
   */
  @NonNull
  public static LiveDetailStatusLayoutErrorBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.icon_error;
      ImageView iconError = ViewBindings.findChildViewById(rootView, id);
      if (iconError == null) {
        break missingId;
      }

      // No lookup for linearError: it is the root cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      LinearLayout linearError = (LinearLayout) rootView;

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

      id = R.id.tv_error_msg;
      MediumTextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      return new LiveDetailStatusLayoutErrorBinding((LinearLayout) rootView, backIv, iconError,
          linearError, space, statusBar, tvErrorMsg);
    }
    // Resolving the int id to its resource name makes the exception state which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
