/*
 * Gives typed access to a goods card: a RoundConstraintLayout root holding the goods image, name,
 * price, label, activity and other image and text views. inflate builds the card from its layout
 * and passes it to bind, which also accepts a card inflated elsewhere. bind casts the root, then
 * looks up fourteen children by id in a fixed order and throws on the first one absent, so an
 * instance is either complete or never created.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.RoundConstraintLayout;

public final class ItemGoodsInfoBinding implements ViewBinding {
  /**
   * This is the same object as cardView; both come from the single view handed to bind.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout cardView;

  @NonNull
  public final LinearLayout fblLabel;

  @NonNull
  public final ImageView goodsIv;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final ImageView ivActivityBg;

  @NonNull
  public final ImageView ivAddCart;

  @NonNull
  public final ImageFilterView ivAtmosphere;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final ConstraintLayout llProm;

  @NonNull
  public final AppCompatTextView locationTv;

  @NonNull
  public final TextView minPriceTv;

  @NonNull
  public final TextView sellNumTv;

  @NonNull
  public final TextView tvActivityStatus;

  @NonNull
  public final TextView tvAttr;

  @NonNull
  public final TextView tvLabelOnSale;

  /**
   * Only bind calls this, after every view has been found, which is why all fields can be non-null
   * and final.
   */
  private ItemGoodsInfoBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout cardView, @NonNull LinearLayout fblLabel,
      @NonNull ImageView goodsIv, @NonNull TextView goodsNameTv, @NonNull ImageView ivActivityBg,
      @NonNull ImageView ivAddCart, @NonNull ImageFilterView ivAtmosphere,
      @NonNull LinearLayout llPrice, @NonNull ConstraintLayout llProm,
      @NonNull AppCompatTextView locationTv, @NonNull TextView minPriceTv,
      @NonNull TextView sellNumTv, @NonNull TextView tvActivityStatus, @NonNull TextView tvAttr,
      @NonNull TextView tvLabelOnSale) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.fblLabel = fblLabel;
    this.goodsIv = goodsIv;
    this.goodsNameTv = goodsNameTv;
    this.ivActivityBg = ivActivityBg;
    this.ivAddCart = ivAddCart;
    this.ivAtmosphere = ivAtmosphere;
    this.llPrice = llPrice;
    this.llProm = llProm;
    this.locationTv = locationTv;
    this.minPriceTv = minPriceTv;
    this.sellNumTv = sellNumTv;
    this.tvActivityStatus = tvActivityStatus;
    this.tvAttr = tvAttr;
    this.tvLabelOnSale = tvLabelOnSale;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout size attributes are not applied until some container adds
   * the card with its own default params.
   */
  @NonNull
  public static ItemGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is always inflated with attachToRoot false, because inflating attached would return
    // the parent, and bind would then cast and search the parent instead of the card.
    View root = inflater.inflate(R.layout.item_goods_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs first, so a root of any other type fails with ClassCastException before any
      // id is checked.
      RoundConstraintLayout cardView = (RoundConstraintLayout) rootView;

      // Order matters for the report: with both ll_price and tv_attr missing, the break at
      // ll_price fires first and the message names it.
      id = R.id.fbl_label;
      LinearLayout fblLabel = ViewBindings.findChildViewById(rootView, id);
      if (fblLabel == null) {
        break missingId;
      }

      id = R.id.goods_iv;
      ImageView goodsIv = ViewBindings.findChildViewById(rootView, id);
      if (goodsIv == null) {
        break missingId;
      }

      id = R.id.goods_name_tv;
      TextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.iv_activity_bg;
      ImageView ivActivityBg = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityBg == null) {
        break missingId;
      }

      id = R.id.iv_add_cart;
      ImageView ivAddCart = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCart == null) {
        break missingId;
      }

      id = R.id.iv_atmosphere;
      ImageFilterView ivAtmosphere = ViewBindings.findChildViewById(rootView, id);
      if (ivAtmosphere == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_prom;
      // This is declared as ConstraintLayout, and the lookup result is cast on assignment. So this
      // id must name a ConstraintLayout or a subclass in the layout; otherwise ClassCastException
      // is thrown here.
      ConstraintLayout llProm = ViewBindings.findChildViewById(rootView, id);
      if (llProm == null) {
        break missingId;
      }

      id = R.id.location_tv;
      // The same cast rule applies: the view with this id must be an AppCompatTextView, not merely
      // a TextView.
      AppCompatTextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.min_price_tv;
      TextView minPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (minPriceTv == null) {
        break missingId;
      }

      id = R.id.sell_num_tv;
      TextView sellNumTv = ViewBindings.findChildViewById(rootView, id);
      if (sellNumTv == null) {
        break missingId;
      }

      id = R.id.tv_activity_status;
      TextView tvActivityStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityStatus == null) {
        break missingId;
      }

      id = R.id.tv_attr;
      TextView tvAttr = ViewBindings.findChildViewById(rootView, id);
      if (tvAttr == null) {
        break missingId;
      }

      id = R.id.tv_labelOnSale;
      TextView tvLabelOnSale = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOnSale == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as cardView, so both fields point at
      // the same view.
      return new ItemGoodsInfoBinding((RoundConstraintLayout) rootView, cardView, fblLabel, goodsIv,
          goodsNameTv, ivActivityBg, ivAddCart, ivAtmosphere, llPrice, llProm, locationTv,
          minPriceTv, sellNumTv, tvActivityStatus, tvAttr, tvLabelOnSale);
    }
    // This is reached only through a break. id is the last id tried, which is the missing one, and
    // getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
