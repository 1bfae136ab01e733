/*
 * Wraps the item_live_online layout, whose root is a LiveOnlineView, so callers get that view
 * already typed without any id lookup. Both inflate overloads build the view tree and hand it to
 * bind, which checks for null, casts the root and stores it twice: once as the root and once as
 * videoView.
 */
package com.midevan.modlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.modlive.R;
import com.midevan.modlive.widget.LiveOnlineView;

public final class ItemLiveOnlineBinding implements ViewBinding {
  @NonNull
  private final LiveOnlineView rootView;

  /**
   * Same object as rootView, because the layout's root is itself the video view.
   */
  @NonNull
  public final LiveOnlineView videoView;

  private ItemLiveOnlineBinding(@NonNull LiveOnlineView rootView,
      @NonNull LiveOnlineView videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LiveOnlineView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens in the next step, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveOnlineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LiveOnlineView videoView = (LiveOnlineView) rootView;

    return new ItemLiveOnlineBinding((LiveOnlineView) rootView, videoView);
  }
}
