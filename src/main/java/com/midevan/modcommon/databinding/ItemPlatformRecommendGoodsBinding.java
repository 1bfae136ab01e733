/*
 * Binding for the platform recommended-goods item, whose root is a RoundConstraintLayout
 * containing a goods image and a goods name label. inflate creates the tree from
 * R.layout.item_platform_recommend_goods and passes the root to bind. bind looks up goods_iv, then
 * goods_name_tv, and constructs the binding only when both exist.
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

public final class ItemPlatformRecommendGoodsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a RoundConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView goodsIv;

  @NonNull
  public final TextView goodsNameTv;

  private ItemPlatformRecommendGoodsBinding(@NonNull RoundConstraintLayout rootView,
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
  public static ItemPlatformRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlatformRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_platform_recommend_goods, parent, false);
    // Adding after inflation, rather than through inflate's attach flag, means bind always
    // receives the item's own root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlatformRecommendGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      // The cast assumes the layout's root element is a RoundConstraintLayout; a different root
      // class throws ClassCastException here, after both child lookups have succeeded.
      return new ItemPlatformRecommendGoodsBinding((RoundConstraintLayout) rootView, goodsIv,
          goodsNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
