/*
 * Gives typed access to the fragment_homestay_attribute layout: its LinearLayoutCompat root and
 * six child views. Both inflate methods end in bind, and a caller that already has an inflated
 * view can call bind directly. bind looks up every child once, in a fixed order. The private
 * constructor only stores what bind found, so a finished instance holds all six references and
 * never looks them up again.
 */
package com.midevan.modgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midevan.modgoods.R;

public final class FragmentHomestayAttributeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView ivBrand;

  @NonNull
  public final LinearLayoutCompat layoutBrand;

  @NonNull
  public final RecyclerView rvAttribute;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvMore;

  private FragmentHomestayAttributeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView ivBrand, @NonNull LinearLayoutCompat layoutBrand,
      @NonNull RecyclerView rvAttribute, @NonNull RecyclerView rvService,
      @NonNull TextView tvBrand, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivBrand = ivBrand;
    this.layoutBrand = layoutBrand;
    this.rvAttribute = rvAttribute;
    this.rvService = rvService;
    this.tvBrand = tvBrand;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomestayAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomestayAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in but attach is always false, so the parent can still supply layout
    // parameters while this method decides about attaching. If attachToParent is true and parent
    // is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_homestay_attribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomestayAttributeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_brand;
      // ViewBindings.findChildViewById searches the views under rootView, not rootView itself, so
      // every id here must belong to a descendant.
      ShapeableImageView ivBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.layout_brand;
      LinearLayoutCompat layoutBrand = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrand == null) {
        break missingId;
      }

      id = R.id.rv_attribute;
      RecyclerView rvAttribute = ViewBindings.findChildViewById(rootView, id);
      if (rvAttribute == null) {
        break missingId;
      }

      id = R.id.rv_service;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat. Any other root type fails here
      // with a ClassCastException, even after all six lookups have succeeded.
      return new FragmentHomestayAttributeBinding((LinearLayoutCompat) rootView, ivBrand,
          layoutBrand, rvAttribute, rvService, tvBrand, tvMore);
    }
    // id still holds the last id tried. For example, if iv_brand is found but layout_brand is not,
    // the message names layout_brand in the resource's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
