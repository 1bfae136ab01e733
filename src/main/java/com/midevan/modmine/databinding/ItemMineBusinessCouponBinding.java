/*
 * Binds the children of the item_mine_business_coupon layout, an ImageFilterView, a RecyclerView,
 * an inner ConstraintLayout and a MediumTextView, all under an outer ConstraintLayout root.
 * Callers get an instance through inflate, which builds the layout and passes the new root to
 * bind, or by calling bind on an existing root. bind checks every id before constructing the
 * object, so a returned binding always has all four views set.
 */
package com.midevan.modmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modmine.R;

public final class ItemMineBusinessCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView businessIv;

  @NonNull
  public final RecyclerView couponRv;

  /**
   * An inner ConstraintLayout distinct from rootView; getRoot returns the outer one, not this.
   */
  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final MediumTextView shopNameTv;

  private ItemMineBusinessCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView businessIv, @NonNull RecyclerView couponRv,
      @NonNull ConstraintLayout headerView, @NonNull MediumTextView shopNameTv) {
    this.rootView = rootView;
    this.businessIv = businessIv;
    this.couponRv = couponRv;
    this.headerView = headerView;
    this.shopNameTv = shopNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineBusinessCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineBusinessCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards, so bind always receives the layout's
    // own root, not the parent that inflate returns when attaching.
    View root = inflater.inflate(R.layout.item_mine_business_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineBusinessCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run businessIv, couponRv, headerView, then shopNameTv; if couponRv is missing, id
    // still holds R.id.couponRv when the block is left, so the message names couponRv.
    missingId: {
      id = R.id.businessIv;
      ImageFilterView businessIv = ViewBindings.findChildViewById(rootView, id);
      if (businessIv == null) {
        break missingId;
      }

      id = R.id.couponRv;
      RecyclerView couponRv = ViewBindings.findChildViewById(rootView, id);
      if (couponRv == null) {
        break missingId;
      }

      id = R.id.headerView;
      ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.shopNameTv;
      MediumTextView shopNameTv = ViewBindings.findChildViewById(rootView, id);
      if (shopNameTv == null) {
        break missingId;
      }

      return new ItemMineBusinessCouponBinding((ConstraintLayout) rootView, businessIv, couponRv,
          headerView, shopNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
