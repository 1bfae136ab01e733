/*
 * Wraps the item_exchange_coupon_style_exchange layout, a ConstraintLayout root with description,
 * time and title texts and a coupon-type label. inflate builds the tree and hands its root to
 * bind. bind looks up desc_tv, time_tv, title_tv and tv_coupon_type. The root itself is exposed
 * both through getRoot and through rootFrame. Any absent id ends in a NullPointerException, and
 * the instance exists only when all four lookups succeed.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.MediumTextView;
import com.noober.background.view.BLTextView;

public final class ItemExchangeCouponStyleExchangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descTv;

  /**
   * Refers to the same object that getRoot returns, so changes made through either reference, such
   * as padding or background, affect the same view.
   */
  @NonNull
  public final ConstraintLayout rootFrame;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final MediumTextView titleTv;

  @NonNull
  public final BLTextView tvCouponType;

  private ItemExchangeCouponStyleExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descTv, @NonNull ConstraintLayout rootFrame, @NonNull TextView timeTv,
      @NonNull MediumTextView titleTv, @NonNull BLTextView tvCouponType) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.rootFrame = rootFrame;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.tvCouponType = tvCouponType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeCouponStyleExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are dropped when inflating. A caller adding the
    // result to a list should use the overload that takes the parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeCouponStyleExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exchange_coupon_style_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeCouponStyleExchangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      // The root is cast between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException only after desc_tv was found and before time_tv is checked.
      ConstraintLayout rootFrame = (ConstraintLayout) rootView;

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      // If title_tv in this layout is not a MediumTextView, this assignment throws
      // ClassCastException rather than taking the null branch.
      MediumTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type;
      BLTextView tvCouponType = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponType == null) {
        break missingId;
      }

      return new ItemExchangeCouponStyleExchangeBinding((ConstraintLayout) rootView, descTv,
          rootFrame, timeTv, titleTv, tvCouponType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the full resource name of the absent view is the only
    // failure path out of the labelled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
