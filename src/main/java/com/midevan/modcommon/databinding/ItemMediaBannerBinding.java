/*
 * Binds the item_media_banner layout, whose root is a MediaView, also exposed as mediaView.
 * inflate hands the new root to bind. bind null-checks and casts it with no child lookups, so only
 * a wrong root type or a null root can fail.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.video.MediaView;

public final class ItemMediaBannerBinding implements ViewBinding {
  @NonNull
  private final MediaView rootView;

  /**
   * Alias of rootView; both fields hold the same MediaView.
   */
  @NonNull
  public final MediaView mediaView;

  private ItemMediaBannerBinding(@NonNull MediaView rootView, @NonNull MediaView mediaView) {
    this.rootView = rootView;
    this.mediaView = mediaView;
  }

  @Override
  @NonNull
  public MediaView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_media_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaBannerBinding bind(@NonNull View rootView) {
    // A cast of null would succeed, so this check keeps null out of both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the layout root is not a MediaView.
    MediaView mediaView = (MediaView) rootView;

    return new ItemMediaBannerBinding((MediaView) rootView, mediaView);
  }
}
