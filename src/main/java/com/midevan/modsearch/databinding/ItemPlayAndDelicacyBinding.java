/*
 * Binds the item_play_and_delicacy layout into typed fields: a ConstraintLayout root and eight
 * children, namely a LinearLayout, an ImageFilterView, an AppCompatTextView, a DINBoldTextView, a
 * DINTextView and three TextViews. inflate builds the layout, optionally attaches it, and passes
 * its root to bind. bind resolves the eight ids in a fixed order, keeping the id it is trying in a
 * local. On the first miss it converts that id to its resource name and throws, so a returned
 * instance has every field set.
 */
package com.midevan.modsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.DINBoldTextView;
import com.midevan.modcommon.widget.DINTextView;
import com.midevan.modsearch.R;

public final class ItemPlayAndDelicacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout fblLabel;

  @NonNull
  public final ImageFilterView goodsIv;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final AppCompatTextView locationTv;

  @NonNull
  public final DINBoldTextView minPriceTv;

  @NonNull
  public final DINTextView secondPriceTv;

  @NonNull
  public final TextView sellNumTv;

  @NonNull
  public final TextView tvAttr;

  private ItemPlayAndDelicacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fblLabel, @NonNull ImageFilterView goodsIv,
      @NonNull TextView goodsNameTv, @NonNull AppCompatTextView locationTv,
      @NonNull DINBoldTextView minPriceTv, @NonNull DINTextView secondPriceTv,
      @NonNull TextView sellNumTv, @NonNull TextView tvAttr) {
    this.rootView = rootView;
    this.fblLabel = fblLabel;
    this.goodsIv = goodsIv;
    this.goodsNameTv = goodsNameTv;
    this.locationTv = locationTv;
    this.minPriceTv = minPriceTv;
    this.secondPriceTv = secondPriceTv;
    this.sellNumTv = sellNumTv;
    this.tvAttr = tvAttr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayAndDelicacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayAndDelicacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_play_and_delicacy, parent, false);
    // Attaching here rather than through the inflater keeps root equal to the layout's own root,
    // which bind needs. Asking the inflater to attach would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayAndDelicacyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before looking it up, so when a break leaves the block, id holds
    // exactly the view that was missing. Swapping those two lines in any step would report the
    // wrong name.
    missingId: {
      id = R.id.fbl_label;
      LinearLayout fblLabel = ViewBindings.findChildViewById(rootView, id);
      if (fblLabel == null) {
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

      id = R.id.location_tv;
      // The declared type must match what the layout puts under this id. A view of another class
      // here fails the cast at this assignment with ClassCastException rather than the
      // missing-view error.
      AppCompatTextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.min_price_tv;
      DINBoldTextView minPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (minPriceTv == null) {
        break missingId;
      }

      id = R.id.second_price_tv;
      DINTextView secondPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (secondPriceTv == null) {
        break missingId;
      }

      id = R.id.sell_num_tv;
      TextView sellNumTv = ViewBindings.findChildViewById(rootView, id);
      if (sellNumTv == null) {
        break missingId;
      }

      id = R.id.tv_attr;
      TextView tvAttr = ViewBindings.findChildViewById(rootView, id);
      if (tvAttr == null) {
        break missingId;
      }

      return new ItemPlayAndDelicacyBinding((ConstraintLayout) rootView, fblLabel, goodsIv,
          goodsNameTv, locationTv, minPriceTv, secondPriceTv, sellNumTv, tvAttr);
    }
    // Example: if goods_iv is absent, the block breaks at the second step with id set to
    // R.id.goods_iv, and the message ends with that id's resource name. The remaining six ids are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
