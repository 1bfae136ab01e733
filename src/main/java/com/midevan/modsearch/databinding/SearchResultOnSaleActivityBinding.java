/*
 * Binds the on-sale search result layout, whose root is a LinearLayout, to typed fields covering
 * 19 descendants plus the root. Both inflate overloads create the hierarchy from
 * R.layout.search_result_on_sale_activity and hand the root to bind. bind checks each required id
 * in a fixed order, then either constructs the holder or throws with the resource name of the
 * first id that was absent. Nothing here holds state beyond the view references.
 */
package com.midevan.modsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.ClearEditText;
import com.midevan.modcommon.widget.DINTextView;
import com.midevan.modcommon.widget.StatusBarView;
import com.midevan.modsearch.R;
import com.lorneza.library.statuslayout.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SearchResultOnSaleActivityBinding implements ViewBinding {
  /**
   * This is the same object as the public llRoot field; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ClearEditText edSearch;

  @NonNull
  public final RecyclerView goodsRv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final RelativeLayout llCart;

  @NonNull
  public final LinearLayout llFilter;

  /**
   * This is the root itself, taken by casting the view passed to bind, not found by id.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final LinearLayout titleBack;

  @NonNull
  public final TextView tvCouponInfo;

  @NonNull
  public final TextView tvFilter1;

  @NonNull
  public final TextView tvFilter2;

  @NonNull
  public final TextView tvFilter3;

  @NonNull
  public final DINTextView tvNum;

  /**
   * Only bind reaches this private constructor. It stores the references as given and does no null
   * checks of its own.
   */
  private SearchResultOnSaleActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull ClearEditText edSearch,
      @NonNull RecyclerView goodsRv, @NonNull ImageView ivBack, @NonNull ImageView ivCart,
      @NonNull ImageView ivSearch, @NonNull LinearLayout linear, @NonNull LinearLayout linearSearch,
      @NonNull RelativeLayout llCart, @NonNull LinearLayout llFilter, @NonNull LinearLayout llRoot,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StatusBarView statusBarView,
      @NonNull StatusLayout statusLayout, @NonNull LinearLayout titleBack,
      @NonNull TextView tvCouponInfo, @NonNull TextView tvFilter1, @NonNull TextView tvFilter2,
      @NonNull TextView tvFilter3, @NonNull DINTextView tvNum) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.edSearch = edSearch;
    this.goodsRv = goodsRv;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.ivSearch = ivSearch;
    this.linear = linear;
    this.linearSearch = linearSearch;
    this.llCart = llCart;
    this.llFilter = llFilter;
    this.llRoot = llRoot;
    this.refreshLayout = refreshLayout;
    this.statusBarView = statusBarView;
    this.statusLayout = statusLayout;
    this.titleBack = titleBack;
    this.tvCouponInfo = tvCouponInfo;
    this.tvFilter1 = tvFilter1;
    this.tvFilter2 = tvFilter2;
    this.tvFilter3 = tvFilter3;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is declared as LinearLayout, so the root can be used as that type without a
    // cast.
    return rootView;
  }

  @NonNull
  public static SearchResultOnSaleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultOnSaleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Inflating with attach set to false keeps the
    // returned view the layout's own root, which bind requires.
    View root = inflater.inflate(R.layout.search_result_on_sale_activity, parent, false);
    // A true flag with a null parent fails at addView. The root is attached before bind, so it
    // stays in the parent even if bind throws afterwards.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultOnSaleActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // and is reported by its resource name.
    int id;
    // id is overwritten before each check, so a break leaves in it the one id that was not found;
    // the throw below relies on that.
    missingId: {
      id = R.id.constraint;
      // A view found under this id but of another class throws ClassCastException on assignment,
      // which is a different failure from the missing-view exception.
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.ed_search;
      ClearEditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.goodsRv;
      RecyclerView goodsRv = ViewBindings.findChildViewById(rootView, id);
      if (goodsRv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear_search;
      LinearLayout linearSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearSearch == null) {
        break missingId;
      }

      id = R.id.ll_cart;
      RelativeLayout llCart = ViewBindings.findChildViewById(rootView, id);
      if (llCart == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      // The child search does not match the root itself, so the root is cast instead. A root of
      // another type throws ClassCastException here, but only after the ten lookups above have all
      // succeeded.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.title_back;
      LinearLayout titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.tv_couponInfo;
      TextView tvCouponInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponInfo == null) {
        break missingId;
      }

      id = R.id.tv_filter1;
      TextView tvFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter1 == null) {
        break missingId;
      }

      id = R.id.tv_filter2;
      TextView tvFilter2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter2 == null) {
        break missingId;
      }

      id = R.id.tv_filter3;
      TextView tvFilter3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter3 == null) {
        break missingId;
      }

      id = R.id.tv_num;
      DINTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast repeats the one used for llRoot, so the private rootView field and llRoot hold
      // the same object.
      return new SearchResultOnSaleActivityBinding((LinearLayout) rootView, constraint, edSearch,
          goodsRv, ivBack, ivCart, ivSearch, linear, linearSearch, llCart, llFilter, llRoot,
          refreshLayout, statusBarView, statusLayout, titleBack, tvCouponInfo, tvFilter1, tvFilter2,
          tvFilter3, tvNum);
    }
    // Worked case: without tv_filter2, id holds R.id.tv_filter2 at the break. getResourceName
    // turns it into a package:type/entry name ending in id/tv_filter2, which the exception message
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
