/*
 * Gives typed access to a goods row: a LinearLayout root holding an icon and a name view. inflate
 * builds the row from its layout and hands it to bind. bind can also wrap a row inflated
 * elsewhere; it finds each child by id and throws on the first one missing, so a returned instance
 * holds every view.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.MediumTextView;

public final class ItemFarmerSayGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView imgChildGoodsIcon;

  @NonNull
  public final LinearLayout llDatChild;

  @NonNull
  public final MediumTextView tvChildGoodsName;

  private ItemFarmerSayGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageFilterView imgChildGoodsIcon, @NonNull LinearLayout llDatChild,
      @NonNull MediumTextView tvChildGoodsName) {
    this.rootView = rootView;
    this.imgChildGoodsIcon = imgChildGoodsIcon;
    this.llDatChild = llDatChild;
    this.tvChildGoodsName = tvChildGoodsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFarmerSayGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFarmerSayGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater derive layout params for the row. Attachment is done by
    // hand, so the row itself, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.item_farmer_say_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFarmerSayGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the id it was looking for, so the code
    // after the block reports the first missing view in lookup order.
    missingId: {
      id = R.id.img_child_goodsIcon;
      ImageFilterView imgChildGoodsIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgChildGoodsIcon == null) {
        break missingId;
      }

      // There is no lookup here: the root itself serves as this view, so llDatChild and getRoot
      // return the same object.
      LinearLayout llDatChild = (LinearLayout) rootView;

      id = R.id.tv_child_goodsName;
      MediumTextView tvChildGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvChildGoodsName == null) {
        break missingId;
      }

      return new ItemFarmerSayGoodsBinding((LinearLayout) rootView, imgChildGoodsIcon, llDatChild,
          tvChildGoodsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
