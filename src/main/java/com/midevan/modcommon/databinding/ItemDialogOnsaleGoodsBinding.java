/*
 * Wraps the item_dialog_onsale_goods layout, a ConstraintLayout row holding a goods image, a name,
 * a count and a price. Either inflate overload inflates the layout without attaching it and hands
 * the root to bind. bind resolves imgGoods, tv_goodsName, tv_goodsNum and tv_price in that order,
 * and throws a NullPointerException naming the first id it cannot find. The binding only holds
 * references; it sets no text or image itself.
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
import com.midevan.modcommon.widget.DINBoldTextView;

public final class ItemDialogOnsaleGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNum;

  /**
   * Typed as DINBoldTextView here, while the tv_price view in the item_day layout is a plain
   * TextView. Each binding fixes the class it expects for its own layout.
   */
  @NonNull
  public final DINBoldTextView tvPrice;

  private ItemDialogOnsaleGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgGoods, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsNum,
      @NonNull DINBoldTextView tvPrice) {
    this.rootView = rootView;
    this.imgGoods = imgGoods;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogOnsaleGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so LayoutParams from the root tag are not
    // built. Use the three-argument overload when the row goes into a parent whose size rules
    // matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogOnsaleGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_onsale_goods, parent, false);
    if (attachToParent) {
      // Adding by hand after an unattached inflate keeps the returned view as the row root. This
      // requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogOnsaleGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imgGoods;
      ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.tv_goodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goodsNum;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      // If the view under tv_price in this layout is not a DINBoldTextView, the assignment throws
      // ClassCastException rather than taking the null branch.
      id = R.id.tv_price;
      DINBoldTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all four
      // children were found.
      return new ItemDialogOnsaleGoodsBinding((ConstraintLayout) rootView, imgGoods, tvGoodsName,
          tvGoodsNum, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
