/*
 * Binds the item_dynamic_new_goods_tip layout, whose root is a LinearLayout, to a plain line view
 * and a DINTextView found beneath it; the inflate methods delegate to bind, which fails on the
 * first missing one.
 */
package com.midevan.modstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.DINTextView;
import com.midevan.modstore.R;

/**
 * New Goods
 */
public final class ItemDynamicNewGoodsTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View lineView;

  @NonNull
  public final DINTextView tipTv;

  private ItemDynamicNewGoodsTipBinding(@NonNull LinearLayout rootView, @NonNull View lineView,
      @NonNull DINTextView tipTv) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicNewGoodsTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicNewGoodsTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here; attaching happens separately below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dynamic_new_goods_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicNewGoodsTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // line_view is searched before tip_tv, so if both are missing, the message names line_view.
    missingId: {
      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      DINTextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      // Unlike the other bindings, this root must be a LinearLayout; a different root type throws
      // ClassCastException at this cast.
      return new ItemDynamicNewGoodsTipBinding((LinearLayout) rootView, lineView, tipTv);
    }
    // If line_view is found but tip_tv is not, id is R.id.tip_tv, and the NullPointerException
    // message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
