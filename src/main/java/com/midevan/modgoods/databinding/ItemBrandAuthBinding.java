/*
 * Gives typed access to the views of the item_brand_auth layout, whose root must be a
 * LinearLayoutCompat. inflate builds the tree and passes it to bind. bind looks up four child
 * views by ID and also stores the root itself in the public root field. If any lookup fails, bind
 * throws, so an instance always has every field set.
 */
package com.midevan.modgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midevan.modgoods.R;

public final class ItemBrandAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView ivBrand;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final View line;

  /**
   * Not found by ID. bind stores the root view here, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final TextView tvBrand;

  private ItemBrandAuthBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView ivBrand, @NonNull ImageView ivNext, @NonNull View line,
      @NonNull LinearLayoutCompat root, @NonNull TextView tvBrand) {
    this.rootView = rootView;
    this.ivBrand = ivBrand;
    this.ivNext = ivNext;
    this.line = line;
    this.root = root;
    this.tvBrand = tvBrand;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. The view is added below only when attachToParent
    // is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_brand_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_brand;
      ShapeableImageView ivBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as a plain View, so any view class with this ID is accepted here without a cast
      // failure.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root is used directly, so this field cannot be reported as missing. A root that is not
      // a LinearLayoutCompat throws ClassCastException here, before tv_brand is searched.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      return new ItemBrandAuthBinding((LinearLayoutCompat) rootView, ivBrand, ivNext, line, root,
          tvBrand);
    }
    // For example, if iv_brand, iv_next and line are found but tv_brand is not, id still holds
    // R.id.tv_brand and the message names "<package>:id/tv_brand".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
