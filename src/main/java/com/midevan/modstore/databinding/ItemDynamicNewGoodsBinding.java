/*
 * Binds the item_dynamic_new_goods layout by inflating it and requiring a single ImageFilterView
 * with id image_view under its ConstraintLayout root.
 */
package com.midevan.modstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modstore.R;

public final class ItemDynamicNewGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView imageView;

  private ItemDynamicNewGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicNewGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicNewGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach, so the inflated root reaches bind; if attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_dynamic_new_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicNewGoodsBinding bind(@NonNull View rootView) {
    // The lookup records its id so a missing view can be reported.
    int id;
    // A null lookup breaks out to the throw below; the return inside is reached only when
    // image_view exists among the root's descendants.
    missingId: {
      id = R.id.image_view;
      ImageFilterView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, and throws ClassCastException
      // otherwise.
      return new ItemDynamicNewGoodsBinding((ConstraintLayout) rootView, imageView);
    }
    // With one lookup, id can only be R.id.image_view here, so the message always names that
    // resource when the view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
