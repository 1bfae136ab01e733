/*
 * Binds the pay-choose layout: inflate builds the view tree from fragment_pay_choose, and bind
 * looks up each required child below the root by id and hands them all to the private constructor.
 * The root ConstraintLayout is reachable both through getRoot and as rlBg, while timerRoot is a
 * separate ConstraintLayout found by id. The fields are final and the constructor is private, so a
 * binding comes only from inflate or bind and holds every view once bind returns.
 */
package com.midevan.modorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.LoadingTextView;
import com.midevan.modorder.R;
import com.midevan.modorder.widget.LockedNestedScrollView;

public final class FragmentPayChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingTextView btnPay;

  @NonNull
  public final AppCompatTextView expandedMenu;

  /**
   * Typed as a plain View, so any view class under the line id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LockedNestedScrollView menuScroll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rlBg;

  @NonNull
  public final ConstraintLayout timerRoot;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvPayMoney;

  private FragmentPayChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingTextView btnPay, @NonNull AppCompatTextView expandedMenu, @NonNull View line,
      @NonNull LockedNestedScrollView menuScroll, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rlBg, @NonNull ConstraintLayout timerRoot,
      @NonNull TextView tvEndTime, @NonNull TextView tvPayMoney) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.expandedMenu = expandedMenu;
    this.line = line;
    this.menuScroll = menuScroll;
    this.recyclerView = recyclerView;
    this.rlBg = rlBg;
    this.timerRoot = timerRoot;
    this.tvEndTime = tvEndTime;
    this.tvPayMoney = tvPayMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater builds no layout params for the root from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; a true attachToParent with a null parent fails at
    // addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_pay_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayChooseBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    // Lookups run in the order written and stop at the first child not found, so when several are
    // absent only the first one's id is reported; reordering the steps changes which id the
    // message names.
    missingId: {
      id = R.id.btn_pay;
      // findChildViewById returns null when no view under the root has the id; assigning its
      // result to LoadingTextView means a view of another class under btn_pay throws
      // ClassCastException rather than reaching the missing-id error.
      LoadingTextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.expanded_menu;
      AppCompatTextView expandedMenu = ViewBindings.findChildViewById(rootView, id);
      if (expandedMenu == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.menu_scroll;
      LockedNestedScrollView menuScroll = ViewBindings.findChildViewById(rootView, id);
      if (menuScroll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rlBg is the root itself, so it needs no id and cannot be missing; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout rlBg = (ConstraintLayout) rootView;

      id = R.id.timer_root;
      // Unlike rlBg, timerRoot must be a ConstraintLayout nested under the root.
      ConstraintLayout timerRoot = ViewBindings.findChildViewById(rootView, id);
      if (timerRoot == null) {
        break missingId;
      }

      id = R.id.tv_endTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the second cast of rootView yields the
      // same object already stored in rlBg.
      return new FragmentPayChooseBinding((ConstraintLayout) rootView, btnPay, expandedMenu, line,
          menuScroll, recyclerView, rlBg, timerRoot, tvEndTime, tvPayMoney);
    }
    // Reached only through break, with id holding the failed lookup; getResourceName gives the
    // package:type/entry form, so a missing tv_pay_money yields a message ending in
    // id/tv_pay_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
