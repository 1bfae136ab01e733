/*
 * Wraps the vote share-poster layout in typed view references. inflate builds the views from the
 * layout resource, optionally attaches the root to a parent, and passes it to bind. bind first
 * casts the root to RoundConstraintLayout, then finds four required children by ID. The first
 * missing child aborts binding with a NullPointerException naming its ID.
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

/**
 * The root is a RoundConstraintLayout, so getRoot() and blogRootFrame both have that type instead
 * of ConstraintLayout.
 */
public final class LayoutSharePosterVoteBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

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

  private LayoutSharePosterVoteBinding(@NonNull RoundConstraintLayout rootView,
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
  public static LayoutSharePosterVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSharePosterVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. parent only shapes layout params until addView
    // runs.
    View root = inflater.inflate(R.layout.layout_share_poster_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSharePosterVoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root cast comes before any lookup here. A root of the wrong type fails with
      // ClassCastException even when every child is present.
      RoundConstraintLayout blogRootFrame = (RoundConstraintLayout) rootView;

      // Lookups run in this order: cover_iv, qrCodeIv, scan_tip_tv, title_tv. The first missing
      // one decides the error message.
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

      return new LayoutSharePosterVoteBinding((RoundConstraintLayout) rootView, blogRootFrame,
          coverIv, qrCodeIv, scanTipTv, titleTv);
    }
    // getResourceName turns the failed id into its "package:id/name" form. A missing scan_tip_tv
    // gives "Missing required view with ID: …:id/scan_tip_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
