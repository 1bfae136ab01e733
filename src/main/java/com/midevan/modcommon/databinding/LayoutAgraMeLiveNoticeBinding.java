/*
 * Binds the live-notice layout, a ConstraintLayout root with thirteen required children, to typed
 * fields for the cover images, title, anchor name, status and timer text, the goods list, a scroll
 * tip, a status bar and a spacer. inflate creates the tree and hands it to bind, and bind can also
 * wrap a tree the caller inflated. bind looks up every child below the root and reaches the
 * private constructor only when all thirteen are present; otherwise it throws, so a returned
 * instance never holds a null field.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.DINBoldTextView;
import com.midevan.modcommon.widget.HorizontalInterceptRecyclerView;
import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modcommon.widget.StatusBarView;

public final class LayoutAgraMeLiveNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumTextView anchorNameTv;

  /**
   * A child container looked up by content_root, not the root itself; getRoot returns the outer
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final ImageView coverBgIv;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final HorizontalInterceptRecyclerView liveGoodsRv;

  @NonNull
  public final AppCompatTextView liveStatusTv;

  @NonNull
  public final MediumTextView remindTv;

  @NonNull
  public final AppCompatTextView scrollTip;

  @NonNull
  public final Space space;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView timerLabel;

  @NonNull
  public final DINBoldTextView timerTv;

  @NonNull
  public final MediumTextView titleTv;

  private LayoutAgraMeLiveNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextView anchorNameTv, @NonNull ConstraintLayout contentRoot,
      @NonNull ImageView coverBgIv, @NonNull ImageView coverIv,
      @NonNull HorizontalInterceptRecyclerView liveGoodsRv, @NonNull AppCompatTextView liveStatusTv,
      @NonNull MediumTextView remindTv, @NonNull AppCompatTextView scrollTip, @NonNull Space space,
      @NonNull StatusBarView statusBar, @NonNull TextView timerLabel,
      @NonNull DINBoldTextView timerTv, @NonNull MediumTextView titleTv) {
    this.rootView = rootView;
    this.anchorNameTv = anchorNameTv;
    this.contentRoot = contentRoot;
    this.coverBgIv = coverBgIv;
    this.coverIv = coverIv;
    this.liveGoodsRv = liveGoodsRv;
    this.liveStatusTv = liveStatusTv;
    this.remindTv = remindTv;
    this.scrollTip = scrollTip;
    this.space = space;
    this.statusBar = statusBar;
    this.timerLabel = timerLabel;
    this.timerTv = timerTv;
    this.titleTv = titleTv;
  }

  /**
   * Returns the outer ConstraintLayout, the view to add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root's layout_* attributes are ignored and the caller
   * attaches the view.
   */
  @NonNull
  public static LayoutAgraMeLiveNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAgraMeLiveNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params for the root;
    // attaching is done separately below, and asking for it with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_agra_me_live_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAgraMeLiveNoticeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in field order, and the first absent id wins: if both space and title_tv are
      // missing, id stops at R.id.space and only space is named in the exception.
      id = R.id.anchorNameTv;
      MediumTextView anchorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (anchorNameTv == null) {
        break missingId;
      }

      id = R.id.content_root;
      ConstraintLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.cover_bg_iv;
      ImageView coverBgIv = ViewBindings.findChildViewById(rootView, id);
      if (coverBgIv == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.live_goods_rv;
      // The view is found by id alone and assigned to the declared type, so a view of another
      // class under live_goods_rv fails with ClassCastException rather than the missing-view
      // message.
      HorizontalInterceptRecyclerView liveGoodsRv = ViewBindings.findChildViewById(rootView, id);
      if (liveGoodsRv == null) {
        break missingId;
      }

      id = R.id.live_status_tv;
      AppCompatTextView liveStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (liveStatusTv == null) {
        break missingId;
      }

      id = R.id.remindTv;
      MediumTextView remindTv = ViewBindings.findChildViewById(rootView, id);
      if (remindTv == null) {
        break missingId;
      }

      id = R.id.scroll_tip;
      AppCompatTextView scrollTip = ViewBindings.findChildViewById(rootView, id);
      if (scrollTip == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.timer_label;
      TextView timerLabel = ViewBindings.findChildViewById(rootView, id);
      if (timerLabel == null) {
        break missingId;
      }

      id = R.id.timerTv;
      DINBoldTextView timerTv = ViewBindings.findChildViewById(rootView, id);
      if (timerTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      MediumTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; every other argument has already passed its null
      // check, which is what keeps the @NonNull fields true.
      return new LayoutAgraMeLiveNoticeBinding((ConstraintLayout) rootView, anchorNameTv,
          contentRoot, coverBgIv, coverIv, liveGoodsRv, liveStatusTv, remindTv, scrollTip, space,
          statusBar, timerLabel, timerTv, titleTv);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the full
    // package:id/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
