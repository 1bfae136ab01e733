/*
 * Binds the item_image_adapter_onsale_sketchy layout, a LinearLayout wrapping one
 * ShapeableImageView. inflate creates the tree and passes its root to bind. bind finds the image
 * by id and throws naming img when it is absent.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.midevan.modcommon.R;

public final class ItemImageAdapterOnsaleSketchyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The single child view; it must be a ShapeableImageView or a subclass of it, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ShapeableImageView img;

  private ItemImageAdapterOnsaleSketchyBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageAdapterOnsaleSketchyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageAdapterOnsaleSketchyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. parent only shapes the root's layout
    // params, and attaching, if requested, happens next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image_adapter_onsale_sketchy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageAdapterOnsaleSketchyBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the failure path after the block can name it.
    int id;
    missingId: {
      id = R.id.img;
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The cast to LinearLayout follows the lookup, so a wrong root type fails here with
      // ClassCastException.
      return new ItemImageAdapterOnsaleSketchyBinding((LinearLayout) rootView, img);
    }
    // With only one lookup, the message always names img when this line is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
