/*
 * Binds the cart_fragment layout to twenty typed child-view fields plus its LinearLayout root.
 * `inflate` builds the view tree and hands the layout's own root to `bind`, which looks up each
 * child by ID in a fixed order. `bind` returns a binding only when every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first absent ID. Both paths end in the
 * private constructor, so each field of a returned instance holds a non-null view.
 */
package com.midevan.modcart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcart.R;
import com.midevan.modcommon.widget.LoadingRecyclerView;
import com.midevan.modcommon.widget.MediumTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CartFragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(); it is the same object `bind` was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activitiesPrice;

  @NonNull
  public final TextView allPrice;

  @NonNull
  public final LinearLayout editorAllChoose;

  @NonNull
  public final FrameLayout flOnSale;

  @NonNull
  public final ImageView ivAllChoose;

  @NonNull
  public final ImageView ivEditorChoose;

  @NonNull
  public final LinearLayout llAllChoose;

  @NonNull
  public final LinearLayout llOnSale;

  @NonNull
  public final LinearLayout llSumup;

  @NonNull
  public final NestedScrollView myScrollview;

  @NonNull
  public final LinearLayout okRelative;

  @NonNull
  public final LoadingRecyclerView recyclerViewShopping;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout relativeEditor;

  @NonNull
  public final MediumTextView settlement;

  @NonNull
  public final MediumTextView tvDelete;

  @NonNull
  public final TextView tvOnSaleRule;

  @NonNull
  public final TextView tvOnSaleTip;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final MediumTextView tvSumUpFilterOnSale;

  /**
   * Private, so instances come only from `bind`, which has already null-checked every argument;
   * the constructor itself only stores the references and checks nothing.
   */
  private CartFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView activitiesPrice,
      @NonNull TextView allPrice, @NonNull LinearLayout editorAllChoose,
      @NonNull FrameLayout flOnSale, @NonNull ImageView ivAllChoose,
      @NonNull ImageView ivEditorChoose, @NonNull LinearLayout llAllChoose,
      @NonNull LinearLayout llOnSale, @NonNull LinearLayout llSumup,
      @NonNull NestedScrollView myScrollview, @NonNull LinearLayout okRelative,
      @NonNull LoadingRecyclerView recyclerViewShopping, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout relativeEditor, @NonNull MediumTextView settlement,
      @NonNull MediumTextView tvDelete, @NonNull TextView tvOnSaleRule,
      @NonNull TextView tvOnSaleTip, @NonNull TextView tvPay,
      @NonNull MediumTextView tvSumUpFilterOnSale) {
    this.rootView = rootView;
    this.activitiesPrice = activitiesPrice;
    this.allPrice = allPrice;
    this.editorAllChoose = editorAllChoose;
    this.flOnSale = flOnSale;
    this.ivAllChoose = ivAllChoose;
    this.ivEditorChoose = ivEditorChoose;
    this.llAllChoose = llAllChoose;
    this.llOnSale = llOnSale;
    this.llSumup = llSumup;
    this.myScrollview = myScrollview;
    this.okRelative = okRelative;
    this.recyclerViewShopping = recyclerViewShopping;
    this.refreshLayout = refreshLayout;
    this.relativeEditor = relativeEditor;
    this.settlement = settlement;
    this.tvDelete = tvDelete;
    this.tvOnSaleRule = tvOnSaleRule;
    this.tvOnSaleTip = tvOnSaleTip;
    this.tvPay = tvPay;
    this.tvSumUpFilterOnSale = tvSumUpFilterOnSale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to `bind`; when it was inflated with attachToParent false,
    // the caller still has to add it to a container.
    return rootView;
  }

  @NonNull
  public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is passed
    // only so the inflater can build matching layout params, and the return value stays the
    // layout's own root rather than the parent. Attaching is done by hand below, so `bind` always
    // receives that root.
    View root = inflater.inflate(R.layout.cart_fragment, parent, false);
    // A true attachToParent requires a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; it is set before each lookup, so at a break it is
    // exactly the ID that was not found.
    int id;
    // Labeled block: each failed lookup breaks out to the throw after it, and the only normal exit
    // is the return at its end. Lookups run in this fixed order, so when several views are absent
    // the earliest one is reported; for example, with both all_price and tv_pay missing, the
    // message names all_price.
    missingId: {
      id = R.id.activities_price;
      // `findChildViewById` is generic, so the result is cast to the variable's type. A view of
      // another class under this ID fails with ClassCastException instead of taking the missing-ID
      // path.
      TextView activitiesPrice = ViewBindings.findChildViewById(rootView, id);
      if (activitiesPrice == null) {
        break missingId;
      }

      id = R.id.all_price;
      TextView allPrice = ViewBindings.findChildViewById(rootView, id);
      if (allPrice == null) {
        break missingId;
      }

      id = R.id.editor_all_choose;
      LinearLayout editorAllChoose = ViewBindings.findChildViewById(rootView, id);
      if (editorAllChoose == null) {
        break missingId;
      }

      id = R.id.fl_onSale;
      FrameLayout flOnSale = ViewBindings.findChildViewById(rootView, id);
      if (flOnSale == null) {
        break missingId;
      }

      id = R.id.iv_all_choose;
      ImageView ivAllChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivAllChoose == null) {
        break missingId;
      }

      id = R.id.iv_editor_choose;
      ImageView ivEditorChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivEditorChoose == null) {
        break missingId;
      }

      id = R.id.ll_all_choose;
      LinearLayout llAllChoose = ViewBindings.findChildViewById(rootView, id);
      if (llAllChoose == null) {
        break missingId;
      }

      id = R.id.ll_onSale;
      LinearLayout llOnSale = ViewBindings.findChildViewById(rootView, id);
      if (llOnSale == null) {
        break missingId;
      }

      id = R.id.ll_sumup;
      LinearLayout llSumup = ViewBindings.findChildViewById(rootView, id);
      if (llSumup == null) {
        break missingId;
      }

      id = R.id.my_scrollview;
      NestedScrollView myScrollview = ViewBindings.findChildViewById(rootView, id);
      if (myScrollview == null) {
        break missingId;
      }

      id = R.id.ok_relative;
      LinearLayout okRelative = ViewBindings.findChildViewById(rootView, id);
      if (okRelative == null) {
        break missingId;
      }

      id = R.id.recyclerView_shopping;
      // Same null check as the platform widgets; the custom types only change which class the
      // found view must be.
      LoadingRecyclerView recyclerViewShopping = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewShopping == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.relative_editor;
      LinearLayout relativeEditor = ViewBindings.findChildViewById(rootView, id);
      if (relativeEditor == null) {
        break missingId;
      }

      id = R.id.settlement;
      MediumTextView settlement = ViewBindings.findChildViewById(rootView, id);
      if (settlement == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      MediumTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_onSale_Rule;
      TextView tvOnSaleRule = ViewBindings.findChildViewById(rootView, id);
      if (tvOnSaleRule == null) {
        break missingId;
      }

      id = R.id.tv_onSale_tip;
      TextView tvOnSaleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOnSaleTip == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_sumUp_filterOnSale;
      MediumTextView tvSumUpFilterOnSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSumUpFilterOnSale == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed; a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new CartFragmentBinding((LinearLayout) rootView, activitiesPrice, allPrice,
          editorAllChoose, flOnSale, ivAllChoose, ivEditorChoose, llAllChoose, llOnSale, llSumup,
          myScrollview, okRelative, recyclerViewShopping, refreshLayout, relativeEditor, settlement,
          tvDelete, tvOnSaleRule, tvOnSaleTip, tvPay, tvSumUpFilterOnSale);
    }
    // Turns the numeric ID into its full resource name (package:type/entry), so the message points
    // at a layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
