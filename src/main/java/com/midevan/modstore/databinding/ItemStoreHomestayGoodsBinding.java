/*
 * Binds one item_store_homestay_goods layout whose root is a RoundConstraintLayout. Four children
 * are looked up by id: a pre-order text view, an ImageFilterView and two text views. inflate
 * creates the tree and passes it to bind, which throws on the first missing child. Unlike the
 * other children, hotelRoot is not searched for and simply refers to the root view.
 */
package com.midevan.modstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.RoundConstraintLayout;
import com.midevan.modstore.R;

public final class ItemStoreHomestayGoodsBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TextView btnPreOrder;

  @NonNull
  public final ImageFilterView goodsIv;

  @NonNull
  public final TextView goodsNameTv;

  /**
   * Refers to the same object as rootView and getRoot, so changes through either reference affect
   * the same view.
   */
  @NonNull
  public final RoundConstraintLayout hotelRoot;

  @NonNull
  public final TextView priceTv;

  private ItemStoreHomestayGoodsBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView btnPreOrder, @NonNull ImageFilterView goodsIv,
      @NonNull TextView goodsNameTv, @NonNull RoundConstraintLayout hotelRoot,
      @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.btnPreOrder = btnPreOrder;
    this.goodsIv = goodsIv;
    this.goodsNameTv = goodsNameTv;
    this.hotelRoot = hotelRoot;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreHomestayGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreHomestayGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only shapes layout params. Adding to the
    // parent is up to the flag below.
    View root = inflater.inflate(R.layout.item_store_homestay_goods, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreHomestayGoodsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.btn_pre_order;
      TextView btnPreOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPreOrder == null) {
        break missingId;
      }

      id = R.id.goods_iv;
      ImageFilterView goodsIv = ViewBindings.findChildViewById(rootView, id);
      if (goodsIv == null) {
        break missingId;
      }

      id = R.id.goods_name_tv;
      TextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameTv == null) {
        break missingId;
      }

      // The root is not one of its own children, so it is cast instead of looked up, and it needs
      // no null check. This cast throws ClassCastException if the root is not a
      // RoundConstraintLayout.
      RoundConstraintLayout hotelRoot = (RoundConstraintLayout) rootView;

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      // The constructor receives the root twice, as rootView and as hotelRoot.
      return new ItemStoreHomestayGoodsBinding((RoundConstraintLayout) rootView, btnPreOrder,
          goodsIv, goodsNameTv, hotelRoot, priceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
