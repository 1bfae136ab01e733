/*
 * Maps the item_dialog_msorder_onsale_itemimg layout to three typed fields under a LinearLayout
 * root: the rvGoods list, the tvBaseInfo text and the tvTotalOnSalePrice text. inflate creates the
 * tree and delegates to bind. bind checks the three ids in field order and constructs the binding
 * only when all are present. A caller may also call bind directly on a view inflated elsewhere, as
 * long as it has the same ids.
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
import com.midevan.modcommon.widget.DINBoldTextView;

public final class ItemDialogMsorderOnsaleItemimgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This RecyclerView has no adapter or layout manager set by this class; whoever fills the dialog
   * item must provide both.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvBaseInfo;

  @NonNull
  public final DINBoldTextView tvTotalOnSalePrice;

  private ItemDialogMsorderOnsaleItemimgBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvGoods, @NonNull TextView tvBaseInfo,
      @NonNull DINBoldTextView tvTotalOnSalePrice) {
    this.rootView = rootView;
    this.rvGoods = rvGoods;
    this.tvBaseInfo = tvBaseInfo;
    this.tvTotalOnSalePrice = tvTotalOnSalePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogMsorderOnsaleItemimgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogMsorderOnsaleItemimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's LayoutParams from its layout_
    // attributes. Attaching is left to the explicit addView below, so that the root, not the
    // parent, is bound.
    View root = inflater.inflate(R.layout.item_dialog_msorder_onsale_itemimg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogMsorderOnsaleItemimgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      // Ids are global to the resource table, so rv_goods may also exist in other layouts. The
      // lookup only finds views inside rootView, so a view from another layout is never picked up.
      id = R.id.tv_baseInfo;
      TextView tvBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseInfo == null) {
        break missingId;
      }

      id = R.id.tv_totalOnSalePrice;
      DINBoldTextView tvTotalOnSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOnSalePrice == null) {
        break missingId;
      }

      return new ItemDialogMsorderOnsaleItemimgBinding((LinearLayout) rootView, rvGoods, tvBaseInfo,
          tvTotalOnSalePrice);
    }
    // The id left over from the last assignment names the failing view. If rv_goods and
    // tv_baseInfo exist but tv_totalOnSalePrice does not, the message ends with that last entry's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
