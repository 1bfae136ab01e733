/*
 * Wraps the views of layout_custom_tab in typed fields so callers reach them without repeated
 * lookups. The inflate overloads inflate the layout, attach it to a parent only when asked, and
 * finish through bind. bind finds each required child by id, casts the root to LinearLayout and
 * builds the binding; a missing child stops it with a NullPointerException naming that child's
 * resource.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;

public final class LayoutCustomTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomDriver;

  @NonNull
  public final TextView tvTitle;

  private LayoutCustomTabBinding(@NonNull LinearLayout rootView, @NonNull View bottomDriver,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomDriver = bottomDriver;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent still supplies layout params but the view is not added;
    // the addView below attaches it only on request and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Children are checked in this order, so if both are absent the error names bottomDriver.
      id = R.id.bottomDriver;
      View bottomDriver = ViewBindings.findChildViewById(rootView, id);
      if (bottomDriver == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutCustomTabBinding((LinearLayout) rootView, bottomDriver, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
