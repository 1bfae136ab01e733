/*
 * Binds dialog_blessing_bag, a FrameLayout root with two ImageViews (anim_bg, btn_close) and a
 * ViewPager2 (bag_vp). inflate passes its root to bind, which fetches each child by id and throws
 * on the first one missing, so a finished binding always holds all three views.
 */
package com.midevan.modlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.modlive.R;

/** Binding for dialog_blessing_bag. */
public final class DialogBlessingBagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView animBg;

  @NonNull
  public final ViewPager2 bagVp;

  @NonNull
  public final ImageView btnClose;

  private DialogBlessingBagBinding(@NonNull FrameLayout rootView, @NonNull ImageView animBg, @NonNull ViewPager2 bagVp, @NonNull ImageView btnClose) {
    this.rootView = rootView;
    this.animBg = animBg;
    this.bagVp = bagVp;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlessingBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlessingBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand, so the View given to bind is this layout's root;
    // with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_blessing_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlessingBagBinding bind(@NonNull View rootView) {
    ImageView animBg = rootView.findViewById(R.id.anim_bg);
    if (animBg == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.anim_bg));
    }
    ViewPager2 bagVp = rootView.findViewById(R.id.bag_vp);
    if (bagVp == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.bag_vp));
    }
    ImageView btnClose = rootView.findViewById(R.id.btn_close);
    if (btnClose == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_close));
    }
    // The root is cast to FrameLayout, so the layout's top element must be one; bind can also be
    // called directly on a view already inflated from this layout.
    return new DialogBlessingBagBinding((FrameLayout) rootView, animBg, bagVp, btnClose);
  }
}
