/*
 * Binds one mine_collection_item layout, which has a LinearLayout root, to five child views: an
 * ImageView, an ImageFilterView, a MediumTextView, a TextView and a BLTextView from the noober
 * background library. inflate builds the tree from the layout resource, or bind wraps a root that
 * already exists. Either way bind resolves the ids in sequence and throws on the first missing
 * one. The constructor only copies the references it is given into final fields.
 */
package com.midevan.modmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modmine.R;
import com.noober.background.view.BLTextView;

public final class MineCollectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, not CheckBox, so it has no checked state of its own.
   */
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ImageFilterView imgGoods;

  @NonNull
  public final MediumTextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  /**
   * BLTextView comes from the com.noober.background library, not from this module.
   */
  @NonNull
  public final BLTextView tvUnable;

  private MineCollectionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkbox,
      @NonNull ImageFilterView imgGoods, @NonNull MediumTextView tvGoodsName,
      @NonNull TextView tvGoodsPrice, @NonNull BLTextView tvUnable) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imgGoods = imgGoods;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvUnable = tvUnable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the returned root has no container-specific layout params.
   */
  @NonNull
  public static MineCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root itself. Adding it to parent is a
    // separate step below.
    View root = inflater.inflate(R.layout.mine_collection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineCollectionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup. For example, with tv_goods_price absent, the first three
    // lookups pass and the block exits with id equal to R.id.tv_goods_price.
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.img_goods;
      ImageFilterView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      MediumTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_unable;
      BLTextView tvUnable = ViewBindings.findChildViewById(rootView, id);
      if (tvUnable == null) {
        break missingId;
      }

      // Reached only when all five views were found. The root must be a LinearLayout for this
      // cast.
      return new MineCollectionItemBinding((LinearLayout) rootView, checkbox, imgGoods, tvGoodsName,
          tvGoodsPrice, tvUnable);
    }
    // Turns the remembered id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
