/*
 * Binds the dialog_member_card_pay layout, the largest of these: a LinearLayout root with a
 * confirm button, a CheckBox, two included layouts, a goods list and several text views. bind
 * resolves ten children in a fixed order. It wraps the two included layouts, header and
 * layout_discount, in their own binding classes as soon as each is found. The returned object
 * exposes those nested bindings in place of their views, and every field is set once in the
 * constructor.
 */
package com.midevan.modorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.databinding.LayoutDialogHeaderBinding;
import com.midevan.modcommon.widget.DINBoldTextView;
import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modorder.R;

public final class DialogMemberCardPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView btnConfirm;

  @NonNull
  public final CheckBox cbUse;

  /**
   * Holds a binding built from the included header view, so header children are reached as
   * header.<field>.
   */
  @NonNull
  public final LayoutDialogHeaderBinding header;

  /**
   * Like header, this is a nested binding; its class is in this package, unlike
   * LayoutDialogHeaderBinding.
   */
  @NonNull
  public final LayoutOrderMemberDiscountViewBinding layoutDiscount;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final MediumTextView tvLabel;

  @NonNull
  public final DINBoldTextView tvMemberTotal;

  @NonNull
  public final DINBoldTextView tvPriceMark;

  @NonNull
  public final TextView tvQuestionMark;

  @NonNull
  public final TextView tvUse;

  private DialogMemberCardPayBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView btnConfirm, @NonNull CheckBox cbUse,
      @NonNull LayoutDialogHeaderBinding header,
      @NonNull LayoutOrderMemberDiscountViewBinding layoutDiscount, @NonNull RecyclerView rvGoods,
      @NonNull MediumTextView tvLabel, @NonNull DINBoldTextView tvMemberTotal,
      @NonNull DINBoldTextView tvPriceMark, @NonNull TextView tvQuestionMark,
      @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbUse = cbUse;
    this.header = header;
    this.layoutDiscount = layoutDiscount;
    this.rvGoods = rvGoods;
    this.tvLabel = tvLabel;
    this.tvMemberTotal = tvMemberTotal;
    this.tvPriceMark = tvPriceMark;
    this.tvQuestionMark = tvQuestionMark;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMemberCardPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemberCardPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching. When attachToParent is true the code calls
    // parent.addView itself, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_member_card_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMemberCardPayBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // The checks run btn_confirm, cb_use, header, layout_discount, rv_goods, tv_label,
    // tv_member_total, tv_price_mark, tv_questionMark, tv_use. If rv_goods is missing, both nested
    // bindings have already been built before the break.
    missingId: {
      id = R.id.btn_confirm;
      MediumTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cb_use;
      CheckBox cbUse = ViewBindings.findChildViewById(rootView, id);
      if (cbUse == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as a plain View because only its binding is stored.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutDialogHeaderBinding headerBinding = LayoutDialogHeaderBinding.bind(header);

      id = R.id.layout_discount;
      View layoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscount == null) {
        break missingId;
      }
      // Built only after layout_discount is confirmed non-null, so bind never receives null here.
      LayoutOrderMemberDiscountViewBinding layoutDiscountBinding = LayoutOrderMemberDiscountViewBinding.bind(layoutDiscount);

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_label;
      MediumTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_member_total;
      DINBoldTextView tvMemberTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberTotal == null) {
        break missingId;
      }

      id = R.id.tv_price_mark;
      DINBoldTextView tvPriceMark = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMark == null) {
        break missingId;
      }

      // This id keeps its mixed-case name, so the resource name in an error message reads
      // tv_questionMark.
      id = R.id.tv_questionMark;
      TextView tvQuestionMark = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionMark == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Several share a type (two
      // MediumTextView, two DINBoldTextView, two TextView), so a swap would compile and silently
      // bind the wrong views.
      return new DialogMemberCardPayBinding((LinearLayout) rootView, btnConfirm, cbUse,
          headerBinding, layoutDiscountBinding, rvGoods, tvLabel, tvMemberTotal, tvPriceMark,
          tvQuestionMark, tvUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
