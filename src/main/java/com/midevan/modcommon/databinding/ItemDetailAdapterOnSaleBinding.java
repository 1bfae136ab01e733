/*
 * Wraps the item_detail_adapter_on_sale layout, whose LinearLayout root holds the rvDetailGoods
 * list and the storeName text. Either inflate overload inflates the layout without attaching it
 * and hands the root to bind. bind searches for rv_detail_goods and then storeName, and returns a
 * binding only when both exist; otherwise it throws a NullPointerException naming the first absent
 * id.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;

public final class ItemDetailAdapterOnSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the list view is bound here. This class sets no adapter or layout manager on it, so it
   * shows no rows until the caller supplies both.
   */
  @NonNull
  public final RecyclerView rvDetailGoods;

  @NonNull
  public final TextView storeName;

  private ItemDetailAdapterOnSaleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDetailGoods, @NonNull TextView storeName) {
    this.rootView = rootView;
    this.rvDetailGoods = rvDetailGoods;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailAdapterOnSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailAdapterOnSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_detail_adapter_on_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailAdapterOnSaleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv_detail_goods;
      RecyclerView rvDetailGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailGoods == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      // The bound view must be a LinearLayout, or this cast throws ClassCastException after both
      // lookups succeeded.
      return new ItemDetailAdapterOnSaleBinding((LinearLayout) rootView, rvDetailGoods, storeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
