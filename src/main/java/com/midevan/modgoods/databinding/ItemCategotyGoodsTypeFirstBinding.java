/*
 * Wraps the item_categoty_goods_type_first layout: a LinearLayout root with a ShapeableImageView
 * icon, an index ImageView and a label TextView. Both inflate overloads end in bind, which checks
 * the three children by id in the order icon, index, label. The first absent child stops the
 * lookup and is named in a NullPointerException; otherwise all three are stored with the root.
 */
package com.midevan.modgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midevan.modgoods.R;

public final class ItemCategotyGoodsTypeFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final ImageView ivIndex;

  @NonNull
  public final TextView tvLabel;

  private ItemCategotyGoodsTypeFirstBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivIcon, @NonNull ImageView ivIndex, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivIndex = ivIndex;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategotyGoodsTypeFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategotyGoodsTypeFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only so it can build matching layout params. Attachment happens
    // below when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_categoty_goods_type_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategotyGoodsTypeFirstBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the failure path reports the exact view that was
    // missing. For example, a missing iv_index with iv_icon present yields an error naming
    // iv_index, and tv_label is never searched.
    missingId: {
      id = R.id.iv_icon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_index;
      ImageView ivIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivIndex == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; a different root type throws here.
      return new ItemCategotyGoodsTypeFirstBinding((LinearLayout) rootView, ivIcon, ivIndex,
          tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
