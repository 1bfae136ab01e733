/*
 * Gives typed access to layout_goods_buy_bar: a LinearLayout root and thirteen required children,
 * including a BLFrameLayout and a BLTextView from the com.noober.background library, two
 * DINBoldTextViews and a ConstraintLayout. The inflate overloads inflate the layout, attach it to
 * a parent only on request and pass it to bind. bind resolves each child by id in declaration
 * order and stops at the first absent one with a NullPointerException that names it. The
 * constructor receives the found views positionally.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.DINBoldTextView;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLTextView;

public final class LayoutGoodsBuyBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyAll;

  @NonNull
  public final TextView buyCart;

  @NonNull
  public final TextView buyKf;

  /**
   * Typed BLFrameLayout, so the view under buy_left must be of that class or its lookup in bind
   * throws ClassCastException.
   */
  @NonNull
  public final BLFrameLayout buyLeft;

  @NonNull
  public final BLTextView buyRight;

  @NonNull
  public final TextView buyStore;

  /**
   * Held as a ConstraintLayout; the lookup in bind casts to this type, so the layout's view under
   * ll_homestay must match it.
   */
  @NonNull
  public final ConstraintLayout llHomestay;

  @NonNull
  public final TextView tvAddCart;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final DINBoldTextView tvInDay;

  @NonNull
  public final TextView tvInDesc;

  @NonNull
  public final DINBoldTextView tvLeaveDay;

  @NonNull
  public final TextView tvLeaveDesc;

  /**
   * Private and positional: bind passes fourteen views in this exact order, so reordering or
   * adding a parameter needs the matching change in bind's final call.
   */
  private LayoutGoodsBuyBarBinding(@NonNull LinearLayout rootView, @NonNull TextView buyAll,
      @NonNull TextView buyCart, @NonNull TextView buyKf, @NonNull BLFrameLayout buyLeft,
      @NonNull BLTextView buyRight, @NonNull TextView buyStore,
      @NonNull ConstraintLayout llHomestay, @NonNull TextView tvAddCart,
      @NonNull TextView tvCartCount, @NonNull DINBoldTextView tvInDay, @NonNull TextView tvInDesc,
      @NonNull DINBoldTextView tvLeaveDay, @NonNull TextView tvLeaveDesc) {
    this.rootView = rootView;
    this.buyAll = buyAll;
    this.buyCart = buyCart;
    this.buyKf = buyKf;
    this.buyLeft = buyLeft;
    this.buyRight = buyRight;
    this.buyStore = buyStore;
    this.llHomestay = llHomestay;
    this.tvAddCart = tvAddCart;
    this.tvCartCount = tvCartCount;
    this.tvInDay = tvInDay;
    this.tvInDesc = tvInDesc;
    this.tvLeaveDay = tvLeaveDay;
    this.tvLeaveDesc = tvLeaveDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsBuyBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsBuyBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the addView below attaches only when attachToParent is true and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_goods_buy_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsBuyBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Thirteen lookups follow in the same order as the fields, and id is updated before each, so
      // a failure reports the latest id tried; e.g. if tv_in_day and tv_leave_desc are both
      // missing, the message names tv_in_day.
      id = R.id.buy_all;
      TextView buyAll = ViewBindings.findChildViewById(rootView, id);
      if (buyAll == null) {
        break missingId;
      }

      id = R.id.buy_cart;
      TextView buyCart = ViewBindings.findChildViewById(rootView, id);
      if (buyCart == null) {
        break missingId;
      }

      id = R.id.buy_kf;
      TextView buyKf = ViewBindings.findChildViewById(rootView, id);
      if (buyKf == null) {
        break missingId;
      }

      id = R.id.buy_left;
      BLFrameLayout buyLeft = ViewBindings.findChildViewById(rootView, id);
      if (buyLeft == null) {
        break missingId;
      }

      id = R.id.buy_right;
      BLTextView buyRight = ViewBindings.findChildViewById(rootView, id);
      if (buyRight == null) {
        break missingId;
      }

      id = R.id.buy_store;
      TextView buyStore = ViewBindings.findChildViewById(rootView, id);
      if (buyStore == null) {
        break missingId;
      }

      id = R.id.ll_homestay;
      ConstraintLayout llHomestay = ViewBindings.findChildViewById(rootView, id);
      if (llHomestay == null) {
        break missingId;
      }

      id = R.id.tv_addCart;
      TextView tvAddCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCart == null) {
        break missingId;
      }

      id = R.id.tv_cart_count;
      TextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      // tv_in_day and tv_leave_day are both DINBoldTextView lookups; a plain TextView under these
      // ids would fail the cast.
      id = R.id.tv_in_day;
      DINBoldTextView tvInDay = ViewBindings.findChildViewById(rootView, id);
      if (tvInDay == null) {
        break missingId;
      }

      id = R.id.tv_in_desc;
      TextView tvInDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInDesc == null) {
        break missingId;
      }

      id = R.id.tv_leave_day;
      DINBoldTextView tvLeaveDay = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveDay == null) {
        break missingId;
      }

      id = R.id.tv_leave_desc;
      TextView tvLeaveDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveDesc == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root is cast to LinearLayout here,
      // so a layout with another root class fails at this point.
      return new LayoutGoodsBuyBarBinding((LinearLayout) rootView, buyAll, buyCart, buyKf, buyLeft,
          buyRight, buyStore, llHomestay, tvAddCart, tvCartCount, tvInDay, tvInDesc, tvLeaveDay,
          tvLeaveDesc);
    }
    // id holds the value from the failed lookup; getResourceName turns it into the resource name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
