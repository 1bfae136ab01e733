/*
 * Wraps the inflated dialog_goods_spec_choose layout and hands out typed, final references to its
 * views, so callers need no lookups of their own. Both inflate overloads lead into bind, which
 * finds each view by ID under the root and passes them all to the private constructor, so bind is
 * the only way an instance is made. Lookups run in a fixed order and stop at the first ID with no
 * matching view, and that ID is named in a NullPointerException. The root must be a LinearLayout
 * and is exposed twice, through getRoot and the linear field.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.MaxHeightRecyclerView;
import com.midevan.modcommon.widget.MediumTextView;
import com.noober.background.view.BLLinearLayout;

public final class DialogGoodsSpecChooseBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because bind passes the same root view for this field and for linear,
   * both refer to one object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addLinear;

  @NonNull
  public final MediumTextView btnAddCart;

  @NonNull
  public final MediumTextView btnConfirm;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView goodsAdd;

  @NonNull
  public final ImageView goodsLess;

  @NonNull
  public final EditText goodsNum;

  @NonNull
  public final TextView goodsPrice;

  /**
   * A ConstraintLayout Group draws nothing itself. Changing its visibility changes the visibility
   * of the views it references in the layout XML.
   */
  @NonNull
  public final Group groupPrice;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final BLLinearLayout layoutCouponPrice;

  @NonNull
  public final LinearLayoutCompat layoutLimit;

  /**
   * This field is not found by ID. bind sets it to the root view cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llBtnGroup;

  @NonNull
  public final RelativeLayout llCount;

  @NonNull
  public final ConstraintLayout llGoodsInfo;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView numRemaining;

  @NonNull
  public final MaxHeightRecyclerView rvSpec;

  @NonNull
  public final TextView specifications;

  @NonNull
  public final TextView tvCloseLimitTip;

  @NonNull
  public final TextView tvLimitTip;

  @NonNull
  public final TextView tvTotalLabel;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private, so instances come only from bind. By the time it runs, bind has already checked that
   * every argument is non-null.
   */
  private DialogGoodsSpecChooseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addLinear, @NonNull MediumTextView btnAddCart,
      @NonNull MediumTextView btnConfirm, @NonNull ImageView cancel, @NonNull ImageView goodsAdd,
      @NonNull ImageView goodsLess, @NonNull EditText goodsNum, @NonNull TextView goodsPrice,
      @NonNull Group groupPrice, @NonNull ImageView ivGoods,
      @NonNull BLLinearLayout layoutCouponPrice, @NonNull LinearLayoutCompat layoutLimit,
      @NonNull LinearLayout linear, @NonNull LinearLayout llBtn, @NonNull LinearLayout llBtnGroup,
      @NonNull RelativeLayout llCount, @NonNull ConstraintLayout llGoodsInfo,
      @NonNull LinearLayout llInfo, @NonNull TextView numRemaining,
      @NonNull MaxHeightRecyclerView rvSpec, @NonNull TextView specifications,
      @NonNull TextView tvCloseLimitTip, @NonNull TextView tvLimitTip,
      @NonNull TextView tvTotalLabel, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.addLinear = addLinear;
    this.btnAddCart = btnAddCart;
    this.btnConfirm = btnConfirm;
    this.cancel = cancel;
    this.goodsAdd = goodsAdd;
    this.goodsLess = goodsLess;
    this.goodsNum = goodsNum;
    this.goodsPrice = goodsPrice;
    this.groupPrice = groupPrice;
    this.ivGoods = ivGoods;
    this.layoutCouponPrice = layoutCouponPrice;
    this.layoutLimit = layoutLimit;
    this.linear = linear;
    this.llBtn = llBtn;
    this.llBtnGroup = llBtnGroup;
    this.llCount = llCount;
    this.llGoodsInfo = llGoodsInfo;
    this.llInfo = llInfo;
    this.numRemaining = numRemaining;
    this.rvSpec = rvSpec;
    this.specifications = specifications;
    this.tvCloseLimitTip = tvCloseLimitTip;
    this.tvLimitTip = tvLimitTip;
    this.tvTotalLabel = tvTotalLabel;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent. With no parent, LayoutInflater creates no layout params for the root
   * view.
   */
  @NonNull
  public static DialogGoodsSpecChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsSpecChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, but still passes parent so the root's layout params
    // can be built from it. Attaching is done by hand next, because LayoutInflater returns the
    // parent rather than the inflated view when it attaches.
    View root = inflater.inflate(R.layout.dialog_goods_spec_choose, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the root's descendants but not
   * the root itself, and returns null if the root is not a ViewGroup. The result is cast to the
   * declared type, so a view of another class under one of these IDs throws ClassCastException
   * instead of yielding null.
   */
  @NonNull
  public static DialogGoodsSpecChooseBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it still names the view that came back null.
    int id;
    // A labeled block used as one failure exit. The success path returns from inside it, so
    // reaching the code after the block means some lookup failed.
    missingId: {
      id = R.id.add_linear;
      LinearLayout addLinear = ViewBindings.findChildViewById(rootView, id);
      // Checks stop at the first miss, so only one ID is ever reported. For example, if add_linear
      // and tv_total_price were both absent, the message would name add_linear alone.
      if (addLinear == null) {
        break missingId;
      }

      id = R.id.btn_add_Cart;
      MediumTextView btnAddCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCart == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      MediumTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.goods_add;
      ImageView goodsAdd = ViewBindings.findChildViewById(rootView, id);
      if (goodsAdd == null) {
        break missingId;
      }

      id = R.id.goods_less;
      ImageView goodsLess = ViewBindings.findChildViewById(rootView, id);
      if (goodsLess == null) {
        break missingId;
      }

      id = R.id.goods_num;
      EditText goodsNum = ViewBindings.findChildViewById(rootView, id);
      if (goodsNum == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.group_price;
      Group groupPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupPrice == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.layout_coupon_price;
      BLLinearLayout layoutCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutCouponPrice == null) {
        break missingId;
      }

      id = R.id.layout_limit;
      LinearLayoutCompat layoutLimit = ViewBindings.findChildViewById(rootView, id);
      if (layoutLimit == null) {
        break missingId;
      }

      // There is no lookup or null check here. The cast throws ClassCastException if the inflated
      // root is not a LinearLayout.
      LinearLayout linear = (LinearLayout) rootView;

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_btn_group;
      LinearLayout llBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (llBtnGroup == null) {
        break missingId;
      }

      id = R.id.ll_count;
      RelativeLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.ll_goods_info;
      ConstraintLayout llGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsInfo == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.num_remaining;
      TextView numRemaining = ViewBindings.findChildViewById(rootView, id);
      if (numRemaining == null) {
        break missingId;
      }

      id = R.id.rv_spec;
      MaxHeightRecyclerView rvSpec = ViewBindings.findChildViewById(rootView, id);
      if (rvSpec == null) {
        break missingId;
      }

      id = R.id.specifications;
      TextView specifications = ViewBindings.findChildViewById(rootView, id);
      if (specifications == null) {
        break missingId;
      }

      id = R.id.tv_close_limit_tip;
      TextView tvCloseLimitTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseLimitTip == null) {
        break missingId;
      }

      id = R.id.tv_limit_tip;
      TextView tvLimitTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitTip == null) {
        break missingId;
      }

      id = R.id.tv_total_label;
      TextView tvTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLabel == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, which is why getRoot and linear hand
      // back the same view.
      return new DialogGoodsSpecChooseBinding((LinearLayout) rootView, addLinear, btnAddCart,
          btnConfirm, cancel, goodsAdd, goodsLess, goodsNum, goodsPrice, groupPrice, ivGoods,
          layoutCouponPrice, layoutLimit, linear, llBtn, llBtnGroup, llCount, llGoodsInfo, llInfo,
          numRemaining, rvSpec, specifications, tvCloseLimitTip, tvLimitTip, tvTotalLabel,
          tvTotalPrice);
    }
    // getResourceName turns the int ID into its package:id/entry form for the message, and throws
    // Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
