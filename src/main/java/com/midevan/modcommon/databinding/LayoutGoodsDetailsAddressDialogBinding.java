/*
 * Ties the goods-details address dialog layout to typed references for its ConstraintLayout root
 * and three child views. Callers either use an inflate overload, which always ends in bind, or
 * pass a root inflated elsewhere straight to bind. bind looks up each required child by resource
 * id and either builds the binding or throws, naming the first absent view. A returned instance
 * therefore holds only non-null references.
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

public final class LayoutGoodsDetailsAddressDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final ImageView tvDefault;

  @NonNull
  public final TextView tvStreet;

  private LayoutGoodsDetailsAddressDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAddress, @NonNull ImageView tvDefault, @NonNull TextView tvStreet) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvDefault = tvDefault;
    this.tvStreet = tvStreet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsDetailsAddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsDetailsAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params here; the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_goods_details_address_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsDetailsAddressDialogBinding bind(@NonNull View rootView) {
    // Any missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in field order, and the first one that fails leaves its id in id. For example,
      // if tv_address is found but tv_default is not, the message names tv_default and tv_street
      // is never checked.
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_default;
      ImageView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_street;
      TextView tvStreet = ViewBindings.findChildViewById(rootView, id);
      if (tvStreet == null) {
        break missingId;
      }

      // The cast throws ClassCastException rather than the missing-view message if the supplied
      // root is not a ConstraintLayout.
      return new LayoutGoodsDetailsAddressDialogBinding((ConstraintLayout) rootView, tvAddress,
          tvDefault, tvStreet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
