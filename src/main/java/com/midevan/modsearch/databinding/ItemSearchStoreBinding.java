/*
 * Gives typed access to the views of a search result store card: image, name, rating bar with its
 * numeric text, an enter-store label and a RecyclerView of goods. inflate builds the card layout
 * and passes its root to bind. bind resolves six children by ID and stops at the first one that is
 * absent. rootFrame is taken from the root itself, so it and getRoot return the same
 * ConstraintLayout.
 */
package com.midevan.modsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.DINBoldTextView;
import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modsearch.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class ItemSearchStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumTextView enterStoreTv;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final DINBoldTextView ratingTv;

  /**
   * Refers to the same object as rootView, so layout changes made through either field affect the
   * whole card.
   */
  @NonNull
  public final ConstraintLayout rootFrame;

  @NonNull
  public final RecyclerView storeGoodsRv;

  @NonNull
  public final ImageFilterView storeIv;

  @NonNull
  public final MediumTextView storeNameTv;

  /**
   * Private and reached only from bind, after every lookup has found its view.
   */
  private ItemSearchStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextView enterStoreTv, @NonNull ScaleRatingBar ratingBar,
      @NonNull DINBoldTextView ratingTv, @NonNull ConstraintLayout rootFrame,
      @NonNull RecyclerView storeGoodsRv, @NonNull ImageFilterView storeIv,
      @NonNull MediumTextView storeNameTv) {
    this.rootView = rootView;
    this.enterStoreTv = enterStoreTv;
    this.ratingBar = ratingBar;
    this.ratingTv = ratingTv;
    this.rootFrame = rootFrame;
    this.storeGoodsRv = storeGoodsRv;
    this.storeIv = storeIv;
    this.storeNameTv = storeNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent only lends layout params, and addView runs
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchStoreBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so when a lookup returns null and breaks out, id names that
    // first missing child, and the remaining IDs are never checked.
    missingId: {
      id = R.id.enterStoreTv;
      MediumTextView enterStoreTv = ViewBindings.findChildViewById(rootView, id);
      if (enterStoreTv == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_tv;
      DINBoldTextView ratingTv = ViewBindings.findChildViewById(rootView, id);
      if (ratingTv == null) {
        break missingId;
      }

      // The root view is this frame, so it is obtained by cast with no lookup and id is not
      // changed. A root that is not a ConstraintLayout throws ClassCastException here, after the
      // three earlier lookups have passed.
      ConstraintLayout rootFrame = (ConstraintLayout) rootView;

      id = R.id.storeGoodsRv;
      RecyclerView storeGoodsRv = ViewBindings.findChildViewById(rootView, id);
      if (storeGoodsRv == null) {
        break missingId;
      }

      id = R.id.storeIv;
      ImageFilterView storeIv = ViewBindings.findChildViewById(rootView, id);
      if (storeIv == null) {
        break missingId;
      }

      id = R.id.storeNameTv;
      MediumTextView storeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTv == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and rootFrame refer to one
      // instance.
      return new ItemSearchStoreBinding((ConstraintLayout) rootView, enterStoreTv, ratingBar,
          ratingTv, rootFrame, storeGoodsRv, storeIv, storeNameTv);
    }
    // id holds whichever of the six lookups failed, for example R.id.storeIv when only the store
    // image is absent, and its resource name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
