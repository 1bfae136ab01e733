/*
 * Holds typed references to the views of the status_layout_error layout: an icon, a MediumTextView
 * for the message, and the root LinearLayout, which is also exposed as linearError. An instance
 * comes either from one of the inflate overloads or from passing an already inflated root to bind.
 * Both paths end in bind, which resolves the children by ID and throws as soon as one is absent.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.MediumTextView;

public final class StatusLayoutErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconError;

  @NonNull
  public final LinearLayout linearError;

  @NonNull
  public final MediumTextView tvErrorMsg;

  private StatusLayoutErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconError,
      @NonNull LinearLayout linearError, @NonNull MediumTextView tvErrorMsg) {
    this.rootView = rootView;
    this.iconError = iconError;
    this.linearError = linearError;
    this.tvErrorMsg = tvErrorMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusLayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusLayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always receives this layout's own root rather than the
    // parent. When attaching is requested, addView does it separately.
    View root = inflater.inflate(R.layout.status_layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusLayoutErrorBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one ends the block and is reported.
    int id;
    missingId: {
      id = R.id.icon_error;
      ImageView iconError = ViewBindings.findChildViewById(rootView, id);
      if (iconError == null) {
        break missingId;
      }

      // No lookup is needed here: linearError is the root itself, so the same LinearLayout object
      // fills both rootView and linearError.
      LinearLayout linearError = (LinearLayout) rootView;

      id = R.id.tv_error_msg;
      MediumTextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      return new StatusLayoutErrorBinding((LinearLayout) rootView, iconError, linearError,
          tvErrorMsg);
    }
    // After a break, id names the lookup that failed. For example, when the icon exists but
    // R.id.tv_error_msg does not, the message names tv_error_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
