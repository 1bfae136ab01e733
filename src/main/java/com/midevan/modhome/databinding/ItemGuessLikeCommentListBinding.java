/*
 * Wraps the inflated item_guess_like_comment_list layout in an object with one typed, final field
 * per required child view, plus the ConstraintLayout root. Both inflate overloads end in bind, and
 * a caller can also pass an already inflated view straight to bind. bind looks up all ten children
 * in a fixed order and builds an instance only if every lookup succeeds. Otherwise it throws,
 * naming the first ID that was not found.
 */
package com.midevan.modhome.databinding;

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

import com.midevan.modcommon.widget.CustomIndicatorXBanner;
import com.midevan.modcommon.widget.DINBoldTextView;
import com.midevan.modcommon.widget.DINTextView;
import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modcommon.widget.RoundConstraintLayout;
import com.midevan.modcommon.widget.RoundImageView;
import com.midevan.modcommon.widget.XHSExpandableTextView;
import com.midevan.modhome.R;

public final class ItemGuessLikeCommentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout bgBanner;

  @NonNull
  public final RoundConstraintLayout bgGoods;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final DINTextView tvDate1;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final DINBoldTextView tvGoodsPrice;

  @NonNull
  public final XHSExpandableTextView tvSayContent;

  @NonNull
  public final MediumTextView tvUserName;

  @NonNull
  public final CustomIndicatorXBanner xbanner;

  private ItemGuessLikeCommentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout bgBanner, @NonNull RoundConstraintLayout bgGoods,
      @NonNull RoundImageView ivAvatar, @NonNull ImageView ivGoods, @NonNull DINTextView tvDate1,
      @NonNull TextView tvGoodsName, @NonNull DINBoldTextView tvGoodsPrice,
      @NonNull XHSExpandableTextView tvSayContent, @NonNull MediumTextView tvUserName,
      @NonNull CustomIndicatorXBanner xbanner) {
    this.rootView = rootView;
    this.bgBanner = bgBanner;
    this.bgGoods = bgGoods;
    this.ivAvatar = ivAvatar;
    this.ivGoods = ivGoods;
    this.tvDate1 = tvDate1;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvSayContent = tvSayContent;
    this.tvUserName = tvUserName;
    this.xbanner = xbanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuessLikeCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to make layout params from, so the root's
    // XML layout_width and layout_height are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuessLikeCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below. So parent
    // only supplies layout params, and parent must be non-null whenever attachToParent is true, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_guess_like_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuessLikeCommentListBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.bg_banner;
      // The assignment casts the result to the declared type. A child with this ID but a different
      // class throws ClassCastException instead of reaching the null check.
      RoundConstraintLayout bgBanner = ViewBindings.findChildViewById(rootView, id);
      if (bgBanner == null) {
        break missingId;
      }

      id = R.id.bg_goods;
      RoundConstraintLayout bgGoods = ViewBindings.findChildViewById(rootView, id);
      if (bgGoods == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tv_date_1;
      DINTextView tvDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate1 == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      DINBoldTextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_say_content;
      XHSExpandableTextView tvSayContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSayContent == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      MediumTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.xbanner;
      CustomIndicatorXBanner xbanner = ViewBindings.findChildViewById(rootView, id);
      if (xbanner == null) {
        break missingId;
      }

      // This is reached only when all ten lookups returned non-null, which is what every @NonNull
      // field requires.
      return new ItemGuessLikeCommentListBinding((ConstraintLayout) rootView, bgBanner, bgGoods,
          ivAvatar, ivGoods, tvDate1, tvGoodsName, tvGoodsPrice, tvSayContent, tvUserName, xbanner);
    }
    // Example: if bg_banner and bg_goods are found but iv_avatar is not, id still equals
    // R.id.iv_avatar, and the message ends with that resource's full name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
