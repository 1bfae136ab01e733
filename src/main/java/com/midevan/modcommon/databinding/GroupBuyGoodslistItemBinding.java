/*
 * Binds one row of a group-buy goods list: a RelativeLayout with a goods image, a title, a price
 * and three BLTextView labels, one of them a buy button. inflate builds the row unattached,
 * optionally adds it to the parent, and passes it to bind. bind requires all six children by ID,
 * in a fixed order, and throws with the first missing one's resource name. Otherwise it casts the
 * root and stores every reference.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.noober.background.view.BLTextView;

public final class GroupBuyGoodslistItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BLTextView buyBtn;

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final TextView goodsTitle;

  @NonNull
  public final BLTextView peopleCount;

  @NonNull
  public final TextView price;

  @NonNull
  public final BLTextView scaleMoney;

  private GroupBuyGoodslistItemBinding(@NonNull RelativeLayout rootView, @NonNull BLTextView buyBtn,
      @NonNull ImageView goodsImage, @NonNull TextView goodsTitle,
      @NonNull BLTextView peopleCount, @NonNull TextView price, @NonNull BLTextView scaleMoney) {
    this.rootView = rootView;
    this.buyBtn = buyBtn;
    this.goodsImage = goodsImage;
    this.goodsTitle = goodsTitle;
    this.peopleCount = peopleCount;
    this.price = price;
    this.scaleMoney = scaleMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupBuyGoodslistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is detached and its layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupBuyGoodslistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the row's root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.group_buy_goodslist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupBuyGoodslistItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order buy_btn, goods_image, goods_title, people_count, price,
    // scale_money. Each sets id first, so a break always names the exact view that returned null,
    // and any later views are not checked.
    missingId: {
      id = R.id.buy_btn;
      BLTextView buyBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.goods_image;
      ImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.goods_title;
      TextView goodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodsTitle == null) {
        break missingId;
      }

      id = R.id.people_count;
      BLTextView peopleCount = ViewBindings.findChildViewById(rootView, id);
      if (peopleCount == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.scale_money;
      BLTextView scaleMoney = ViewBindings.findChildViewById(rootView, id);
      if (scaleMoney == null) {
        break missingId;
      }

      // The root is cast only after all six children are found. A root that is not a
      // RelativeLayout then fails with ClassCastException.
      return new GroupBuyGoodslistItemBinding((RelativeLayout) rootView, buyBtn, goodsImage,
          goodsTitle, peopleCount, price, scaleMoney);
    }
    // Reached only through a break. The ID is turned into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
