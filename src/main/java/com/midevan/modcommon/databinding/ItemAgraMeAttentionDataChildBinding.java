/*
 * Binds the item_agra_me_attention_data_child layout: a LinearLayout root holding an
 * ImageFilterView and a MediumTextView. bind looks up the two children by id and throws on the
 * first one missing. llDatChild is not looked up at all but taken as the root itself, so
 * llDatChild and getRoot return the same object.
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

public final class ItemAgraMeAttentionDataChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ImageFilterView comes from the ConstraintLayout library's utils package.
   */
  @NonNull
  public final ImageFilterView imgChildGoodsIcon;

  @NonNull
  public final LinearLayout llDatChild;

  @NonNull
  public final MediumTextView tvChildGoodsName;

  private ItemAgraMeAttentionDataChildBinding(@NonNull LinearLayout rootView,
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
  public static ItemAgraMeAttentionDataChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgraMeAttentionDataChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_agra_me_attention_data_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgraMeAttentionDataChildBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_child_goodsIcon;
      ImageFilterView imgChildGoodsIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgChildGoodsIcon == null) {
        break missingId;
      }

      // There is no lookup for llDatChild, so id is still R.id.img_child_goodsIcon here. It is
      // reassigned before the next check, so a missing tv_child_goodsName is still reported under
      // its own name.
      LinearLayout llDatChild = (LinearLayout) rootView;

      id = R.id.tv_child_goodsName;
      MediumTextView tvChildGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvChildGoodsName == null) {
        break missingId;
      }

      // The first argument and llDatChild are the same rootView cast to LinearLayout, and a root
      // of any other type throws ClassCastException.
      return new ItemAgraMeAttentionDataChildBinding((LinearLayout) rootView, imgChildGoodsIcon,
          llDatChild, tvChildGoodsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
