/*
 * Wraps the small-live layout in typed view references. inflate builds the layout, optionally adds
 * it to a parent, and passes the root to bind. bind finds four required children in order: a
 * FrameLayout container, a close icon, a cover image and a SmallLiveView. The root itself is not
 * exposed as a field other than through getRoot(). Any missing child aborts with a
 * NullPointerException naming its ID.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.SmallLiveView;

public final class LayoutSmallLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageFilterView ivCover;

  @NonNull
  public final SmallLiveView liveView;

  private LayoutSmallLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView ivClose,
      @NonNull ImageFilterView ivCover, @NonNull SmallLiveView liveView) {
    this.rootView = rootView;
    this.container = container;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.liveView = liveView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmallLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmallLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for layout params here; attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_small_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmallLiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching, so a break leaves the failing ID for the error path.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      // The view with iv_cover must be an ImageFilterView. A view of another class with that ID
      // throws ClassCastException on this assignment.
      ImageFilterView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.live_view;
      // The same type rule applies to SmallLiveView. It is checked last, so an earlier missing
      // child is reported first.
      SmallLiveView liveView = ViewBindings.findChildViewById(rootView, id);
      if (liveView == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups. A root that is not a ConstraintLayout
      // throws ClassCastException instead of returning.
      return new LayoutSmallLiveBinding((ConstraintLayout) rootView, container, ivClose, ivCover,
          liveView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
