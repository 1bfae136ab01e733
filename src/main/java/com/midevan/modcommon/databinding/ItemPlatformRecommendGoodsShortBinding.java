/*
 * Binding for the short variant of the recommended-goods item. It inflates
 * R.layout.item_platform_recommend_goods_short but resolves the same goods_iv and goods_name_tv
 * ids, with the same view types and root type as the full variant. Code that fills one binding can
 * therefore fill the other field for field. bind returns a binding only after both children are
 * found.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.RoundConstraintLayout;

public final class ItemPlatformRecommendGoodsShortBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView goodsIv;

  @NonNull
  public final TextView goodsNameTv;

  private ItemPlatformRecommendGoodsShortBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView goodsIv, @NonNull TextView goodsNameTv) {
    this.rootView = rootView;
    this.goodsIv = goodsIv;
    this.goodsNameTv = goodsNameTv;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlatformRecommendGoodsShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlatformRecommendGoodsShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout attributes are resolved against it, while attachment
    // is left to the addView call.
    View root = inflater.inflate(R.layout.item_platform_recommend_goods_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlatformRecommendGoodsShortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Control leaves this block either through the return, with every view found, or through a
    // break, with id naming the first view that was missing.
    missingId: {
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

      return new ItemPlatformRecommendGoodsShortBinding((RoundConstraintLayout) rootView, goodsIv,
          goodsNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
