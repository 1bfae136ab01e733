/*
 * Holds typed references to the 23 required child views of the goods buy bar layout, plus its
 * LinearLayout root. Callers either call inflate, which loads the layout and passes its root on to
 * bind, or call bind directly on a view they already have. bind looks up each child by id in a
 * fixed order, then calls the private constructor. The constructor stores every reference in a
 * final field, so a binding object exists only when every lookup succeeded. The first missing
 * child stops binding with a NullPointerException that names its id resource.
 */
package com.midevan.modgoods.databinding;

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

import com.midevan.modcommon.widget.DINBoldTextView;
import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modgoods.R;
import com.noober.background.view.BLLinearLayout;

public final class FragmentGoodsBuyBarBinding implements ViewBinding {
  /**
   * The layout's top view, handed back by getRoot; bind casts it to LinearLayout before storing it
   * here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is never null on a constructed instance, because bind
   * reaches the constructor only after all its lookups return views.
   */
  @NonNull
  public final MediumTextView buyCart;

  @NonNull
  public final MediumTextView buyKf;

  @NonNull
  public final MediumTextView buyStore;

  @NonNull
  public final MediumTextView buyWholeSale;

  @NonNull
  public final LinearLayout layoutAloneBtn;

  @NonNull
  public final ConstraintLayout layoutCart;

  @NonNull
  public final ConstraintLayout layoutHomestay;

  @NonNull
  public final BLLinearLayout layoutLeftBtn;

  @NonNull
  public final LinearLayout layoutRightBtn;

  @NonNull
  public final LinearLayout llIn;

  @NonNull
  public final LinearLayout llOut;

  @NonNull
  public final MediumTextView tvAddCart;

  @NonNull
  public final TextView tvAloneBtnDown;

  @NonNull
  public final MediumTextView tvAloneBtnUp;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvHomestay;

  @NonNull
  public final DINBoldTextView tvInDay;

  @NonNull
  public final TextView tvInDesc;

  @NonNull
  public final DINBoldTextView tvLeaveDay;

  @NonNull
  public final TextView tvLeaveDesc;

  @NonNull
  public final TextView tvLeftBtnDown;

  @NonNull
  public final TextView tvRightBtnDown;

  @NonNull
  public final MediumTextView tvRightBtnUp;

  /**
   * Private, so bind is the only way to build an instance. Several parameters share a type
   * (MediumTextView, TextView, LinearLayout), so swapping two arguments in the bind call still
   * compiles but attaches views to the wrong fields.
   */
  private FragmentGoodsBuyBarBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView buyCart, @NonNull MediumTextView buyKf,
      @NonNull MediumTextView buyStore, @NonNull MediumTextView buyWholeSale,
      @NonNull LinearLayout layoutAloneBtn, @NonNull ConstraintLayout layoutCart,
      @NonNull ConstraintLayout layoutHomestay, @NonNull BLLinearLayout layoutLeftBtn,
      @NonNull LinearLayout layoutRightBtn, @NonNull LinearLayout llIn, @NonNull LinearLayout llOut,
      @NonNull MediumTextView tvAddCart, @NonNull TextView tvAloneBtnDown,
      @NonNull MediumTextView tvAloneBtnUp, @NonNull TextView tvCartCount,
      @NonNull TextView tvHomestay, @NonNull DINBoldTextView tvInDay, @NonNull TextView tvInDesc,
      @NonNull DINBoldTextView tvLeaveDay, @NonNull TextView tvLeaveDesc,
      @NonNull TextView tvLeftBtnDown, @NonNull TextView tvRightBtnDown,
      @NonNull MediumTextView tvRightBtnUp) {
    this.rootView = rootView;
    this.buyCart = buyCart;
    this.buyKf = buyKf;
    this.buyStore = buyStore;
    this.buyWholeSale = buyWholeSale;
    this.layoutAloneBtn = layoutAloneBtn;
    this.layoutCart = layoutCart;
    this.layoutHomestay = layoutHomestay;
    this.layoutLeftBtn = layoutLeftBtn;
    this.layoutRightBtn = layoutRightBtn;
    this.llIn = llIn;
    this.llOut = llOut;
    this.tvAddCart = tvAddCart;
    this.tvAloneBtnDown = tvAloneBtnDown;
    this.tvAloneBtnUp = tvAloneBtnUp;
    this.tvCartCount = tvCartCount;
    this.tvHomestay = tvHomestay;
    this.tvInDay = tvInDay;
    this.tvInDesc = tvInDesc;
    this.tvLeaveDay = tvLeaveDay;
    this.tvLeaveDesc = tvLeaveDesc;
    this.tvLeftBtnDown = tvLeftBtnDown;
    this.tvRightBtnDown = tvRightBtnDown;
    this.tvRightBtnUp = tvRightBtnUp;
  }

  /**
   * Satisfies the ViewBinding contract by returning the same root view that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root gets no layout params from a parent and
   * is not attached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentGoodsBuyBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsBuyBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent always false so LayoutInflater returns the layout's own root
    // rather than the parent. The parent, when given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_goods_buy_bar, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is then
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Either way, bind receives the layout root, which is what getRoot must return.
    return bind(root);
  }

  /**
   * Checks children in field order and stops at the first one missing, so only that id is reported
   * even when several are absent. The lookups search views inside rootView.
   */
  @NonNull
  public static FragmentGoodsBuyBarBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception below.
    int id;
    // Each break jumps past the return below to the exception code, which is reached only when a
    // lookup found nothing. For example, if tv_in_day is missing, the 16 earlier lookups succeed,
    // id holds R.id.tv_in_day, and the last 6 ids are never checked.
    missingId: {
      id = R.id.buy_cart;
      // The found view is cast to the declared type on assignment. A view with this id but of
      // another class throws ClassCastException here, not the named NullPointerException.
      MediumTextView buyCart = ViewBindings.findChildViewById(rootView, id);
      if (buyCart == null) {
        break missingId;
      }

      id = R.id.buy_kf;
      MediumTextView buyKf = ViewBindings.findChildViewById(rootView, id);
      if (buyKf == null) {
        break missingId;
      }

      id = R.id.buy_store;
      MediumTextView buyStore = ViewBindings.findChildViewById(rootView, id);
      if (buyStore == null) {
        break missingId;
      }

      id = R.id.buy_whole_sale;
      MediumTextView buyWholeSale = ViewBindings.findChildViewById(rootView, id);
      if (buyWholeSale == null) {
        break missingId;
      }

      id = R.id.layout_alone_btn;
      LinearLayout layoutAloneBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutAloneBtn == null) {
        break missingId;
      }

      id = R.id.layout_cart;
      ConstraintLayout layoutCart = ViewBindings.findChildViewById(rootView, id);
      if (layoutCart == null) {
        break missingId;
      }

      id = R.id.layout_homestay;
      ConstraintLayout layoutHomestay = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomestay == null) {
        break missingId;
      }

      id = R.id.layout_left_btn;
      // Uses the BLLinearLayout type, so the view with this id must be that class or a subclass
      // for the assignment to succeed.
      BLLinearLayout layoutLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeftBtn == null) {
        break missingId;
      }

      id = R.id.layout_right_btn;
      LinearLayout layoutRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightBtn == null) {
        break missingId;
      }

      // ll_in and ll_out are separate required ids. A layout that drops either one fails binding,
      // even if the screen never shows it.
      id = R.id.ll_in;
      LinearLayout llIn = ViewBindings.findChildViewById(rootView, id);
      if (llIn == null) {
        break missingId;
      }

      id = R.id.ll_out;
      LinearLayout llOut = ViewBindings.findChildViewById(rootView, id);
      if (llOut == null) {
        break missingId;
      }

      id = R.id.tv_addCart;
      MediumTextView tvAddCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCart == null) {
        break missingId;
      }

      id = R.id.tv_alone_btn_down;
      TextView tvAloneBtnDown = ViewBindings.findChildViewById(rootView, id);
      if (tvAloneBtnDown == null) {
        break missingId;
      }

      id = R.id.tv_alone_btn_up;
      MediumTextView tvAloneBtnUp = ViewBindings.findChildViewById(rootView, id);
      if (tvAloneBtnUp == null) {
        break missingId;
      }

      // Every id up to and including tv_right_btn_up is required, so a layout variant that omits
      // this count view cannot be bound by this class.
      id = R.id.tv_cart_count;
      TextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = R.id.tv_homestay;
      TextView tvHomestay = ViewBindings.findChildViewById(rootView, id);
      if (tvHomestay == null) {
        break missingId;
      }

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

      id = R.id.tv_left_btn_down;
      TextView tvLeftBtnDown = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBtnDown == null) {
        break missingId;
      }

      id = R.id.tv_right_btn_down;
      TextView tvRightBtnDown = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBtnDown == null) {
        break missingId;
      }

      id = R.id.tv_right_btn_up;
      MediumTextView tvRightBtnUp = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBtnUp == null) {
        break missingId;
      }

      // All children were found at this point. The root itself must still be a LinearLayout, or
      // this cast throws ClassCastException.
      return new FragmentGoodsBuyBarBinding((LinearLayout) rootView, buyCart, buyKf, buyStore,
          buyWholeSale, layoutAloneBtn, layoutCart, layoutHomestay, layoutLeftBtn, layoutRightBtn,
          llIn, llOut, tvAddCart, tvAloneBtnDown, tvAloneBtnUp, tvCartCount, tvHomestay, tvInDay,
          tvInDesc, tvLeaveDay, tvLeaveDesc, tvLeftBtnDown, tvRightBtnDown, tvRightBtnUp);
    }
    // getResourceName turns the int id into package:type/entry form, e.g.
    // com.midevan.modgoods:id/tv_in_day, so the message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so code catching binding failures must catch
    // that type. The message is the fixed prefix joined to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
