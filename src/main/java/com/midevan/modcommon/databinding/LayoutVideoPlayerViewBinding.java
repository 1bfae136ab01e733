/*
 * Wraps the video player view layout, a ConstraintLayout holding a play button, a loading
 * indicator and a TXCloudVideoView. The inflate overloads build the tree and bind resolves the
 * children. playerRoot is not looked up but is the root itself, so it and getRoot return the same
 * object.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class LayoutVideoPlayerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final ConstraintLayout playerRoot;

  @NonNull
  public final TXCloudVideoView videoView;

  private LayoutVideoPlayerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnPlay, @NonNull ProgressBar loadingView,
      @NonNull ConstraintLayout playerRoot, @NonNull TXCloudVideoView videoView) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.loadingView = loadingView;
    this.playerRoot = playerRoot;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is a separate step taken when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_video_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run btn_play, loading_view, video_view; if loading_view is missing the thrown message
   * names it and video_view is never checked.
   */
  @NonNull
  public static LayoutVideoPlayerViewBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root doubles as playerRoot, so it is cast rather than looked up by id; the cast fails
      // with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout playerRoot = (ConstraintLayout) rootView;

      id = R.id.video_view;
      TXCloudVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new LayoutVideoPlayerViewBinding((ConstraintLayout) rootView, btnPlay, loadingView,
          playerRoot, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
