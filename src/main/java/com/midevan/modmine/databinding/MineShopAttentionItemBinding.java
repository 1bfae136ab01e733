/*
 * Gives typed access to the six child views of the shop-attention item layout. Both inflate
 * overloads end in bind. bind finds each child by id under the root and gives up at the first one
 * that is absent; otherwise it hands all six to the private constructor, and callers then read the
 * views straight from the public fields.
 */
package com.midevan.modmine.databinding;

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

import com.midevan.modcommon.widget.DINBoldTextView;
import com.midevan.modmine.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class MineShopAttentionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ImageView imgShopLogo;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final DINBoldTextView tvRating;

  @NonNull
  public final TextView txtShopName;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so every field can be
   * declared non-null.
   */
  private MineShopAttentionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIv, @NonNull ImageView checkbox, @NonNull ImageView imgShopLogo,
      @NonNull ScaleRatingBar ratingBar, @NonNull DINBoldTextView tvRating,
      @NonNull TextView txtShopName) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.checkbox = checkbox;
    this.imgShopLogo = imgShopLogo;
    this.ratingBar = ratingBar;
    this.tvRating = tvRating;
    this.txtShopName = txtShopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineShopAttentionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineShopAttentionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. A non-null parent still supplies layout
    // parameters for the root, and attaching, when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.mine_shop_attention_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineShopAttentionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each search, so after a break it still holds the first absent child.
    // The checks run in field order, from arrowIv to txtShopName.
    missingId: {
      id = R.id.arrow_iv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.img_shop_logo;
      ImageView imgShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgShopLogo == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      DINBoldTextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.txt_shop_name;
      TextView txtShopName = ViewBindings.findChildViewById(rootView, id);
      if (txtShopName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new MineShopAttentionItemBinding((ConstraintLayout) rootView, arrowIv, checkbox,
          imgShopLogo, ratingBar, tvRating, txtShopName);
    }
    // Only a break reaches here. For example, if arrow_iv and checkbox are found but img_shop_logo
    // is not, id is R.id.img_shop_logo, and getResourceName turns it into its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
