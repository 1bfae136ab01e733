/*
 * Binds the layout_share_poster_blog layout, whose root is a RoundConstraintLayout from this
 * module, to typed fields. The root is exposed twice: as the private rootView returned by getRoot
 * and as the public blogRootFrame. bind looks up four children by id after inflate builds the
 * layout. Any missing child aborts binding with a NullPointerException naming its id.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.RoundConstraintLayout;

public final class LayoutSharePosterBlogBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns it by cast, not by lookup.
   */
  @NonNull
  public final RoundConstraintLayout blogRootFrame;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final ImageView qrCodeIv;

  @NonNull
  public final TextView scanTipTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Reached only from bind, after all four child lookups succeed.
   */
  private LayoutSharePosterBlogBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout blogRootFrame, @NonNull ImageView coverIv,
      @NonNull ImageView qrCodeIv, @NonNull TextView scanTipTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.blogRootFrame = blogRootFrame;
    this.coverIv = coverIv;
    this.qrCodeIv = qrCodeIv;
    this.scanTipTv = scanTipTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSharePosterBlogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSharePosterBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the inflater return the layout root, which bind casts.
    View root = inflater.inflate(R.layout.layout_share_poster_blog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSharePosterBlogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // findChildViewById searches only below rootView, so the root is taken directly. The cast
      // throws ClassCastException for any other root type before any child lookup, and it never
      // reaches the missing-id path.
      RoundConstraintLayout blogRootFrame = (RoundConstraintLayout) rootView;

      id = R.id.cover_iv;
      ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.qrCodeIv;
      ImageView qrCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeIv == null) {
        break missingId;
      }

      id = R.id.scan_tip_tv;
      TextView scanTipTv = ViewBindings.findChildViewById(rootView, id);
      if (scanTipTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The second cast of the same view fills rootView, so it and blogRootFrame are one object.
      return new LayoutSharePosterBlogBinding((RoundConstraintLayout) rootView, blogRootFrame,
          coverIv, qrCodeIv, scanTipTv, titleTv);
    }
    // Reached only by a break from the four child lookups. Example: a missing qrCodeIv is named
    // here even if scan_tip_tv is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
