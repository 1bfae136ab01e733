/*
 * Holds typed references to the views of the order_detail_goods_item layout, whose root is a
 * ConstraintLayout. inflate builds the tree and hands it to bind, which looks up each required id
 * under the root in a fixed order. bind also wraps the layout_goods_info view in its own nested
 * binding and throws a NullPointerException naming the first id it cannot find. A successful bind
 * passes all views to the private constructor, which stores them in final fields.
 */
package com.midevan.modorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.LeftToRightLayout;
import com.midevan.modorder.R;
import com.noober.background.view.BLTextView;

public final class OrderDetailGoodsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier draws nothing itself, but bind still treats it as required and fails if it is
   * absent.
   */
  @NonNull
  public final Barrier barrierGoods;

  @NonNull
  public final BLTextView layoutBuyNote;

  @NonNull
  public final ConstraintLayout layoutDistribution;

  @NonNull
  public final LeftToRightLayout layoutDistributionType;

  /**
   * A nested binding built from the view under layout_goods_info, not that view itself.
   */
  @NonNull
  public final LayoutOrderGoodsInfoBinding layoutGoodsInfo;

  @NonNull
  public final LeftToRightLayout layoutSelfPickupStore;

  /**
   * Same object as rootView, taken by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout llItem;

  @NonNull
  public final BLTextView tvAfterSale;

  @NonNull
  public final TextView tvDistributionCount;

  private OrderDetailGoodsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierGoods, @NonNull BLTextView layoutBuyNote,
      @NonNull ConstraintLayout layoutDistribution,
      @NonNull LeftToRightLayout layoutDistributionType,
      @NonNull LayoutOrderGoodsInfoBinding layoutGoodsInfo,
      @NonNull LeftToRightLayout layoutSelfPickupStore, @NonNull ConstraintLayout llItem,
      @NonNull BLTextView tvAfterSale, @NonNull TextView tvDistributionCount) {
    this.rootView = rootView;
    this.barrierGoods = barrierGoods;
    this.layoutBuyNote = layoutBuyNote;
    this.layoutDistribution = layoutDistribution;
    this.layoutDistributionType = layoutDistributionType;
    this.layoutGoodsInfo = layoutGoodsInfo;
    this.layoutSelfPickupStore = layoutSelfPickupStore;
    this.llItem = llItem;
    this.tvAfterSale = tvAfterSale;
    this.tvDistributionCount = tvDistributionCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout parameters come from parent while the
    // returned view stays the layout root. addView follows only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.order_detail_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailGoodsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if layout_distribution is absent, barrier_goods and layout_buy_note are found
    // first, id then holds R.id.layout_distribution, and the break skips the remaining lookups and
    // the return.
    missingId: {
      id = R.id.barrier_goods;
      Barrier barrierGoods = ViewBindings.findChildViewById(rootView, id);
      if (barrierGoods == null) {
        break missingId;
      }

      id = R.id.layout_buy_note;
      BLTextView layoutBuyNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuyNote == null) {
        break missingId;
      }

      id = R.id.layout_distribution;
      ConstraintLayout layoutDistribution = ViewBindings.findChildViewById(rootView, id);
      if (layoutDistribution == null) {
        break missingId;
      }

      id = R.id.layout_distribution_type;
      LeftToRightLayout layoutDistributionType = ViewBindings.findChildViewById(rootView, id);
      if (layoutDistributionType == null) {
        break missingId;
      }

      id = R.id.layout_goods_info;
      View layoutGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoodsInfo == null) {
        break missingId;
      }
      // An exception from the nested bind leaves this method directly, before the later lookups
      // run.
      LayoutOrderGoodsInfoBinding binding_layoutGoodsInfo = LayoutOrderGoodsInfoBinding.bind(layoutGoodsInfo);

      id = R.id.layout_self_pickup_store;
      LeftToRightLayout layoutSelfPickupStore = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelfPickupStore == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root that is not a ConstraintLayout fails
      // with ClassCastException only after the earlier views were found.
      ConstraintLayout llItem = (ConstraintLayout) rootView;

      id = R.id.tv_after_sale;
      BLTextView tvAfterSale = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSale == null) {
        break missingId;
      }

      id = R.id.tv_distribution_count;
      TextView tvDistributionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributionCount == null) {
        break missingId;
      }

      return new OrderDetailGoodsItemBinding((ConstraintLayout) rootView, barrierGoods,
          layoutBuyNote, layoutDistribution, layoutDistributionType, binding_layoutGoodsInfo,
          layoutSelfPickupStore, llItem, tvAfterSale, tvDistributionCount);
    }
    // Converts the int id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
