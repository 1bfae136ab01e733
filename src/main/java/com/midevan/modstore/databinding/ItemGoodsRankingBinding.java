/*
 * Binds one item_goods_ranking layout to seven typed child references: two images, four plain text
 * views and a BLTextView. inflate builds the view tree and then calls bind on its root. bind
 * resolves the children in the order the fields are declared and stops at the first gap, naming
 * that id in the exception. A returned instance therefore has every field non-null and tied to the
 * same root. The root is exposed through getRoot for use as an item view or a content view.
 */
package com.midevan.modstore.databinding;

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

import com.midevan.modstore.R;
import com.noober.background.view.BLTextView;

public final class ItemGoodsRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivRanking;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsTrait;

  @NonNull
  public final BLTextView tvRanking;

  @NonNull
  public final TextView tvSellCount;

  private ItemGoodsRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoods, @NonNull ImageView ivRanking, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsTrait,
      @NonNull BLTextView tvRanking, @NonNull TextView tvSellCount) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.ivRanking = ivRanking;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsTrait = tvGoodsTrait;
    this.tvRanking = tvRanking;
    this.tvSellCount = tvSellCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container. The root is then returned detached, and no
    // layout params come from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params sized for that
    // parent. Adding the root to parent is left to the flag below.
    View root = inflater.inflate(R.layout.item_goods_ranking, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsRankingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds that view's id.
    int id;
    // Every lookup writes its id into id before searching. After a break, id names exactly the
    // view that was missing. For example, a layout lacking only tv_ranking breaks out after five
    // successful lookups with id equal to R.id.tv_ranking.
    missingId: {
      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_ranking;
      ImageView ivRanking = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_trait;
      TextView tvGoodsTrait = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTrait == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      BLTextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_sell_count;
      TextView tvSellCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSellCount == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws even though all seven children
      // were found.
      return new ItemGoodsRankingBinding((ConstraintLayout) rootView, ivGoods, ivRanking,
          tvGoodsName, tvGoodsPrice, tvGoodsTrait, tvRanking, tvSellCount);
    }
    // getResourceName turns the numeric id into a readable resource name, so the exception shows
    // which id the layout is missing rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
