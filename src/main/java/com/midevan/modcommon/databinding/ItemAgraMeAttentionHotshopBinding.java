/*
 * Inflates or binds the layout R.layout.item_agra_me_attention_hotshop and exposes its seven child
 * views as final fields, so callers reach them without repeated lookups. Both inflate overloads
 * end in bind, which resolves each child by id in a fixed order. The first id that does not
 * resolve stops the lookups, and bind reports it by resource name in a NullPointerException. An
 * instance is only built after every child is found, so no field is null after construction.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.FitMSImageView;
import com.midevan.modcommon.widget.MediumTextView;

public final class ItemAgraMeAttentionHotshopBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root view to ConstraintLayout, so a layout with another
   * root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FitMSImageView flShopImgContainer;

  @NonNull
  public final ShapeableImageView imgShopIcon;

  @NonNull
  public final LinearLayout llShopInfo;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final MediumTextView tvShopName;

  @NonNull
  public final TextView tvShopScore;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ItemAgraMeAttentionHotshopBinding(@NonNull ConstraintLayout rootView,
      @NonNull FitMSImageView flShopImgContainer, @NonNull ShapeableImageView imgShopIcon,
      @NonNull LinearLayout llShopInfo, @NonNull RecyclerView rvComment,
      @NonNull TextView tvAttention, @NonNull MediumTextView tvShopName,
      @NonNull TextView tvShopScore) {
    this.rootView = rootView;
    this.flShopImgContainer = flShopImgContainer;
    this.imgShopIcon = imgShopIcon;
    this.llShopInfo = llShopInfo;
    this.rvComment = rvComment;
    this.tvAttention = tvAttention;
    this.tvShopName = tvShopName;
    this.tvShopScore = tvShopScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgraMeAttentionHotshopBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the inflated view gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgraMeAttentionHotshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps the returned view
    // the item root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.item_agra_me_attention_hotshop, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgraMeAttentionHotshopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block and skips the constructor call, leaving
    // id set to the id that failed.
    missingId: {
      id = R.id.fl_shopImgContainer;
      FitMSImageView flShopImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (flShopImgContainer == null) {
        break missingId;
      }

      id = R.id.img_shopIcon;
      ShapeableImageView imgShopIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgShopIcon == null) {
        break missingId;
      }

      id = R.id.ll_shopInfo;
      LinearLayout llShopInfo = ViewBindings.findChildViewById(rootView, id);
      if (llShopInfo == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_shopName;
      MediumTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_shopScore;
      TextView tvShopScore = ViewBindings.findChildViewById(rootView, id);
      if (tvShopScore == null) {
        break missingId;
      }

      return new ItemAgraMeAttentionHotshopBinding((ConstraintLayout) rootView, flShopImgContainer,
          imgShopIcon, llShopInfo, rvComment, tvAttention, tvShopName, tvShopScore);
    }
    // For example, if img_shopIcon is absent, id still holds R.id.img_shopIcon here, and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
