/*
 * Binds a coupon-animation layout with a ConstraintLayout root, a FrameLayout container and an
 * ImageView tag. Each inflate overload produces the root and routes it through bind. bind finds
 * both children by ID, throwing a NullPointerException that names whichever is missing first, and
 * only then builds the instance.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;

public final class LayoutCouponAnimViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout animRoot;

  @NonNull
  public final ImageView liveCouponTag;

  private LayoutCouponAnimViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout animRoot, @NonNull ImageView liveCouponTag) {
    this.rootView = rootView;
    this.animRoot = animRoot;
    this.liveCouponTag = liveCouponTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCouponAnimViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCouponAnimViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of this call so attaching happens through addView, which requires
    // parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.layout_coupon_anim_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCouponAnimViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // anim_root is looked up before live_coupon_tag, so it is the one reported when both are
      // absent.
      id = R.id.anim_root;
      FrameLayout animRoot = ViewBindings.findChildViewById(rootView, id);
      if (animRoot == null) {
        break missingId;
      }

      id = R.id.live_coupon_tag;
      ImageView liveCouponTag = ViewBindings.findChildViewById(rootView, id);
      if (liveCouponTag == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of another type throws even if both
      // children exist.
      return new LayoutCouponAnimViewBinding((ConstraintLayout) rootView, animRoot, liveCouponTag);
    }
    // id still holds the failing lookup's ID when control reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
