/*
 * Connects the dialog_video_image_preview layout to typed references for its close icon, pager,
 * photo container, placeholder view, page indicator and save text. Both inflate overloads end in
 * bind, which looks up each of the six children by id and returns a binding only when all are
 * found. The root view must be a FrameLayout. Every field is final and is set once in the private
 * constructor.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.lxj.xpopup.widget.BlankView;
import com.lxj.xpopup.widget.HackyViewPager;
import com.lxj.xpopup.widget.PhotoViewContainer;

public final class DialogVideoImagePreviewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same view that bind received, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final HackyViewPager pager;

  @NonNull
  public final PhotoViewContainer photoViewContainer;

  @NonNull
  public final BlankView placeholderView;

  @NonNull
  public final TextView tvPagerIndicator;

  @NonNull
  public final TextView tvSave;

  private DialogVideoImagePreviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull HackyViewPager pager, @NonNull PhotoViewContainer photoViewContainer,
      @NonNull BlankView placeholderView, @NonNull TextView tvPagerIndicator,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.pager = pager;
    this.photoViewContainer = photoViewContainer;
    this.placeholderView = placeholderView;
    this.tvPagerIndicator = tvPagerIndicator;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The XML root's layout parameters are therefore not resolved against
    // any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards, so bind sees the same
    // root either way. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_video_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoImagePreviewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup fails and control breaks out of the
    // labelled block, the error message can then name exactly that id.
    int id;
    // Lookups run in a fixed order and stop at the first missing view. For example, if iv_close is
    // present but pager is absent, id still holds R.id.pager when the break lands after the block.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pager;
      HackyViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.photoViewContainer;
      PhotoViewContainer photoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoViewContainer == null) {
        break missingId;
      }

      id = R.id.placeholderView;
      BlankView placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.tv_pager_indicator;
      TextView tvPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvPagerIndicator == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout. Any other root type throws
      // ClassCastException here, and only after every child was found.
      return new DialogVideoImagePreviewBinding((FrameLayout) rootView, ivClose, pager,
          photoViewContainer, placeholderView, tvPagerIndicator, tvSave);
    }
    // getResourceName gives the full package:type/entry name of the failed id, and the thrown
    // NullPointerException carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
