/*
 * Binds the layout_enable_store tree, a ConstraintLayout root, to typed fields. These are an arrow
 * image, call and more text views, and three self-pick text views, one of them a MediumTextView.
 * bind looks up every child by ID except layoutStoreInfo, which is the root itself. If a child is
 * missing, it throws with that child's resource name. Both inflate overloads end in bind, so an
 * instance from any path holds all seven views. getRoot and layoutStoreInfo return the same
 * ConstraintLayout.
 */
package com.midevan.modorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modorder.R;

public final class LayoutEnableStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRight;

  /**
   * This is the same view as rootView, so any change made through it also affects what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout layoutStoreInfo;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSelfPickAddress;

  @NonNull
  public final MediumTextView tvSelfPickStore;

  @NonNull
  public final TextView tvSelfPickTime;

  private LayoutEnableStoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRight,
      @NonNull ConstraintLayout layoutStoreInfo, @NonNull TextView tvCall, @NonNull TextView tvMore,
      @NonNull TextView tvSelfPickAddress, @NonNull MediumTextView tvSelfPickStore,
      @NonNull TextView tvSelfPickTime) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.layoutStoreInfo = layoutStoreInfo;
    this.tvCall = tvCall;
    this.tvMore = tvMore;
    this.tvSelfPickAddress = tvSelfPickAddress;
    this.tvSelfPickStore = tvSelfPickStore;
    this.tvSelfPickTime = tvSelfPickTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnableStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-specific layout params. A container that adds it
    // later applies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnableStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build matching layout params. The
    // addView below attaches only on request, and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_enable_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnableStoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // iv_right is checked first, then tv_call, tv_more and the three self-pick views. If tv_more
      // and tv_self_pick_time are both absent, the exception reports tv_more.
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so id keeps the value iv_right and this
      // step never reaches the missing-view path. A root that is not a ConstraintLayout throws
      // ClassCastException here, after iv_right has already been found.
      ConstraintLayout layoutStoreInfo = (ConstraintLayout) rootView;

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_self_pick_address;
      TextView tvSelfPickAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfPickAddress == null) {
        break missingId;
      }

      id = R.id.tv_self_pick_store;
      MediumTextView tvSelfPickStore = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfPickStore == null) {
        break missingId;
      }

      id = R.id.tv_self_pick_time;
      TextView tvSelfPickTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfPickTime == null) {
        break missingId;
      }

      // layoutStoreInfo and the first argument refer to the same root object.
      return new LayoutEnableStoreBinding((ConstraintLayout) rootView, ivRight, layoutStoreInfo,
          tvCall, tvMore, tvSelfPickAddress, tvSelfPickStore, tvSelfPickTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
