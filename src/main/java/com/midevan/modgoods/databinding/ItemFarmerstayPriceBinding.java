/*
 * Wraps the item_farmerstay_price layout, whose root is a lone TextView. bind needs no id search:
 * it casts the root and stores the same instance both as the root and as priceTv.
 */
package com.midevan.modgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.modgoods.R;

public final class ItemFarmerstayPriceBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView priceTv;

  private ItemFarmerstayPriceBinding(@NonNull TextView rootView, @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFarmerstayPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFarmerstayPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the view is added to parent after inflation, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.item_farmerstay_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFarmerstayPriceBinding bind(@NonNull View rootView) {
    // A null argument is rejected with an explicit message rather than failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout root is not a TextView, this cast throws ClassCastException. priceTv and
    // getRoot return the same object.
    TextView priceTv = (TextView) rootView;
    return new ItemFarmerstayPriceBinding((TextView) rootView, priceTv);
  }
}
