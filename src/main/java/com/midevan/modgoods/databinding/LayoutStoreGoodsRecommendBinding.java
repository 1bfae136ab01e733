/*
 * Binds the layout_store_goods_recommend resource to typed fields for a store avatar, a
 * ScaleRatingBar, a goods RecyclerView, a score view, a store name view and a plain View named
 * vGo. inflate produces the tree and bind resolves each of the six views by ID under its root. If
 * any is missing, bind throws and names the first missing ID, so a returned binding has every
 * field set. getRoot returns the ConstraintLayout root.
 */
package com.midevan.modgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midevan.modcommon.widget.DINBoldTextView;
import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modgoods.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class LayoutStoreGoodsRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivStoreAvatar;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final DINBoldTextView tvScore;

  @NonNull
  public final MediumTextView tvStoreName;

  @NonNull
  public final View vGo;

  private LayoutStoreGoodsRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivStoreAvatar, @NonNull ScaleRatingBar ratingBar,
      @NonNull RecyclerView rvGoods, @NonNull DINBoldTextView tvScore,
      @NonNull MediumTextView tvStoreName, @NonNull View vGo) {
    this.rootView = rootView;
    this.ivStoreAvatar = ivStoreAvatar;
    this.ratingBar = ratingBar;
    this.rvGoods = rvGoods;
    this.tvScore = tvScore;
    this.tvStoreName = tvStoreName;
    this.vGo = vGo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreGoodsRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreGoodsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout's root; attaching, if asked for, happens in the
    // next step.
    View root = inflater.inflate(R.layout.layout_store_goods_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreGoodsRecommendBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID and is reported below.
    int id;
    missingId: {
      // The first failing lookup ends the search: if the avatar is found but rating_bar is not,
      // the message names rating_bar and the four later views are not searched.
      id = R.id.iv_store_avatar;
      ShapeableImageView ivStoreAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreAvatar == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_score;
      DINBoldTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      MediumTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Declared as a plain View, so a view of any class with this ID is accepted.
      id = R.id.v_go;
      View vGo = ViewBindings.findChildViewById(rootView, id);
      if (vGo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutStoreGoodsRecommendBinding((ConstraintLayout) rootView, ivStoreAvatar,
          ratingBar, rvGoods, tvScore, tvStoreName, vGo);
    }
    // The resource name of the ID that caused the break goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
