/*
 * Binds the item_dynamic_live layout's ConstraintLayout root and its children to typed fields.
 * Nine children are found through lookups, and the tenth field, rootFrame, is the root itself. The
 * inflate methods build the tree and delegate to bind, which returns a complete binding or throws
 * on the first child it cannot find.
 */
package com.midevan.modstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.DINTextView;
import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modcommon.widget.RoundConstraintLayout;
import com.midevan.modstore.R;

public final class ItemDynamicLiveBinding implements ViewBinding {
  /**
   * Set to the view passed to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumTextView btnReservation;

  @NonNull
  public final RoundConstraintLayout cardView;

  @NonNull
  public final ImageView ivLiving;

  @NonNull
  public final DINTextView labelDesTv;

  @NonNull
  public final LinearLayout labelRootLl;

  @NonNull
  public final ImageView liveCoverIv;

  /**
   * rootFrame refers to the very same object as rootView, because bind assigns it from the root
   * rather than searching the children.
   */
  @NonNull
  public final ConstraintLayout rootFrame;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvLabelStatus;

  /**
   * Only bind calls this private constructor, and it passes the root twice: once as rootView and
   * once as rootFrame.
   */
  private ItemDynamicLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextView btnReservation, @NonNull RoundConstraintLayout cardView,
      @NonNull ImageView ivLiving, @NonNull DINTextView labelDesTv,
      @NonNull LinearLayout labelRootLl, @NonNull ImageView liveCoverIv,
      @NonNull ConstraintLayout rootFrame, @NonNull TextView timeTv, @NonNull TextView titleTv,
      @NonNull TextView tvLabelStatus) {
    this.rootView = rootView;
    this.btnReservation = btnReservation;
    this.cardView = cardView;
    this.ivLiving = ivLiving;
    this.labelDesTv = labelDesTv;
    this.labelRootLl = labelRootLl;
    this.liveCoverIv = liveCoverIv;
    this.rootFrame = rootFrame;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.tvLabelStatus = tvLabelStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so bind always receives the inflated root; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_dynamic_live, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException inside addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed null check leaves this labelled block early, so the code after it runs only for
    // a missing view.
    missingId: {
      id = R.id.btn_reservation;
      MediumTextView btnReservation = ViewBindings.findChildViewById(rootView, id);
      if (btnReservation == null) {
        break missingId;
      }

      id = R.id.card_view;
      RoundConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_living;
      ImageView ivLiving = ViewBindings.findChildViewById(rootView, id);
      if (ivLiving == null) {
        break missingId;
      }

      id = R.id.labelDesTv;
      DINTextView labelDesTv = ViewBindings.findChildViewById(rootView, id);
      if (labelDesTv == null) {
        break missingId;
      }

      id = R.id.label_root_ll;
      LinearLayout labelRootLl = ViewBindings.findChildViewById(rootView, id);
      if (labelRootLl == null) {
        break missingId;
      }

      id = R.id.liveCoverIv;
      ImageView liveCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (liveCoverIv == null) {
        break missingId;
      }

      // Assigning rootFrame from the root cannot fail and leaves id untouched, so it never causes
      // the missing-view throw even though it sits between two lookups.
      ConstraintLayout rootFrame = (ConstraintLayout) rootView;

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_label_status;
      TextView tvLabelStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelStatus == null) {
        break missingId;
      }

      // Casting rootView a second time here gives the same object as rootFrame; a
      // non-ConstraintLayout root would already have failed at the earlier cast.
      return new ItemDynamicLiveBinding((ConstraintLayout) rootView, btnReservation, cardView,
          ivLiving, labelDesTv, labelRootLl, liveCoverIv, rootFrame, timeTv, titleTv, tvLabelStatus);
    }
    // If liveCoverIv is found but time_tv is not, id is R.id.time_tv, so the message names that
    // resource and the titleTv and tv_label_status lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
