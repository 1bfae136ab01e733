/*
 * Binding for the store coupon item, a ConstraintLayout with a logo image, a Group, a description
 * text and a BLTextView goods label. inflate builds the view tree from R.layout.item_store_coupon.
 * bind resolves the four children by id in a fixed order before constructing the binding. The
 * Group is looked up like any other view, so it must carry its id in the layout, and a missing
 * Group fails the bind just as a missing visible view would.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.noober.background.view.BLTextView;

public final class ItemStoreCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView couponLogo;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing
   * visibility through this field affects all of them at once.
   */
  @NonNull
  public final Group groupCouponStore;

  @NonNull
  public final AppCompatTextView tvCouponDesc;

  @NonNull
  public final BLTextView tvCouponGoods;

  private ItemStoreCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView couponLogo, @NonNull Group groupCouponStore,
      @NonNull AppCompatTextView tvCouponDesc, @NonNull BLTextView tvCouponGoods) {
    this.rootView = rootView;
    this.couponLogo = couponLogo;
    this.groupCouponStore = groupCouponStore;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponGoods = tvCouponGoods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result's root is this layout; attachment, if requested,
    // happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_store_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run coupon_logo, group_coupon_store, tv_coupon_desc, tv_coupon_goods. For example,
    // with the first two present and tv_coupon_desc absent, the block exits at the third check and
    // the exception names tv_coupon_desc; the fourth lookup never runs.
    missingId: {
      id = R.id.coupon_logo;
      ImageView couponLogo = ViewBindings.findChildViewById(rootView, id);
      if (couponLogo == null) {
        break missingId;
      }

      id = R.id.group_coupon_store;
      Group groupCouponStore = ViewBindings.findChildViewById(rootView, id);
      if (groupCouponStore == null) {
        break missingId;
      }

      id = R.id.tv_coupon_desc;
      AppCompatTextView tvCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDesc == null) {
        break missingId;
      }

      id = R.id.tv_coupon_goods;
      BLTextView tvCouponGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponGoods == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after every lookup has succeeded.
      return new ItemStoreCouponBinding((ConstraintLayout) rootView, couponLogo, groupCouponStore,
          tvCouponDesc, tvCouponGoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
