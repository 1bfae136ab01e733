/*
 * Gives access to the bottom_actionsheet_view layout, a LinearLayout root containing a
 * MediumTextView and an inner LinearLayout. inflate creates the layout and calls bind. bind finds
 * the text view first and the container second, and stops with a NullPointerException naming the
 * first missing ID. When both exist, the root is cast to LinearLayout and stored with them.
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
import com.midevan.modcommon.widget.MediumTextView;

public final class BottomActionsheetViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView confirm;

  @NonNull
  public final LinearLayout contentContainer;

  private BottomActionsheetViewBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView confirm, @NonNull LinearLayout contentContainer) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.contentContainer = contentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomActionsheetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomActionsheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached from parent; attaching is left to the explicit addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_actionsheet_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomActionsheetViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each break leaves id set to the view that was not found, e.g. R.id.content_container when
    // confirm exists but the container does not.
    missingId: {
      id = R.id.confirm;
      MediumTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      return new BottomActionsheetViewBinding((LinearLayout) rootView, confirm, contentContainer);
    }
    // getResources is taken from the root view, so the ID is resolved against the resources of
    // that view's context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
