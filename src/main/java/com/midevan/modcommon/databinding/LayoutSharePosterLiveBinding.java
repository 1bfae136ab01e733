/*
 * Wraps the live-room share-poster layout in typed view references. inflate builds the layout from
 * its resource, optionally adds it to a parent, and hands the root to bind. bind searches under
 * that root for six required children in a fixed order and stops at the first one it cannot find.
 * The root view is also exposed as liveRootFrame. The holder does no work after construction;
 * callers set content through its fields.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.MediumTextView;

public final class LayoutSharePosterLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView anchorIv;

  @NonNull
  public final MediumTextView anchorNameTv;

  @NonNull
  public final MediumTextView liveFansTv;

  @NonNull
  public final ImageView liveIv;

  @NonNull
  public final ImageView liveQrCodeIv;

  /**
   * Not searched for: this is the root view, cast in bind, so it is identical to what getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout liveRootFrame;

  @NonNull
  public final TextView liveTitleTv;

  private LayoutSharePosterLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView anchorIv, @NonNull MediumTextView anchorNameTv,
      @NonNull MediumTextView liveFansTv, @NonNull ImageView liveIv, @NonNull ImageView liveQrCodeIv,
      @NonNull ConstraintLayout liveRootFrame, @NonNull TextView liveTitleTv) {
    this.rootView = rootView;
    this.anchorIv = anchorIv;
    this.anchorNameTv = anchorNameTv;
    this.liveFansTv = liveFansTv;
    this.liveIv = liveIv;
    this.liveQrCodeIv = liveQrCodeIv;
    this.liveRootFrame = liveRootFrame;
    this.liveTitleTv = liveTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSharePosterLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSharePosterLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null for the one-argument overload. Passing false keeps the inflater from
    // attaching, so attaching happens only through the explicit addView.
    View root = inflater.inflate(R.layout.layout_share_poster_live, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSharePosterLiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump to the shared error path with id still set to
    // the ID that failed.
    missingId: {
      id = R.id.anchorIv;
      // The found view is assigned to the declared type, so a view with this ID of another class
      // fails with ClassCastException rather than the missing-view error.
      ShapeableImageView anchorIv = ViewBindings.findChildViewById(rootView, id);
      if (anchorIv == null) {
        break missingId;
      }

      id = R.id.anchorNameTv;
      MediumTextView anchorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (anchorNameTv == null) {
        break missingId;
      }

      id = R.id.liveFansTv;
      MediumTextView liveFansTv = ViewBindings.findChildViewById(rootView, id);
      if (liveFansTv == null) {
        break missingId;
      }

      id = R.id.liveIv;
      ImageView liveIv = ViewBindings.findChildViewById(rootView, id);
      if (liveIv == null) {
        break missingId;
      }

      id = R.id.liveQrCodeIv;
      ImageView liveQrCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (liveQrCodeIv == null) {
        break missingId;
      }

      // Cast after five successful lookups. With a root of the wrong type, that failure only
      // appears once those children are present.
      ConstraintLayout liveRootFrame = (ConstraintLayout) rootView;

      id = R.id.liveTitleTv;
      TextView liveTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (liveTitleTv == null) {
        break missingId;
      }

      return new LayoutSharePosterLiveBinding((ConstraintLayout) rootView, anchorIv, anchorNameTv,
          liveFansTv, liveIv, liveQrCodeIv, liveRootFrame, liveTitleTv);
    }
    // Reached only by a break; the message names the one view that was missing, not all of them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
