/*
 * Inflates or binds R.layout.item_agra_me_live_list and holds its child views as final fields.
 * bind looks up nine children by id, in field order. The tenth field, rootFrame, is not looked up;
 * it is the root view itself, so it and getRoot() return the same object. Any lookup that returns
 * null ends binding with a NullPointerException naming the missing id. inflate always goes through
 * bind, so an inflated binding has passed the same checks.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.CouponAnimView;
import com.midevan.modcommon.widget.DINTextView;
import com.midevan.modcommon.widget.RoundConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAgraMeLiveListBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because bind casts the root to RoundConstraintLayout, the layout's root
   * element must be that type, or binding throws ClassCastException.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final CouponAnimView couponAnimView;

  @NonNull
  public final CircleImageView headerIv;

  @NonNull
  public final DINTextView labelDesTv;

  @NonNull
  public final LinearLayout labelRootLl;

  @NonNull
  public final ImageFilterView liveCoverIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView onlineIv;

  /**
   * Same object as rootView, exposed publicly because getRoot is the only other way to reach the
   * root.
   */
  @NonNull
  public final RoundConstraintLayout rootFrame;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvLabelStatus;

  /**
   * Only bind calls this, and only after every lookup has returned a view.
   */
  private ItemAgraMeLiveListBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull CouponAnimView couponAnimView, @NonNull CircleImageView headerIv,
      @NonNull DINTextView labelDesTv, @NonNull LinearLayout labelRootLl,
      @NonNull ImageFilterView liveCoverIv, @NonNull TextView nameTv, @NonNull ImageView onlineIv,
      @NonNull RoundConstraintLayout rootFrame, @NonNull TextView titleTv,
      @NonNull TextView tvLabelStatus) {
    this.rootView = rootView;
    this.couponAnimView = couponAnimView;
    this.headerIv = headerIv;
    this.labelDesTv = labelDesTv;
    this.labelRootLl = labelRootLl;
    this.liveCoverIv = liveCoverIv;
    this.nameTv = nameTv;
    this.onlineIv = onlineIv;
    this.rootFrame = rootFrame;
    this.titleTv = titleTv;
    this.tvLabelStatus = tvLabelStatus;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgraMeLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgraMeLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by hand below, so the
    // returned view is the item root.
    View root = inflater.inflate(R.layout.item_agra_me_live_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgraMeLiveListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out here with id still naming the view that was not found, and
    // control falls through to the error below.
    missingId: {
      id = R.id.coupon_anim_view;
      CouponAnimView couponAnimView = ViewBindings.findChildViewById(rootView, id);
      if (couponAnimView == null) {
        break missingId;
      }

      id = R.id.headerIv;
      CircleImageView headerIv = ViewBindings.findChildViewById(rootView, id);
      if (headerIv == null) {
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
      ImageFilterView liveCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (liveCoverIv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.online_iv;
      ImageView onlineIv = ViewBindings.findChildViewById(rootView, id);
      if (onlineIv == null) {
        break missingId;
      }

      // Needs no lookup or null check: the root is the frame, so this cast cannot miss an id and
      // is not wrapped in a check.
      RoundConstraintLayout rootFrame = (RoundConstraintLayout) rootView;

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

      return new ItemAgraMeLiveListBinding((RoundConstraintLayout) rootView, couponAnimView,
          headerIv, labelDesTv, labelRootLl, liveCoverIv, nameTv, onlineIv, rootFrame, titleTv,
          tvLabelStatus);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, a missing
    // online_iv yields a message ending in that name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
