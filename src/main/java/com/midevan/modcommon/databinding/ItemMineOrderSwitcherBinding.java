/*
 * Gives typed access to the views of the item_mine_order_switcher layout, whose root is a
 * RoundConstraintLayout. inflate passes the new root to bind. bind looks up seven child ids in
 * order and casts the root partway through. It returns a binding only when every lookup succeeds;
 * otherwise it throws an exception naming the first missing id. The root is exposed twice, as
 * getRoot and as rootFrame.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.DINBoldTextView;
import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modcommon.widget.RoundConstraintLayout;

public final class ItemMineOrderSwitcherBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TextView btnDo;

  @NonNull
  public final ImageFilterView goodsIv;

  @NonNull
  public final DINBoldTextView orderPriceTv;

  @NonNull
  public final MediumTextView orderStatus;

  @NonNull
  public final TextView orderTip;

  /**
   * Same object as rootView; bind takes it from the cast root, not from a lookup.
   */
  @NonNull
  public final RoundConstraintLayout rootFrame;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView timerLabel;

  /**
   * Private, so instances come only from bind, once all arguments were found.
   */
  private ItemMineOrderSwitcherBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView btnDo, @NonNull ImageFilterView goodsIv,
      @NonNull DINBoldTextView orderPriceTv, @NonNull MediumTextView orderStatus,
      @NonNull TextView orderTip, @NonNull RoundConstraintLayout rootFrame,
      @NonNull TextView timeTv, @NonNull TextView timerLabel) {
    this.rootView = rootView;
    this.btnDo = btnDo;
    this.goodsIv = goodsIv;
    this.orderPriceTv = orderPriceTv;
    this.orderStatus = orderStatus;
    this.orderTip = orderTip;
    this.rootFrame = rootFrame;
    this.timeTv = timeTv;
    this.timerLabel = timerLabel;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineOrderSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineOrderSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps the item root as the returned view. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_order_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineOrderSwitcherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order is btn_do, goods_iv, order_price_tv, order_status, order_tip, time_tv,
    // timer_label. A break leaves id on the first of these that is missing.
    missingId: {
      id = R.id.btn_do;
      TextView btnDo = ViewBindings.findChildViewById(rootView, id);
      if (btnDo == null) {
        break missingId;
      }

      id = R.id.goods_iv;
      ImageFilterView goodsIv = ViewBindings.findChildViewById(rootView, id);
      if (goodsIv == null) {
        break missingId;
      }

      id = R.id.order_price_tv;
      DINBoldTextView orderPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceTv == null) {
        break missingId;
      }

      id = R.id.order_status;
      MediumTextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.order_tip;
      TextView orderTip = ViewBindings.findChildViewById(rootView, id);
      if (orderTip == null) {
        break missingId;
      }

      // The root is cast between the order_tip and time_tv lookups. A root that is not a
      // RoundConstraintLayout therefore throws ClassCastException only after the first five ids
      // were found.
      RoundConstraintLayout rootFrame = (RoundConstraintLayout) rootView;

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.timer_label;
      TextView timerLabel = ViewBindings.findChildViewById(rootView, id);
      if (timerLabel == null) {
        break missingId;
      }

      // rootView and rootFrame receive the same object here.
      return new ItemMineOrderSwitcherBinding((RoundConstraintLayout) rootView, btnDo, goodsIv,
          orderPriceTv, orderStatus, orderTip, rootFrame, timeTv, timerLabel);
    }
    // Converts the failed id to its resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
