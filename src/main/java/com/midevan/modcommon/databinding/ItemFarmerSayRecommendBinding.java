/*
 * Gives typed access to the views of a recommendation card whose root is a CardView holding image,
 * text and layout children. inflate builds the card from its layout and passes it to bind, which
 * also accepts a card inflated elsewhere. bind casts the root, then looks up eight children by id
 * in a fixed order and throws on the first absent one, so every field of a returned instance is
 * set.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;

public final class ItemFarmerSayRecommendBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivIsVideo;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageFilterView ivSay;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvUserName;

  private ItemFarmerSayRecommendBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivIsVideo, @NonNull ImageView ivLike,
      @NonNull ImageFilterView ivSay, @NonNull LinearLayout linear, @NonNull TextView tvContent,
      @NonNull TextView tvLikeCount, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivAvatar = ivAvatar;
    this.ivIsVideo = ivIsVideo;
    this.ivLike = ivLike;
    this.ivSay = ivSay;
    this.linear = linear;
    this.tvContent = tvContent;
    this.tvLikeCount = tvLikeCount;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFarmerSayRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's
    // layout_width and layout_height are not applied. A container that later adds the card gives
    // it default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFarmerSayRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated unattached so that the card, not the parent, is returned. It is added
    // by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_farmer_say_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFarmerSayRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes before any lookup, so a layout whose root is not a CardView fails with
      // ClassCastException rather than with a missing-id message.
      CardView cardView = (CardView) rootView;

      // Lookup order decides what is reported: if both iv_like and tv_content were absent, the
      // break at iv_like fires first and the message names iv_like.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_is_video;
      ImageView ivIsVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivIsVideo == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_say;
      ImageFilterView ivSay = ViewBindings.findChildViewById(rootView, id);
      if (ivSay == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemFarmerSayRecommendBinding((CardView) rootView, cardView, ivAvatar, ivIsVideo,
          ivLike, ivSay, linear, tvContent, tvLikeCount, tvUserName);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
