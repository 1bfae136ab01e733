/*
 * Binds the auto-play layout, a ConstraintLayout root with a cover image, a progress text and a
 * video container, to typed fields. inflate builds the tree and hands it to bind. bind looks up
 * the three children below the root in a fixed order and constructs the binding only when none is
 * missing.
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
import com.midevan.modcommon.widget.DINTextView;

public final class LayoutAutoPlayViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final DINTextView progressTv;

  @NonNull
  public final FrameLayout videoRoot;

  private LayoutAutoPlayViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coverIv, @NonNull DINTextView progressTv,
      @NonNull FrameLayout videoRoot) {
    this.rootView = rootView;
    this.coverIv = coverIv;
    this.progressTv = progressTv;
    this.videoRoot = videoRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAutoPlayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are ignored and attaching is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAutoPlayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root fitting layout params without attaching it; the
    // attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_auto_play_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAutoPlayViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.cover_iv;
      ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      // Checked between cover_iv and video_root: with progress_tv and video_root both missing, the
      // exception names progress_tv.
      id = R.id.progress_tv;
      DINTextView progressTv = ViewBindings.findChildViewById(rootView, id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.video_root;
      FrameLayout videoRoot = ViewBindings.findChildViewById(rootView, id);
      if (videoRoot == null) {
        break missingId;
      }

      return new LayoutAutoPlayViewBinding((ConstraintLayout) rootView, coverIv, progressTv,
          videoRoot);
    }
    // getResourceName resolves the id of the failed lookup to its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
