/*
 * Binds the dialog_discount_detail layout, whose root is a FrameLayout, to ten typed child-view
 * fields. `inflate` builds the tree and passes its root to `bind`, which looks up each child by ID
 * in a fixed order. `bind` returns a binding only when all ten are present; otherwise it throws a
 * NullPointerException naming the first absent ID. The constructor is private and reached only
 * from `bind`, so every field of a returned instance is non-null.
 */
package com.midevan.modcart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcart.R;
import com.midevan.modcommon.widget.DINBoldTextView;
import com.midevan.modcommon.widget.MediumTextView;

public final class DialogDiscountDetailBinding implements ViewBinding {
  /**
   * The FrameLayout that `bind` received, exposed through getRoot().
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutTotalDiscount;

  @NonNull
  public final RecyclerView rvAllGoods;

  @NonNull
  public final RecyclerView rvDiscountCategory;

  @NonNull
  public final TextView tvDialogSubTitle;

  @NonNull
  public final MediumTextView tvDialogTitle;

  @NonNull
  public final DINBoldTextView tvSumPrice;

  @NonNull
  public final DINBoldTextView tvTotalDiscount;

  @NonNull
  public final DINBoldTextView tvTotalPrice;

  /**
   * Typed as plain View, so the lookup accepts any view class under view_close without a cast
   * failure.
   */
  @NonNull
  public final View viewClose;

  private DialogDiscountDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull ConstraintLayout layoutTotalDiscount,
      @NonNull RecyclerView rvAllGoods, @NonNull RecyclerView rvDiscountCategory,
      @NonNull TextView tvDialogSubTitle, @NonNull MediumTextView tvDialogTitle,
      @NonNull DINBoldTextView tvSumPrice, @NonNull DINBoldTextView tvTotalDiscount,
      @NonNull DINBoldTextView tvTotalPrice, @NonNull View viewClose) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutTotalDiscount = layoutTotalDiscount;
    this.rvAllGoods = rvAllGoods;
    this.rvDiscountCategory = rvDiscountCategory;
    this.tvDialogSubTitle = tvDialogSubTitle;
    this.tvDialogTitle = tvDialogTitle;
    this.tvSumPrice = tvSumPrice;
    this.tvTotalDiscount = tvTotalDiscount;
    this.tvTotalPrice = tvTotalPrice;
    this.viewClose = viewClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiscountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is built without container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiscountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value at the dialog's own root; the parent, if any, only
    // supplies layout params. Attaching happens by hand below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_discount_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiscountDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets `id` first, so a break leaves `id` naming the view not found. For example,
    // with both rvAllGoods and view_close missing, rvAllGoods is reported because it is looked up
    // earlier.
    missingId: {
      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutTotalDiscount;
      ConstraintLayout layoutTotalDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalDiscount == null) {
        break missingId;
      }

      id = R.id.rvAllGoods;
      RecyclerView rvAllGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvAllGoods == null) {
        break missingId;
      }

      id = R.id.rvDiscountCategory;
      RecyclerView rvDiscountCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscountCategory == null) {
        break missingId;
      }

      id = R.id.tv_dialogSubTitle;
      TextView tvDialogSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialogTitle;
      MediumTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvSumPrice;
      // A view of another class under this ID throws ClassCastException at this assignment, not
      // the missing-ID exception.
      DINBoldTextView tvSumPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSumPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalDiscount;
      DINBoldTextView tvTotalDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDiscount == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      DINBoldTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.view_close;
      View viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every lookup has passed; a root of another
      // class throws ClassCastException here.
      return new DialogDiscountDetailBinding((FrameLayout) rootView, layoutContent,
          layoutTotalDiscount, rvAllGoods, rvDiscountCategory, tvDialogSubTitle, tvDialogTitle,
          tvSumPrice, tvTotalDiscount, tvTotalPrice, viewClose);
    }
    // Converts the failing ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
