/*
 * Gives typed access to the order section built from layout_mine_fragment_order: an all-orders
 * button, a logistics container with two text views, a title, a menu list, a MineOrderSweepView
 * and a plain View named redDot. bind walks eight children in field order and builds the binding
 * only when every one resolves, so each public field is non-null afterwards. inflate creates the
 * tree first and delegates to bind. The binding keeps no state beyond these references.
 */
package com.midevan.modmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modcommon.widget.MineOrderSweepView;
import com.midevan.modcommon.widget.RoundConstraintLayout;
import com.midevan.modmine.R;

public final class LayoutMineFragmentOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnAllOrder;

  @NonNull
  public final AppCompatTextView logisticsNumTv;

  @NonNull
  public final AppCompatTextView logisticsProgressLabel;

  /**
   * findChildViewById searches the whole subtree below the root, so this container and any view
   * nested inside it can each be bound by its own id.
   */
  @NonNull
  public final RoundConstraintLayout logisticsRoot;

  @NonNull
  public final MediumTextView mineOrderTitle;

  @NonNull
  public final RecyclerView orderMenuRv;

  @NonNull
  public final MineOrderSweepView orderSweep;

  /**
   * Plain View, so only base View operations such as changing visibility apply without a cast.
   */
  @NonNull
  public final View redDot;

  private LayoutMineFragmentOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAllOrder, @NonNull AppCompatTextView logisticsNumTv,
      @NonNull AppCompatTextView logisticsProgressLabel,
      @NonNull RoundConstraintLayout logisticsRoot, @NonNull MediumTextView mineOrderTitle,
      @NonNull RecyclerView orderMenuRv, @NonNull MineOrderSweepView orderSweep,
      @NonNull View redDot) {
    this.rootView = rootView;
    this.btnAllOrder = btnAllOrder;
    this.logisticsNumTv = logisticsNumTv;
    this.logisticsProgressLabel = logisticsProgressLabel;
    this.logisticsRoot = logisticsRoot;
    this.mineOrderTitle = mineOrderTitle;
    this.orderMenuRv = orderMenuRv;
    this.orderSweep = orderSweep;
    this.redDot = redDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineFragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Both overloads end in bind; this one passes a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineFragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means attachment happens only through the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_mine_fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineFragmentOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Eight lookups run in order, and a break on the first null leaves id set to it. If
    // btn_all_order through order_menu_rv resolve but order_sweep is missing, red_dot is never
    // searched and order_sweep is named.
    missingId: {
      id = R.id.btn_all_order;
      AppCompatTextView btnAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnAllOrder == null) {
        break missingId;
      }

      id = R.id.logistics_num_tv;
      AppCompatTextView logisticsNumTv = ViewBindings.findChildViewById(rootView, id);
      if (logisticsNumTv == null) {
        break missingId;
      }

      id = R.id.logistics_progress_label;
      AppCompatTextView logisticsProgressLabel = ViewBindings.findChildViewById(rootView, id);
      if (logisticsProgressLabel == null) {
        break missingId;
      }

      id = R.id.logistics_root;
      RoundConstraintLayout logisticsRoot = ViewBindings.findChildViewById(rootView, id);
      if (logisticsRoot == null) {
        break missingId;
      }

      // mine_order_title is also bound in layout_mine_fragment_functions. Lookups start from this
      // root, so each binding gets the view from its own tree.
      id = R.id.mine_order_title;
      MediumTextView mineOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderTitle == null) {
        break missingId;
      }

      id = R.id.order_menu_rv;
      RecyclerView orderMenuRv = ViewBindings.findChildViewById(rootView, id);
      if (orderMenuRv == null) {
        break missingId;
      }

      id = R.id.order_sweep;
      MineOrderSweepView orderSweep = ViewBindings.findChildViewById(rootView, id);
      if (orderSweep == null) {
        break missingId;
      }

      id = R.id.red_dot;
      View redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      // The cast of the root happens only after all eight children are found; a
      // non-ConstraintLayout root then fails with ClassCastException.
      return new LayoutMineFragmentOrderBinding((ConstraintLayout) rootView, btnAllOrder,
          logisticsNumTv, logisticsProgressLabel, logisticsRoot, mineOrderTitle, orderMenuRv,
          orderSweep, redDot);
    }
    // Reports only the first missing child, not every one that may be absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
