/*
 * Gives typed access to the balance layout: the inflate overloads build the view tree and pass its
 * root to bind, which finds each required child by ID and either returns an instance holding them
 * or throws naming the first ID it could not find.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.DINTextView;

public final class LayoutMineFragmentBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a looked-up child: bind casts the root view itself, so this field and rootView are the
   * same object.
   */
  @NonNull
  public final ConstraintLayout balanceRootFrame;

  @NonNull
  public final ImageView btnMineBalance;

  @NonNull
  public final DINTextView mineBalanceTv;

  private LayoutMineFragmentBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout balanceRootFrame, @NonNull ImageView btnMineBalance,
      @NonNull DINTextView mineBalanceTv) {
    this.rootView = rootView;
    this.balanceRootFrame = balanceRootFrame;
    this.btnMineBalance = btnMineBalance;
    this.mineBalanceTv = mineBalanceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineFragmentBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineFragmentBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout parameters while the
    // returned view stays the inflated root; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_mine_fragment_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineFragmentBalanceBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view; if btn_mine_balance is found but mine_balance_tv is not, the message names
    // mine_balance_tv.
    missingId: {
      ConstraintLayout balanceRootFrame = (ConstraintLayout) rootView;

      id = R.id.btn_mine_balance;
      ImageView btnMineBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnMineBalance == null) {
        break missingId;
      }

      id = R.id.mine_balance_tv;
      DINTextView mineBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (mineBalanceTv == null) {
        break missingId;
      }

      return new LayoutMineFragmentBalanceBinding((ConstraintLayout) rootView, balanceRootFrame,
          btnMineBalance, mineBalanceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
