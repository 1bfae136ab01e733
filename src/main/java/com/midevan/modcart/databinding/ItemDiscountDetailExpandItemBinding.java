/*
 * Binds the item_discount_detail_expand_item layout, whose root is a LinearLayout, to four
 * required child views: a ConstraintLayout container, a RecyclerView and two text views. bind
 * searches for them in the order layout, rvExpandGoods, tv_discount_detail_money,
 * tv_discount_detail_name. It stops at the first one that is missing and throws with that view's
 * resource name. inflate builds the view tree, optionally attaches it, and hands the root to bind.
 */
package com.midevan.modcart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemDiscountDetailExpandItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the child found under R.id.layout. The same reference is named layout_2 in the
   * constructor and layout in bind, so search for all three names when renaming it.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final RecyclerView rvExpandGoods;

  @NonNull
  public final DINBoldTextView tvDiscountDetailMoney;

  @NonNull
  public final TextView tvDiscountDetailName;

  private ItemDiscountDetailExpandItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout layout_2, @NonNull RecyclerView rvExpandGoods,
      @NonNull DINBoldTextView tvDiscountDetailMoney, @NonNull TextView tvDiscountDetailName) {
    this.rootView = rootView;
    this.layout_2 = layout_2;
    this.rvExpandGoods = rvExpandGoods;
    this.tvDiscountDetailMoney = tvDiscountDetailMoney;
    this.tvDiscountDetailName = tvDiscountDetailName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountDetailExpandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountDetailExpandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only yields layout params for the root; attachment is left to addView, so
    // bind always receives the item root and not the parent.
    View root = inflater.inflate(R.layout.item_discount_detail_expand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountDetailExpandItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still naming the missing view. For
    // example, if only tv_discount_detail_name is absent, the first three lookups pass and the
    // message reports that ID.
    missingId: {
      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.rvExpandGoods;
      RecyclerView rvExpandGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvExpandGoods == null) {
        break missingId;
      }

      id = R.id.tv_discount_detail_money;
      DINBoldTextView tvDiscountDetailMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountDetailMoney == null) {
        break missingId;
      }

      id = R.id.tv_discount_detail_name;
      TextView tvDiscountDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountDetailName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match getRoot's return type; a root of any other type
      // throws ClassCastException here.
      return new ItemDiscountDetailExpandItemBinding((LinearLayout) rootView, layout, rvExpandGoods,
          tvDiscountDetailMoney, tvDiscountDetailName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
