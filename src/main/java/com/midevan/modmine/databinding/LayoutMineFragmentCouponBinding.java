/*
 * Exposes the coupon section of the mine screen as typed fields: two plain View buttons, a
 * Guideline, and a title and description text for each button. Instances are built only by bind,
 * which finds seven children under the root in a fixed order and throws if any is absent. The
 * inflate overloads create the tree from layout_mine_fragment_coupon and then delegate to bind.
 * Once built, the binding keeps only these references and never queries the tree again.
 */
package com.midevan.modmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modmine.R;

public final class LayoutMineFragmentCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only base View calls such as setting a click listener work without a
   * cast.
   */
  @NonNull
  public final View btnGetCouponCenter;

  @NonNull
  public final View btnMineCoupon;

  /**
   * A Guideline positions sibling views in a ConstraintLayout and draws nothing, yet it must still
   * be present in the layout or bind fails.
   */
  @NonNull
  public final Guideline centerGuideLine;

  @NonNull
  public final TextView getCouponCenterDesc;

  @NonNull
  public final MediumTextView getCouponCenterTitle;

  @NonNull
  public final TextView mineCouponDesc;

  @NonNull
  public final MediumTextView mineCouponTitle;

  private LayoutMineFragmentCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btnGetCouponCenter, @NonNull View btnMineCoupon,
      @NonNull Guideline centerGuideLine, @NonNull TextView getCouponCenterDesc,
      @NonNull MediumTextView getCouponCenterTitle, @NonNull TextView mineCouponDesc,
      @NonNull MediumTextView mineCouponTitle) {
    this.rootView = rootView;
    this.btnGetCouponCenter = btnGetCouponCenter;
    this.btnMineCoupon = btnMineCoupon;
    this.centerGuideLine = centerGuideLine;
    this.getCouponCenterDesc = getCouponCenterDesc;
    this.getCouponCenterTitle = getCouponCenterTitle;
    this.mineCouponDesc = mineCouponDesc;
    this.mineCouponTitle = mineCouponTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineFragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineFragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachment happens separately below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_mine_fragment_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineFragmentCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The seven lookups run in sequence, and the first null breaks out with id naming that child,
    // so later children are never searched. For example, if center_guide_line is missing,
    // get_coupon_center_desc and the rest are skipped and the message names center_guide_line.
    missingId: {
      id = R.id.btn_get_coupon_center;
      View btnGetCouponCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCouponCenter == null) {
        break missingId;
      }

      id = R.id.btn_mine_coupon;
      View btnMineCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnMineCoupon == null) {
        break missingId;
      }

      id = R.id.center_guide_line;
      Guideline centerGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideLine == null) {
        break missingId;
      }

      id = R.id.get_coupon_center_desc;
      TextView getCouponCenterDesc = ViewBindings.findChildViewById(rootView, id);
      if (getCouponCenterDesc == null) {
        break missingId;
      }

      id = R.id.get_coupon_center_title;
      MediumTextView getCouponCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (getCouponCenterTitle == null) {
        break missingId;
      }

      id = R.id.mine_coupon_desc;
      TextView mineCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (mineCouponDesc == null) {
        break missingId;
      }

      id = R.id.mine_coupon_title;
      MediumTextView mineCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineCouponTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; otherwise a ClassCastException is
      // thrown instead of the missing-view error.
      return new LayoutMineFragmentCouponBinding((ConstraintLayout) rootView, btnGetCouponCenter,
          btnMineCoupon, centerGuideLine, getCouponCenterDesc, getCouponCenterTitle, mineCouponDesc,
          mineCouponTitle);
    }
    // id still holds the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
