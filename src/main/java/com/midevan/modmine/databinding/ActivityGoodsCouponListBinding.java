/*
 * Maps the activity_goods_coupon_list layout to fifteen typed fields: a conditions search bar, a
 * clearable search input, the goods RecyclerView inside a SmartRefreshLayout and StatusLayout, a
 * status bar view, back, search and cart controls, and a count text. Callers get an instance from
 * either inflate overload or from bind on an existing view. bind searches the LinearLayout root
 * for each ID in turn, so one missing or renamed ID fails the whole binding, and the exception
 * reports only the first ID absent from the search order.
 */
package com.midevan.modmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.ClearEditText;
import com.midevan.modcommon.widget.ConditionsSearch;
import com.midevan.modcommon.widget.DINTextView;
import com.midevan.modcommon.widget.StatusBarView;
import com.midevan.modmine.R;
import com.lorneza.library.statuslayout.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGoodsCouponListBinding implements ViewBinding {
  /**
   * The layout's root; getRoot returns it typed as LinearLayout, separate from the nested
   * LinearLayouts held in linear, linearSearch and titleBack.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConditionsSearch conditionsSearch;

  @NonNull
  public final ClearEditText edSearch;

  /**
   * Looked up by R.id.goodsRv; that ID is already camel case, so the field name matches it
   * unchanged, as with refreshLayout, statusBarView and statusLayout.
   */
  @NonNull
  public final RecyclerView goodsRv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Comes from R.id.linear and is a child LinearLayout, not the root.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearSearch;

  /**
   * Typed as RelativeLayout although its name begins with ll, and found under R.id.ll_cart.
   */
  @NonNull
  public final RelativeLayout llCart;

  /**
   * Fetched as a SmartRefreshLayout; if the view under refreshLayout in the layout has another
   * type, the assignment from findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final LinearLayout titleBack;

  /**
   * Stored as the DINTextView type from the common widget package.
   */
  @NonNull
  public final DINTextView tvNum;

  @NonNull
  public final TextView tvSearch;

  /**
   * Parameters follow the same order as the lookups in bind, and each is copied into the field of
   * the same name.
   */
  private ActivityGoodsCouponListBinding(@NonNull LinearLayout rootView,
      @NonNull ConditionsSearch conditionsSearch, @NonNull ClearEditText edSearch,
      @NonNull RecyclerView goodsRv, @NonNull ImageView ivBack, @NonNull ImageView ivCart,
      @NonNull ImageView ivSearch, @NonNull LinearLayout linear,
      @NonNull LinearLayout linearSearch, @NonNull RelativeLayout llCart,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StatusBarView statusBarView,
      @NonNull StatusLayout statusLayout, @NonNull LinearLayout titleBack,
      @NonNull DINTextView tvNum, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.conditionsSearch = conditionsSearch;
    this.edSearch = edSearch;
    this.goodsRv = goodsRv;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.ivSearch = ivSearch;
    this.linear = linear;
    this.linearSearch = linearSearch;
    this.llCart = llCart;
    this.refreshLayout = refreshLayout;
    this.statusBarView = statusBarView;
    this.statusLayout = statusLayout;
    this.titleBack = titleBack;
    this.tvNum = tvNum;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the addView below attaches only when attachToParent
    // is true, so the root is added at most once; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_goods_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsCouponListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each of the fifteen steps sets id first, then searches; e.g. if ed_search is missing,
    // conditions_search is found, id becomes R.id.ed_search, the break skips the other thirteen
    // lookups and the error names ed_search.
    missingId: {
      id = R.id.conditions_search;
      ConditionsSearch conditionsSearch = ViewBindings.findChildViewById(rootView, id);
      if (conditionsSearch == null) {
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

      // Lookups from here on run only if all ten views above were found.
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

      id = R.id.tv_num;
      DINTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The final lookup; passing it means every constructor argument is non-null.
      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the view given to bind is not a
      // LinearLayout.
      return new ActivityGoodsCouponListBinding((LinearLayout) rootView, conditionsSearch, edSearch,
          goodsRv, ivBack, ivCart, ivSearch, linear, linearSearch, llCart, refreshLayout,
          statusBarView, statusLayout, titleBack, tvNum, tvSearch);
    }
    // getResourceName converts the numeric ID into its resource name, so the message shows which
    // view could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
