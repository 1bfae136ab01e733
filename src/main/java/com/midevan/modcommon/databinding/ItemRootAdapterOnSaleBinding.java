/*
 * Wraps the on-sale item layout: a LinearLayout root with a goods RecyclerView, a title and a
 * price label. inflate builds it from R.layout.item_root_adapter_on_sale. bind looks the three
 * children up by id in the order rv_detail_goods, title, tv_price. The first missing view aborts
 * with an exception naming it, so a constructed binding has all four references non-null.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.DINBoldTextView;
import com.midevan.modcommon.widget.MediumTextView;

public final class ItemRootAdapterOnSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The nested goods list; no adapter or layout manager is set on it by this class, so the caller
   * has to supply them.
   */
  @NonNull
  public final RecyclerView rvDetailGoods;

  @NonNull
  public final MediumTextView title;

  @NonNull
  public final DINBoldTextView tvPrice;

  private ItemRootAdapterOnSaleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDetailGoods, @NonNull MediumTextView title,
      @NonNull DINBoldTextView tvPrice) {
    this.rootView = rootView;
    this.rvDetailGoods = rvDetailGoods;
    this.title = title;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRootAdapterOnSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRootAdapterOnSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_root_adapter_on_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRootAdapterOnSaleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if rv_detail_goods and title exist but tv_price does not, id is R.id.tv_price at
    // the break and the message carries that resource name.
    missingId: {
      id = R.id.rv_detail_goods;
      RecyclerView rvDetailGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailGoods == null) {
        break missingId;
      }

      id = R.id.title;
      MediumTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_price;
      DINBoldTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemRootAdapterOnSaleBinding((LinearLayout) rootView, rvDetailGoods, title,
          tvPrice);
    }
    // getResourceName yields the package-qualified name in package:type/entry form, so the message
    // ends with something like id/tv_price after the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
