/*
 * Binds the item_map_poi_tab layout: a ConstraintLayout root with an indicator view and a tab
 * TextView. inflate forwards the new root to bind. bind looks up tv_indicator and then tv_tab, and
 * either returns a binding or throws an exception naming the first id it could not find.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;

public final class ItemMapPoiTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so callers get only View methods without a cast of their own.
   */
  @NonNull
  public final View tvIndicator;

  @NonNull
  public final TextView tvTab;

  private ItemMapPoiTabBinding(@NonNull ConstraintLayout rootView, @NonNull View tvIndicator,
      @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.tvIndicator = tvIndicator;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapPoiTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapPoiTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the item root rather than parent comes back. Attaching is
    // done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_map_poi_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapPoiTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // tv_indicator is checked before tv_tab. If both are missing, the exception names
    // tv_indicator, since the first failed lookup ends the block.
    missingId: {
      id = R.id.tv_indicator;
      View tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      // The root is cast only here, after both children were found. A non-ConstraintLayout root
      // then throws ClassCastException.
      return new ItemMapPoiTabBinding((ConstraintLayout) rootView, tvIndicator, tvTab);
    }
    // Turns the failed id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
