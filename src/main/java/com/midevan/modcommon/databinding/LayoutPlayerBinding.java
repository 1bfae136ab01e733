/*
 * Binds the layout_player layout, whose root is a FrameLayout, to typed fields for its nine child
 * views, among them a TXCloudVideoView and a SeekBar. The inflate overloads build the layout and
 * delegate to bind. bind looks up the children in a fixed order and either constructs the binding
 * with all of them or throws a NullPointerException naming the first missing id.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class LayoutPlayerBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgPlayer;

  @NonNull
  public final ImageView imgSound;

  @NonNull
  public final LinearLayout layoutSeekbar;

  @NonNull
  public final ProgressBar progressBarSmall;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TXCloudVideoView video;

  /**
   * Reached only from bind, once all nine lookups have returned non-null views.
   */
  private LayoutPlayerBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgCover,
      @NonNull ImageView imgPlayer, @NonNull ImageView imgSound,
      @NonNull LinearLayout layoutSeekbar, @NonNull ProgressBar progressBarSmall,
      @NonNull SeekBar seekbar, @NonNull TextView tvEndTime, @NonNull TextView tvStartTime,
      @NonNull TXCloudVideoView video) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.imgPlayer = imgPlayer;
    this.imgSound = imgSound;
    this.layoutSeekbar = layoutSeekbar;
    this.progressBarSmall = progressBarSmall;
    this.seekbar = seekbar;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.video = video;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root that bind casts. Attaching
    // through the inflater would return parent instead.
    View root = inflater.inflate(R.layout.layout_player, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.img_cover;
      // Only descendants of rootView are searched. A rootView that is not a ViewGroup yields null
      // here and ends binding at img_cover.
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_player;
      ImageView imgPlayer = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayer == null) {
        break missingId;
      }

      id = R.id.img_sound;
      ImageView imgSound = ViewBindings.findChildViewById(rootView, id);
      if (imgSound == null) {
        break missingId;
      }

      id = R.id.layout_seekbar;
      LinearLayout layoutSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeekbar == null) {
        break missingId;
      }

      id = R.id.progressBar_small;
      ProgressBar progressBarSmall = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSmall == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.video;
      TXCloudVideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the inflated root is another type.
      return new LayoutPlayerBinding((FrameLayout) rootView, imgCover, imgPlayer, imgSound,
          layoutSeekbar, progressBarSmall, seekbar, tvEndTime, tvStartTime, video);
    }
    // id still holds the last value assigned before the break. For example, it is R.id.seekbar
    // when the first five lookups succeeded and the sixth failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
