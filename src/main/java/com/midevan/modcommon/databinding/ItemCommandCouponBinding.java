/*
 * Binds the item_command_coupon layout: a ConstraintLayout root with coupon description, price and
 * time text views and an ImageView with id line. Callers reach bind either directly or through
 * inflate. bind looks up the four ids in declaration order and builds the binding only when none
 * is missing. Otherwise it throws with the resource name of the missing id.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;

public final class ItemCommandCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView couponDescTv;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView timeTv;

  private ItemCommandCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView couponDescTv, @NonNull ImageView line, @NonNull TextView priceTv,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.couponDescTv = couponDescTv;
    this.line = line;
    this.priceTv = priceTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommandCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommandCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so parent only supplies layout params. addView
    // below does the attaching and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_command_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommandCouponBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error names the missing view.
    int id;
    // If couponDescTv resolves but line does not, the exception names line, and priceTv and timeTv
    // are never searched.
    missingId: {
      id = R.id.couponDescTv;
      TextView couponDescTv = ViewBindings.findChildViewById(rootView, id);
      if (couponDescTv == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here, after all four
      // lookups succeed.
      return new ItemCommandCouponBinding((ConstraintLayout) rootView, couponDescTv, line, priceTv,
          timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
