/*
 * Gives typed access to the three views of the item_address_choose layout, whose root must be a
 * ConstraintLayout. inflate builds the tree and passes it to bind. bind looks up an ImageView and
 * two TextViews by ID and constructs the object only when all three are found, so the public
 * fields are never null.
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

public final class ItemAddressChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  private ItemAddressChooseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivChoose,
      @NonNull TextView tvAddress, @NonNull TextView tvArea) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams, and attachment is done separately below. If
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_address_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that was not found.
      // iv_choose is checked first, then tv_address, then tv_area.
      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      return new ItemAddressChooseBinding((ConstraintLayout) rootView, ivChoose, tvAddress, tvArea);
    }
    // For example, if iv_choose is found but tv_address is not, the message names
    // "<package>:id/tv_address". A cast failure on a root that is not a ConstraintLayout throws
    // separately at the constructor call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
