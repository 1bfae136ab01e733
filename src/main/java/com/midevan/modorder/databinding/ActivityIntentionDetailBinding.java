/*
 * Gives typed access to the views of the activity_intention_detail layout. Both inflate overloads
 * pass the inflated tree to bind. bind looks up seventeen required children by id in a fixed
 * order, and then the private constructor stores them with the root LinearLayout. Callers read the
 * public final fields instead of calling findViewById. None of these fields is ever null, because
 * bind either finds every view or throws before it builds the object.
 */
package com.midevan.modorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.midevan.modcommon.widget.LeftToRightLayout;
import com.midevan.modorder.R;

public final class ActivityIntentionDetailBinding implements ViewBinding {
  /**
   * The root is kept private and returned through getRoot. getRoot narrows the return type from
   * ViewBinding's View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView cancelOrderTv;

  @NonNull
  public final TextView depositTipTv;

  @NonNull
  public final TextView depositTv;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final ImageView goodsPicIv;

  @NonNull
  public final TextView intentionDesTv;

  @NonNull
  public final LeftToRightLayout orderNumTv;

  @NonNull
  public final LeftToRightLayout orderTimeTv;

  @NonNull
  public final LinearLayout payRoot;

  /**
   * This RecyclerView is only found here. The caller must set an adapter and a layout manager on
   * it before any items show.
   */
  @NonNull
  public final RecyclerView purchaseNumRv;

  @NonNull
  public final TextView purchasePriceTv;

  /**
   * root1, root2 and root3 are separate LinearLayout children. None of them is the root view that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout root1;

  @NonNull
  public final LinearLayout root2;

  @NonNull
  public final LinearLayout root3;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView toPayTv;

  /**
   * The constructor is private, so bind is the only way to create an instance. Every argument has
   * already passed bind's null check.
   */
  private ActivityIntentionDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv, @NonNull TextView cancelOrderTv, @NonNull TextView depositTipTv, @NonNull TextView depositTv, @NonNull TextView goodsNameTv, @NonNull ImageView goodsPicIv, @NonNull TextView intentionDesTv, @NonNull LeftToRightLayout orderNumTv, @NonNull LeftToRightLayout orderTimeTv, @NonNull LinearLayout payRoot, @NonNull RecyclerView purchaseNumRv, @NonNull TextView purchasePriceTv, @NonNull LinearLayout root1, @NonNull LinearLayout root2, @NonNull LinearLayout root3, @NonNull TextView titleTv, @NonNull TextView toPayTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.cancelOrderTv = cancelOrderTv;
    this.depositTipTv = depositTipTv;
    this.depositTv = depositTv;
    this.goodsNameTv = goodsNameTv;
    this.goodsPicIv = goodsPicIv;
    this.intentionDesTv = intentionDesTv;
    this.orderNumTv = orderNumTv;
    this.orderTimeTv = orderTimeTv;
    this.payRoot = payRoot;
    this.purchaseNumRv = purchaseNumRv;
    this.purchasePriceTv = purchasePriceTv;
    this.root1 = root1;
    this.root2 = root2;
    this.root3 = root3;
    this.titleTv = titleTv;
    this.toPayTv = toPayTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no LayoutParams until it is
   * added to a container.
   */
  @NonNull
  public static ActivityIntentionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used to create LayoutParams for the root. When attachToParent is true it is also the
   * container that receives the root, so it must then be non-null.
   */
  @NonNull
  public static ActivityIntentionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and the view is added by hand below. This way inflate returns the
    // layout's own root rather than parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_intention_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout. The root must be a LinearLayout, or the cast at
   * the end throws ClassCastException.
   */
  @NonNull
  public static ActivityIntentionDetailBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the id of the first view that was
    // not found.
    int id;
    // A failed lookup breaks out of this labelled block, skips the return and reaches the
    // exception below.
    missingId: {
      id = R.id.back_iv;
      // findChildViewById searches below rootView and skips rootView itself, so the root can never
      // satisfy one of these ids.
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.cancel_order_tv;
      TextView cancelOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderTv == null) {
        break missingId;
      }

      id = R.id.deposit_tip_tv;
      TextView depositTipTv = ViewBindings.findChildViewById(rootView, id);
      if (depositTipTv == null) {
        break missingId;
      }

      id = R.id.deposit_tv;
      TextView depositTv = ViewBindings.findChildViewById(rootView, id);
      if (depositTv == null) {
        break missingId;
      }

      id = R.id.goods_name_tv;
      TextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.goods_pic_iv;
      ImageView goodsPicIv = ViewBindings.findChildViewById(rootView, id);
      if (goodsPicIv == null) {
        break missingId;
      }

      id = R.id.intention_des_tv;
      TextView intentionDesTv = ViewBindings.findChildViewById(rootView, id);
      if (intentionDesTv == null) {
        break missingId;
      }

      id = R.id.order_num_tv;
      LeftToRightLayout orderNumTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNumTv == null) {
        break missingId;
      }

      id = R.id.order_time_tv;
      LeftToRightLayout orderTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeTv == null) {
        break missingId;
      }

      id = R.id.pay_root;
      LinearLayout payRoot = ViewBindings.findChildViewById(rootView, id);
      if (payRoot == null) {
        break missingId;
      }

      id = R.id.purchase_num_rv;
      RecyclerView purchaseNumRv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseNumRv == null) {
        break missingId;
      }

      id = R.id.purchase_price_tv;
      TextView purchasePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (purchasePriceTv == null) {
        break missingId;
      }

      id = R.id.root1;
      LinearLayout root1 = ViewBindings.findChildViewById(rootView, id);
      if (root1 == null) {
        break missingId;
      }

      id = R.id.root2;
      LinearLayout root2 = ViewBindings.findChildViewById(rootView, id);
      if (root2 == null) {
        break missingId;
      }

      id = R.id.root3;
      LinearLayout root3 = ViewBindings.findChildViewById(rootView, id);
      if (root3 == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.to_pay_tv;
      TextView toPayTv = ViewBindings.findChildViewById(rootView, id);
      if (toPayTv == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view.
      return new ActivityIntentionDetailBinding((LinearLayout) rootView, backIv, cancelOrderTv, depositTipTv, depositTv, goodsNameTv, goodsPicIv, intentionDesTv, orderNumTv, orderTimeTv, payRoot, purchaseNumRv, purchasePriceTv, root1, root2, root3, titleTv, toPayTv);
    }
    // getResourceName returns the full package:type/entry name. For example, a missing
    // cancel_order_tv gives a message ending in id/cancel_order_tv. If back_iv and cancel_order_tv
    // are both absent, only back_iv is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the name of the missing view is thrown, and no partial
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
