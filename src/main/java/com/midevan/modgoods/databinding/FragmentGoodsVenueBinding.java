/*
 * Gives typed references to the views that the layout fragment_goods_venue is required to contain.
 * The inflate methods build the layout without letting the inflater attach it and pass the root to
 * bind. bind looks up each of the twelve children by id in a fixed order, then either constructs
 * the binding or throws, naming the first id it could not find.
 */
package com.midevan.modgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.DINBoldTextView;
import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modgoods.R;
import com.noober.background.view.BLTextView;

public final class FragmentGoodsVenueBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btnGo;

  /**
   * A ConstraintLayout Group changes the visibility of the views it references together, yet it is
   * looked up here like any other child.
   */
  @NonNull
  public final Group groupZnm;

  @NonNull
  public final ImageFilterView ivStoreAvatar;

  @NonNull
  public final ImageView ivVenueBg;

  @NonNull
  public final ImageView ivZnm;

  /**
   * Typed as ImageView, not a rating widget, so only image methods are available on it.
   */
  @NonNull
  public final ImageView ratingBar;

  @NonNull
  public final RecyclerView rvGoods;

  /**
   * Typed only as View, so any widget-specific access needs a cast.
   */
  @NonNull
  public final View storeGo;

  @NonNull
  public final DINBoldTextView tvScore;

  @NonNull
  public final MediumTextView tvStoreName;

  @NonNull
  public final TextView tvVenueName;

  @NonNull
  public final MediumTextView tvZnm;

  private FragmentGoodsVenueBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btnGo, @NonNull Group groupZnm, @NonNull ImageFilterView ivStoreAvatar,
      @NonNull ImageView ivVenueBg, @NonNull ImageView ivZnm, @NonNull ImageView ratingBar,
      @NonNull RecyclerView rvGoods, @NonNull View storeGo, @NonNull DINBoldTextView tvScore,
      @NonNull MediumTextView tvStoreName, @NonNull TextView tvVenueName,
      @NonNull MediumTextView tvZnm) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.groupZnm = groupZnm;
    this.ivStoreAvatar = ivStoreAvatar;
    this.ivVenueBg = ivVenueBg;
    this.ivZnm = ivZnm;
    this.ratingBar = ratingBar;
    this.rvGoods = rvGoods;
    this.storeGo = storeGo;
    this.tvScore = tvScore;
    this.tvStoreName = tvStoreName;
    this.tvVenueName = tvVenueName;
    this.tvZnm = tvZnm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsVenueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed to false so that the layout root, not parent, comes back for bind.
    View root = inflater.inflate(R.layout.fragment_goods_venue, parent, false);
    // A null parent with attachToParent true makes parent.addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsVenueBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, and a break leaves it at the missing view's id. For
    // example, a layout lacking rv_goods ends with id equal to R.id.rv_goods, and that name
    // appears in the message.
    int id;
    // Labeled block: any failed lookup breaks to the throw below, while success returns from
    // inside.
    missingId: {
      id = R.id.btn_go;
      BLTextView btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.group_znm;
      Group groupZnm = ViewBindings.findChildViewById(rootView, id);
      if (groupZnm == null) {
        break missingId;
      }

      id = R.id.iv_store_avatar;
      ImageFilterView ivStoreAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreAvatar == null) {
        break missingId;
      }

      id = R.id.iv_venue_bg;
      ImageView ivVenueBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVenueBg == null) {
        break missingId;
      }

      id = R.id.iv_znm;
      ImageView ivZnm = ViewBindings.findChildViewById(rootView, id);
      if (ivZnm == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      ImageView ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.store_go;
      View storeGo = ViewBindings.findChildViewById(rootView, id);
      if (storeGo == null) {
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

      id = R.id.tv_venue_name;
      TextView tvVenueName = ViewBindings.findChildViewById(rootView, id);
      if (tvVenueName == null) {
        break missingId;
      }

      id = R.id.tv_znm;
      MediumTextView tvZnm = ViewBindings.findChildViewById(rootView, id);
      if (tvZnm == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root other than ConstraintLayout throws
      // ClassCastException here, after all twelve lookups have succeeded.
      return new FragmentGoodsVenueBinding((ConstraintLayout) rootView, btnGo, groupZnm,
          ivStoreAvatar, ivVenueBg, ivZnm, ratingBar, rvGoods, storeGo, tvScore, tvStoreName,
          tvVenueName, tvZnm);
    }
    // Reached only through a break, because full success returns inside the block; the resource
    // name makes the message identify the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
