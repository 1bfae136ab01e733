/*
 * Binds item_homestay_order_pay_detail, a LinearLayout with three TextViews found by id:
 * tvMarketPrice, tvSkuName and tvValue. inflate builds the view tree and bind looks up
 * tv_market_price, tv_sku_name and tv_value in that order. It stops at the first one absent and
 * throws a NullPointerException naming that id.
 */
package com.midevan.modorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modorder.R;

public final class ItemHomestayOrderPayDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvSkuName;

  @NonNull
  public final TextView tvValue;

  private ItemHomestayOrderPayDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMarketPrice, @NonNull TextView tvSkuName, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvMarketPrice = tvMarketPrice;
    this.tvSkuName = tvSkuName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomestayOrderPayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater cannot build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomestayOrderPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView does it afterwards and throws NullPointerException
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_homestay_order_pay_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomestayOrderPayDetailBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    // Checks stop at the first absent child, so with both tv_sku_name and tv_value missing, only
    // tv_sku_name is reported.
    missingId: {
      id = R.id.tv_market_price;
      TextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_sku_name;
      TextView tvSkuName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuName == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException, checked only after all three
      // lookups pass.
      return new ItemHomestayOrderPayDetailBinding((LinearLayout) rootView, tvMarketPrice,
          tvSkuName, tvValue);
    }
    // getResourceName turns the failed id into package:type/entry form, so the message ends in id/
    // and the entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
