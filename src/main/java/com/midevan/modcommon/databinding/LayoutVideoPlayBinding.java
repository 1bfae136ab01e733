/*
 * Wraps the video play layout rooted at a FrameLayout, giving typed access to nine child views
 * such as the seek bar, play time text, status bar and loading indicator. Callers inflate through
 * either overload or pass an existing tree to bind. Bind resolves every child by id before the
 * private constructor runs, so a built instance never carries a null field. The root FrameLayout
 * is exposed through getRoot rather than as a public field.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.StatusBarView;

public final class LayoutVideoPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout bottomRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final FrameLayout playMenuRoot;

  @NonNull
  public final ImageView playStatus;

  @NonNull
  public final TextView playTime;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final FrameLayout videoRoot;

  private LayoutVideoPlayBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout bottomRoot, @NonNull ImageView ivBack,
      @NonNull ProgressBar loadingView, @NonNull FrameLayout playMenuRoot,
      @NonNull ImageView playStatus, @NonNull TextView playTime, @NonNull SeekBar seekbar,
      @NonNull StatusBarView statusBar, @NonNull FrameLayout videoRoot) {
    this.rootView = rootView;
    this.bottomRoot = bottomRoot;
    this.ivBack = ivBack;
    this.loadingView = loadingView;
    this.playMenuRoot = playMenuRoot;
    this.playStatus = playStatus;
    this.playTime = playTime;
    this.seekbar = seekbar;
    this.statusBar = statusBar;
    this.videoRoot = videoRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the inflated root has no container-specific layout params and stays detached.
   */
  @NonNull
  public static LayoutVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in the inflater call; when attachToParent is true the root is
    // added with addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nine lookups run in a fixed order from bottom_root to video_root, and only the first missing
   * id is reported; for example, a tree lacking both seekbar and status_bar fails on seekbar,
   * because the status_bar check is never reached.
   */
  @NonNull
  public static LayoutVideoPlayBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.bottom_root;
      ConstraintLayout bottomRoot = ViewBindings.findChildViewById(rootView, id);
      if (bottomRoot == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.play_menu_root;
      FrameLayout playMenuRoot = ViewBindings.findChildViewById(rootView, id);
      if (playMenuRoot == null) {
        break missingId;
      }

      id = R.id.playStatus;
      ImageView playStatus = ViewBindings.findChildViewById(rootView, id);
      if (playStatus == null) {
        break missingId;
      }

      id = R.id.playTime;
      TextView playTime = ViewBindings.findChildViewById(rootView, id);
      if (playTime == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.video_root;
      FrameLayout videoRoot = ViewBindings.findChildViewById(rootView, id);
      if (videoRoot == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the bound tree has a
      // different top-level type.
      return new LayoutVideoPlayBinding((FrameLayout) rootView, bottomRoot, ivBack, loadingView,
          playMenuRoot, playStatus, playTime, seekbar, statusBar, videoRoot);
    }
    // getResourceName turns the int id into a readable package:type/entry name so the message
    // identifies which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
