/*
 * Gives typed access to the five children of the item_pick_up layout under a ConstraintLayout
 * root: an ImageView, three TextViews and a MediumTextView. inflate builds the tree and passes it
 * to bind. bind resolves checkBox, tv_call, tv_place, tv_placeName and tv_placeTime in that order,
 * and stops at the first one it cannot find. The instance is created only when all five are found,
 * so every public field refers to a view that exists in the tree.
 */
package com.midevan.modorder.databinding;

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

import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modorder.R;

public final class ItemPickUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite its name this is an ImageView, so it has no checked state of its own. Only ImageView
   * methods are available through it.
   */
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvPlace;

  /**
   * The view with id tv_placeName must be a MediumTextView or a subclass, since the lookup result
   * is assigned to that type.
   */
  @NonNull
  public final MediumTextView tvPlaceName;

  @NonNull
  public final TextView tvPlaceTime;

  private ItemPickUpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkBox,
      @NonNull TextView tvCall, @NonNull TextView tvPlace, @NonNull MediumTextView tvPlaceName,
      @NonNull TextView tvPlaceTime) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.tvCall = tvCall;
    this.tvPlace = tvPlace;
    this.tvPlaceName = tvPlaceName;
    this.tvPlaceTime = tvPlaceTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it, so both the attach and
    // non-attach paths end with the same root being bound.
    View root = inflater.inflate(R.layout.item_pick_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickUpBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.checkBox;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      // Reached only after checkBox, tv_call and tv_place were all found, so a failure here
      // reports tv_placeName even if tv_placeTime is also missing.
      id = R.id.tv_placeName;
      MediumTextView tvPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceName == null) {
        break missingId;
      }

      id = R.id.tv_placeTime;
      TextView tvPlaceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceTime == null) {
        break missingId;
      }

      // The ConstraintLayout cast assumes the layout's root element is of that type; any other
      // root fails here after all five lookups succeed.
      return new ItemPickUpBinding((ConstraintLayout) rootView, checkBox, tvCall, tvPlace,
          tvPlaceName, tvPlaceTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
