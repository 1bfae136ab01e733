/*
 * Binds one image cell of a publish screen: a ConstraintLayout root with four ImageViews for
 * adding, deleting, a video-play marker and the media source. inflate builds the cell unattached,
 * optionally adds it to the parent, and passes it to bind. bind finds the four ImageViews by ID in
 * order, then takes the root itself as rlRoot. It throws with the first missing child's resource
 * name.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;

public final class HomePublishFarmerSayImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgVideoPlay;

  @NonNull
  public final ImageView mediaSrcIv;

  @NonNull
  public final ConstraintLayout rlRoot;

  private HomePublishFarmerSayImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAdd, @NonNull ImageView imgDelete, @NonNull ImageView imgVideoPlay,
      @NonNull ImageView mediaSrcIv, @NonNull ConstraintLayout rlRoot) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.imgDelete = imgDelete;
    this.imgVideoPlay = imgVideoPlay;
    this.mediaSrcIv = mediaSrcIv;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePublishFarmerSayImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the cell is detached and its layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePublishFarmerSayImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the cell's own root reaches bind; attaching is done explicitly
    // below.
    View root = inflater.inflate(R.layout.home_publish_farmer_say_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePublishFarmerSayImageItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order imgAdd, imgDelete, imgVideoPlay, mediaSrcIv. For example, with
    // imgVideoPlay absent, the first two succeed and the break leaves id at R.id.imgVideoPlay, so
    // mediaSrcIv is never checked.
    missingId: {
      id = R.id.imgAdd;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgVideoPlay;
      ImageView imgVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoPlay == null) {
        break missingId;
      }

      id = R.id.mediaSrcIv;
      ImageView mediaSrcIv = ViewBindings.findChildViewById(rootView, id);
      if (mediaSrcIv == null) {
        break missingId;
      }

      // The cast is done after all four lookups. A root that is not a ConstraintLayout throws
      // ClassCastException only when every child is present.
      ConstraintLayout rlRoot = (ConstraintLayout) rootView;

      return new HomePublishFarmerSayImageItemBinding((ConstraintLayout) rootView, imgAdd,
          imgDelete, imgVideoPlay, mediaSrcIv, rlRoot);
    }
    // Reached only through a break. The message shows the missing ID in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
