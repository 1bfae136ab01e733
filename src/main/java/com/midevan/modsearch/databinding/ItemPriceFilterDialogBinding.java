/*
 * Binds the item_price_filter_dialog layout, whose root is a lone TextView that also serves as the
 * tvContent field. Building the binding involves no child lookups, so bind either wraps the root
 * or fails on null.
 */
package com.midevan.modsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.modsearch.R;

public final class ItemPriceFilterDialogBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private ItemPriceFilterDialogBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_price_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceFilterDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvContent is the root itself, cast to TextView. A layout with any other root class makes
    // this throw ClassCastException, and otherwise getRoot and tvContent point at the same view.
    TextView tvContent = (TextView) rootView;

    return new ItemPriceFilterDialogBinding((TextView) rootView, tvContent);
  }
}
