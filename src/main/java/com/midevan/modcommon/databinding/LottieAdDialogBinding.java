/*
 * Wraps the inflated lottie_ad_dialog layout so callers get typed references to its Lottie
 * animation view and its close icon without looking them up by hand. A caller either goes through
 * an inflate overload, which always ends in bind, or hands an already inflated view straight to
 * bind. bind requires both children and fails with a NullPointerException naming the first one it
 * cannot find. The root must be a ConstraintLayout, or the cast in bind fails.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.midevan.modcommon.R;

/**
 * 使用lottie动画播放 广告弹窗
 */
public final class LottieAdDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView imgAd;

  @NonNull
  public final ImageView imgClose;

  private LottieAdDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView imgAd, @NonNull ImageView imgClose) {
    this.rootView = rootView;
    this.imgAd = imgAd;
    this.imgClose = imgClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieAdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieAdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps the inflater from attaching the view, while a non-null
    // parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.lottie_ad_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieAdDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.img_ad;
      LottieAnimationView imgAd = ViewBindings.findChildViewById(rootView, id);
      if (imgAd == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      return new LottieAdDialogBinding((ConstraintLayout) rootView, imgAd, imgClose);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
