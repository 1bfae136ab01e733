/*
 * Gives typed access to the seven children of the item_org_card_discount layout under a
 * ConstraintLayout root. These are a RecyclerView, two DINBoldTextViews and four plain TextViews.
 * Either inflate overload creates the view tree and hands it to bind. bind resolves each id in a
 * fixed order and builds the binding only when all seven are present. The first id that cannot be
 * found ends the search and is reported in the thrown exception.
 */
package com.midevan.modorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.DINBoldTextView;
import com.midevan.modorder.R;

public final class ItemOrgCardDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view reference is held here; no adapter or layout manager is set on it by this class,
   * so callers must supply both before it can show rows.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final DINBoldTextView tvBalance;

  @NonNull
  public final TextView tvBalanceAlias;

  @NonNull
  public final DINBoldTextView tvDiscount;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvUseGoods;

  private ItemOrgCardDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvGoods, @NonNull DINBoldTextView tvBalance,
      @NonNull TextView tvBalanceAlias, @NonNull DINBoldTextView tvDiscount,
      @NonNull TextView tvEndDate, @NonNull TextView tvOrgName, @NonNull TextView tvUseGoods) {
    this.rootView = rootView;
    this.rvGoods = rvGoods;
    this.tvBalance = tvBalance;
    this.tvBalanceAlias = tvBalanceAlias;
    this.tvDiscount = tvDiscount;
    this.tvEndDate = tvEndDate;
    this.tvOrgName = tvOrgName;
    this.tvUseGoods = tvUseGoods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrgCardDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrgCardDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false on the inflater call so that the returned view is the layout root;
    // a true value there would return the parent instead and break the cast in bind.
    View root = inflater.inflate(R.layout.item_org_card_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrgCardDiscountBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The lookups run in the order rv_goods, tv_balance, tv_balanceAlias, tv_discount,
      // tv_endDate, tv_orgName, tv_use_goods. If tv_endDate and tv_orgName were both absent, the
      // first four would succeed, id would still hold tv_endDate at the break, and only that name
      // would appear in the message.
      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      DINBoldTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balanceAlias;
      TextView tvBalanceAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceAlias == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      DINBoldTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_endDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_orgName;
      TextView tvOrgName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgName == null) {
        break missingId;
      }

      id = R.id.tv_use_goods;
      TextView tvUseGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvUseGoods == null) {
        break missingId;
      }

      // The casts and checks above guarantee each argument is non-null and of its declared type
      // before the constructor runs.
      return new ItemOrgCardDiscountBinding((ConstraintLayout) rootView, rvGoods, tvBalance,
          tvBalanceAlias, tvDiscount, tvEndDate, tvOrgName, tvUseGoods);
    }
    // getResources must be able to resolve id here; the exception carries the resource name rather
    // than the raw integer, so the message points to the id in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
