/*
 * Binds fragment_command_coupon: a FrameLayout root with a coupon list, a background image and two
 * image buttons. The tree goes from inflate to bind. bind resolves the five children by id, and
 * then the private constructor stores them. If any id is missing, bind throws instead of
 * returning, so all fields are non-null.
 */
package com.midevan.modsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.midevan.modsearch.R;

/**
 * Holds the views of fragment_command_coupon: a FrameLayout root with rootFrame, couponBg, couponRv, getIv, closeIv.
 */
public final class FragmentCommandCouponBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * rootFrame is a FrameLayout found by id below the root. It is never the view that getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ImageView couponBg;

  /**
   * couponRv is only located here. The caller sets its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView couponRv;

  @NonNull
  public final ImageView getIv;

  @NonNull
  public final ImageView closeIv;

  /**
   * Private. bind calls it after all five lookups have succeeded.
   */
  private FragmentCommandCouponBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootFrame, @NonNull ImageView couponBg, @NonNull RecyclerView couponRv, @NonNull ImageView getIv, @NonNull ImageView closeIv) {
    this.rootView = rootView;
    this.rootFrame = rootFrame;
    this.couponBg = couponBg;
    this.couponRv = couponRv;
    this.getIv = getIv;
    this.closeIv = closeIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so attaching the root is left to the caller.
   */
  @NonNull
  public static FragmentCommandCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommandCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_command_coupon, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout, or the cast before the return throws ClassCastException.
   */
  @NonNull
  public static FragmentCommandCouponBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out here, with id still naming that view.
    missingId: {
      // findChildViewById skips the view passed in. So root_frame must sit on a descendant, and an
      // id placed only on the outer FrameLayout would not be found.
      id = R.id.root_frame;
      FrameLayout rootFrame = ViewBindings.findChildViewById(rootView, id);
      if (rootFrame == null) {
        break missingId;
      }

      id = R.id.coupon_bg;
      ImageView couponBg = ViewBindings.findChildViewById(rootView, id);
      if (couponBg == null) {
        break missingId;
      }

      id = R.id.coupon_rv;
      RecyclerView couponRv = ViewBindings.findChildViewById(rootView, id);
      if (couponRv == null) {
        break missingId;
      }

      id = R.id.get_iv;
      ImageView getIv = ViewBindings.findChildViewById(rootView, id);
      if (getIv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      // Reached only when root_frame, coupon_bg, coupon_rv, get_iv and close_iv were all found.
      return new FragmentCommandCouponBinding((FrameLayout) rootView, rootFrame, couponBg, couponRv, getIv, closeIv);
    }
    // For example, if get_iv is missing, the message ends in id/get_iv and close_iv is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
