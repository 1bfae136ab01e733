/*
 * Wraps the item_guess_like_h5 layout, whose only view is an ImageFilterView root with no children
 * to look up. bind uses that root both as the root and as h5CoverIv.
 */
package com.midevan.modhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.midevan.modhome.R;

public final class ItemGuessLikeH5Binding implements ViewBinding {
  @NonNull
  private final ImageFilterView rootView;

  /**
   * This is the same object as rootView, not a separate child.
   */
  @NonNull
  public final ImageFilterView h5CoverIv;

  private ItemGuessLikeH5Binding(@NonNull ImageFilterView rootView,
      @NonNull ImageFilterView h5CoverIv) {
    this.rootView = rootView;
    this.h5CoverIv = h5CoverIv;
  }

  @Override
  @NonNull
  public ImageFilterView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuessLikeH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuessLikeH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_guess_like_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuessLikeH5Binding bind(@NonNull View rootView) {
    // No child lookup happens here, and casting null does not throw. Without this check, a null
    // root would silently yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageFilterView throws ClassCastException here.
    ImageFilterView h5CoverIv = (ImageFilterView) rootView;

    return new ItemGuessLikeH5Binding((ImageFilterView) rootView, h5CoverIv);
  }
}
