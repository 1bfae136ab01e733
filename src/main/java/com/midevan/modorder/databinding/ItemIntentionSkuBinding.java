/*
 * Gives typed access to four children of the item_intention_sku layout: an editable BLEditText and
 * three TextViews under a ConstraintLayout root. inflate creates the tree and bind resolves the
 * ids in the order et_buy_count, tv_minBuy, tv_sell_price, tv_sku_name. The result is either a
 * binding holding all four views or an exception naming the first id that was absent. The fields
 * are final and set once in the private constructor, so each binding stays tied to the tree it was
 * built from.
 */
package com.midevan.modorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modorder.R;
import com.noober.background.view.BLEditText;

public final class ItemIntentionSkuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLEditText etBuyCount;

  @NonNull
  public final TextView tvMinBuy;

  @NonNull
  public final TextView tvSellPrice;

  @NonNull
  public final TextView tvSkuName;

  private ItemIntentionSkuBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLEditText etBuyCount, @NonNull TextView tvMinBuy, @NonNull TextView tvSellPrice,
      @NonNull TextView tvSkuName) {
    this.rootView = rootView;
    this.etBuyCount = etBuyCount;
    this.tvMinBuy = tvMinBuy;
    this.tvSellPrice = tvSellPrice;
    this.tvSkuName = tvSkuName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntentionSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root in the XML have no container type to turn
    // into layout params, so they are dropped. Use the three-argument form when the row will live
    // inside a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntentionSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_intention_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntentionSkuBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.et_buy_count;
      // findChildViewById searches only below rootView, so each id must belong to a descendant,
      // not to the root view itself.
      BLEditText etBuyCount = ViewBindings.findChildViewById(rootView, id);
      if (etBuyCount == null) {
        break missingId;
      }

      id = R.id.tv_minBuy;
      TextView tvMinBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvMinBuy == null) {
        break missingId;
      }

      id = R.id.tv_sell_price;
      TextView tvSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrice == null) {
        break missingId;
      }

      id = R.id.tv_sku_name;
      TextView tvSkuName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Any other root type
      // fails here with ClassCastException, even after all four children have been found.
      return new ItemIntentionSkuBinding((ConstraintLayout) rootView, etBuyCount, tvMinBuy,
          tvSellPrice, tvSkuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
