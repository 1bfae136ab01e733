/*
 * Binds the item_guess_like_platform_video layout, a card with an auto-playing video cover above a
 * goods row showing image, name and price. inflate produces the view tree and passes its root to
 * bind. bind requires five children, looked up in a fixed order, and throws on the first one that
 * is absent. Unlike the goods card bindings, the root RoundConstraintLayout is reachable only
 * through getRoot, with no separate field for it.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.DINBoldTextView;
import com.midevan.modcommon.widget.RoundConstraintLayout;
import com.midevan.modcommon.widget.home.AutoPlayVideoView;

public final class ItemGuessLikePlatformVideoBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * The view under cover_iv must be the project's AutoPlayVideoView or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final AutoPlayVideoView coverIv;

  @NonNull
  public final ImageFilterView goodsIv;

  @NonNull
  public final TextView goodsNameTv;

  /**
   * A ConstraintLayout found by id like the other children; its own children goods_iv,
   * goods_name_tv and price_tv are also held directly, so callers need not search inside it.
   */
  @NonNull
  public final ConstraintLayout goodsRoot;

  @NonNull
  public final DINBoldTextView priceTv;

  private ItemGuessLikePlatformVideoBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull AutoPlayVideoView coverIv, @NonNull ImageFilterView goodsIv,
      @NonNull TextView goodsNameTv, @NonNull ConstraintLayout goodsRoot,
      @NonNull DINBoldTextView priceTv) {
    this.rootView = rootView;
    this.coverIv = coverIv;
    this.goodsIv = goodsIv;
    this.goodsNameTv = goodsNameTv;
    this.goodsRoot = goodsRoot;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuessLikePlatformVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuessLikePlatformVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attachment is left to the next step, so the same path
    // serves both attaching and non-attaching callers.
    View root = inflater.inflate(R.layout.item_guess_like_platform_video, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuessLikePlatformVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // Lookups start at cover_iv, so a layout missing every child reports cover_iv in the error.
      id = R.id.cover_iv;
      AutoPlayVideoView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.goods_iv;
      ImageFilterView goodsIv = ViewBindings.findChildViewById(rootView, id);
      if (goodsIv == null) {
        break missingId;
      }

      id = R.id.goods_name_tv;
      TextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.goods_root;
      ConstraintLayout goodsRoot = ViewBindings.findChildViewById(rootView, id);
      if (goodsRoot == null) {
        break missingId;
      }

      id = R.id.price_tv;
      DINBoldTextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      // The cast of rootView to RoundConstraintLayout happens only here, after all lookups, so a
      // wrong root type surfaces as ClassCastException only when every child was found.
      return new ItemGuessLikePlatformVideoBinding((RoundConstraintLayout) rootView, coverIv,
          goodsIv, goodsNameTv, goodsRoot, priceTv);
    }
    // Converts the last id tried into its resource name so the exception says which view was
    // missing, for example one ending in id/price_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
