/*
 * Binds the activity_balance layout to public final fields: three TextViews, two LinearLayouts, a
 * TabLayout, a SmartRefreshLayout and a RecyclerView. inflate builds the view tree and delegates
 * to bind. bind checks each id in field order and either returns a complete instance or throws,
 * naming the first id it could not find. Callers keep the instance and use getRoot as the view to
 * display.
 */
package com.midevan.modbalance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.midevan.modbalance.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBalanceBinding implements ViewBinding {
  /**
   * bind casts the incoming view to LinearLayout, so activity_balance must have a LinearLayout at
   * its root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCanWithdrawal;

  @NonNull
  public final TextView tvTotalWithdrawal;

  @NonNull
  public final LinearLayout llWithdrawal;

  @NonNull
  public final LinearLayout llWithdrawalRecord;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so bind is the only way to build an instance, and it passes views only after every
   * lookup was non-null.
   */
  private ActivityBalanceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBalance, @NonNull TextView tvCanWithdrawal, @NonNull TextView tvTotalWithdrawal, @NonNull LinearLayout llWithdrawal, @NonNull LinearLayout llWithdrawalRecord, @NonNull TabLayout tab, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.tvBalance = tvBalance;
    this.tvCanWithdrawal = tvCanWithdrawal;
    this.tvTotalWithdrawal = tvTotalWithdrawal;
    this.llWithdrawal = llWithdrawal;
    this.llWithdrawalRecord = llWithdrawalRecord;
    this.tab = tab;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent. The attach step below adds the root by hand when asked; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup writes id first. On a break, the labeled block exits with id still naming the
      // failing lookup. For example, a missing tab leaves id at R.id.tab, and the lookups after it
      // never run.
      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvCanWithdrawal;
      TextView tvCanWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvCanWithdrawal == null) {
        break missingId;
      }

      id = R.id.tvTotalWithdrawal;
      TextView tvTotalWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWithdrawal == null) {
        break missingId;
      }

      id = R.id.llWithdrawal;
      LinearLayout llWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawal == null) {
        break missingId;
      }

      id = R.id.llWithdrawalRecord;
      LinearLayout llWithdrawalRecord = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawalRecord == null) {
        break missingId;
      }

      id = R.id.tab;
      // If the view under R.id.tab is not a TabLayout, the cast at this assignment throws
      // ClassCastException instead of taking the break.
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Only reached when all eight lookups found a view.
      return new ActivityBalanceBinding((LinearLayout) rootView, tvBalance, tvCanWithdrawal, tvTotalWithdrawal, llWithdrawal, llWithdrawalRecord, tab, refreshLayout, recyclerView);
    }
    // Builds the message from the resource name of the id the failed lookup left behind. The
    // exception is a NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
