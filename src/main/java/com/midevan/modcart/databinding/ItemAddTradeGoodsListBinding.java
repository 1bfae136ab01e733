/*
 * Binds one item_add_trade_goods_list row, whose ConstraintLayout root holds seven child views
 * found by ID. `inflate` builds the row and passes its root to `bind`. `bind` looks the children
 * up in a fixed order and exposes the root twice, through getRoot() and the `root` field. It
 * throws a NullPointerException naming the first ID it cannot find, so each field of a returned
 * binding is non-null.
 */
package com.midevan.modcart.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.midevan.modcart.R;
import com.midevan.modcommon.widget.DINTextView;
import com.noober.background.view.BLTextView;

public final class ItemAddTradeGoodsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ShapeableImageView ivGoods;

  /**
   * The same object as rootView; `bind` fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOldDesc;

  @NonNull
  public final DINTextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final BLTextView tvTradeLabel;

  private ItemAddTradeGoodsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCart, @NonNull ShapeableImageView ivGoods,
      @NonNull ConstraintLayout root, @NonNull TextView tvGoodsName, @NonNull TextView tvOldDesc,
      @NonNull DINTextView tvOldPrice, @NonNull TextView tvPrice,
      @NonNull BLTextView tvTradeLabel) {
    this.rootView = rootView;
    this.ivCart = ivCart;
    this.ivGoods = ivGoods;
    this.root = root;
    this.tvGoodsName = tvGoodsName;
    this.tvOldDesc = tvOldDesc;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvTradeLabel = tvTradeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddTradeGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no parent, so it is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddTradeGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater gives the row its container's layout params but returns
    // the row itself. Attaching happens only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_add_trade_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddTradeGoodsListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with `id` naming it. Order decides which ID is reported: with
    // both tv_price and tv_trade_label missing, the message names tv_price.
    missingId: {
      id = R.id.iv_cart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ShapeableImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      // Cast without a lookup, leaving `id` untouched. A root that is not a ConstraintLayout
      // throws ClassCastException here, before tv_goods_name and the later views are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_old_desc;
      TextView tvOldDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOldDesc == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      DINTextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_trade_label;
      BLTextView tvTradeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeLabel == null) {
        break missingId;
      }

      // The root is cast again; this yields the same object as `root`, so both references point to
      // one view.
      return new ItemAddTradeGoodsListBinding((ConstraintLayout) rootView, ivCart, ivGoods, root,
          tvGoodsName, tvOldDesc, tvOldPrice, tvPrice, tvTradeLabel);
    }
    // Builds the exception text from the full resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
