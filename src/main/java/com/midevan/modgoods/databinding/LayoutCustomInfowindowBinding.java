/*
 * Wraps the layout_custom_infowindow layout: a ConstraintLayout root with an arrow image, a nested
 * content ConstraintLayout, two TextViews and two BLViews. inflate creates the tree and passes its
 * root to bind. bind resolves the six children one after another and throws naming the first one
 * missing. Callers reach the views through the public fields and the root through getRoot.
 */
package com.midevan.modgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modgoods.R;
import com.noober.background.view.BLView;

public final class LayoutCustomInfowindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * A separate view from rootView, found by id among the root's descendants, so it must sit
   * somewhere inside the root rather than be the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final BLView vLeft;

  @NonNull
  public final BLView vNav;

  private LayoutCustomInfowindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull ConstraintLayout layoutContent,
      @NonNull TextView tvDistance, @NonNull TextView tvTitle, @NonNull BLView vLeft,
      @NonNull BLView vNav) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.layoutContent = layoutContent;
    this.tvDistance = tvDistance;
    this.tvTitle = tvTitle;
    this.vLeft = vLeft;
    this.vNav = vNav;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomInfowindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomInfowindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. Attaching waits for the explicit addView so that the
    // returned binding is rooted at this layout.
    View root = inflater.inflate(R.layout.layout_custom_infowindow, parent, false);
    // attachToParent true with parent null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomInfowindowBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    // Six lookups in a fixed order. A missing view skips straight past the return to the
    // exception, carrying its id along.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      // If tv_title and v_nav are both absent, only tv_title is reported, because the search stops
      // at the first miss.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_left;
      BLView vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.v_nav;
      BLView vNav = ViewBindings.findChildViewById(rootView, id);
      if (vNav == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new LayoutCustomInfowindowBinding((ConstraintLayout) rootView, arrow, layoutContent,
          tvDistance, tvTitle, vLeft, vNav);
    }
    // The resource name has the full package:id/entry form, e.g. a message ending in id/v_left
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
