/*
 * Connects the activity_exchange_coupon layout to typed fields for a coupon-code EditText, the
 * get-coupon text button, a title and an inner ConstraintLayout. Both inflate overloads build the
 * view tree and pass it to bind. bind resolves the four children in order and constructs the
 * binding only when all were found; otherwise it throws, naming the first missing ID.
 */
package com.midevan.modmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modmine.R;

public final class ActivityExchangeCouponBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; it is a distinct object from topFrame even though both
   * are ConstraintLayouts.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumTextView btnGetCoupon;

  @NonNull
  public final EditText couponCodeEt;

  @NonNull
  public final TextView titleTv;

  /**
   * Found by searching the root's descendants, so this is a nested ConstraintLayout, not the root.
   */
  @NonNull
  public final ConstraintLayout topFrame;

  private ActivityExchangeCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextView btnGetCoupon, @NonNull EditText couponCodeEt,
      @NonNull TextView titleTv, @NonNull ConstraintLayout topFrame) {
    this.rootView = rootView;
    this.btnGetCoupon = btnGetCoupon;
    this.couponCodeEt = couponCodeEt;
    this.titleTv = titleTv;
    this.topFrame = topFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView call below, so the view is added at most once; when
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_exchange_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every search, so on a break it names the absent view; e.g. if
    // coupon_code_et is missing, btn_get_coupon is found, id holds R.id.coupon_code_et and the
    // title and frame lookups are skipped.
    missingId: {
      id = R.id.btn_get_coupon;
      MediumTextView btnGetCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCoupon == null) {
        break missingId;
      }

      id = R.id.coupon_code_et;
      EditText couponCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeEt == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The last lookup; if it succeeds, every field has a non-null value for the constructor.
      id = R.id.top_frame;
      ConstraintLayout topFrame = ViewBindings.findChildViewById(rootView, id);
      if (topFrame == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ActivityExchangeCouponBinding((ConstraintLayout) rootView, btnGetCoupon,
          couponCodeEt, titleTv, topFrame);
    }
    // Resolves the stored numeric ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
