/*
 * Wraps the item_live_replay layout, whose root is a LiveReplayView, and exposes that root as
 * videoView. inflate builds the tree and defers to bind. bind rejects null, then casts the root,
 * failing with a ClassCastException if the layout's root is of another type.
 */
package com.midevan.modlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.modlive.R;
import com.midevan.modlive.widget.LiveReplayView;

public final class ItemLiveReplayBinding implements ViewBinding {
  @NonNull
  private final LiveReplayView rootView;

  /**
   * Refers to the same LiveReplayView as rootView, not to a child found by id.
   */
  @NonNull
  public final LiveReplayView videoView;

  private ItemLiveReplayBinding(@NonNull LiveReplayView rootView,
      @NonNull LiveReplayView videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LiveReplayView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here, and attaching happens in the next step. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_live_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveReplayBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LiveReplayView videoView = (LiveReplayView) rootView;

    return new ItemLiveReplayBinding((LiveReplayView) rootView, videoView);
  }
}
