/*
 * Binds item_discount_detail, a ConstraintLayout with a RecyclerView, two TextViews and a
 * BLTextView found by id. inflate builds the view tree from the layout and hands the root to bind,
 * which checks rv_goods, tv_desc, tv_label and tv_name in that order. The first id not found is
 * named in a NullPointerException, so the returned binding always holds all four children.
 */
package com.midevan.modorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modorder.R;
import com.noober.background.view.BLTextView;

public final class ItemDiscountDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final BLTextView tvLabel;

  @NonNull
  public final TextView tvName;

  private ItemDiscountDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvGoods, @NonNull TextView tvDesc, @NonNull BLTextView tvLabel,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rvGoods = rvGoods;
    this.tvDesc = tvDesc;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_discount_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountDetailBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rv_goods;
      // Returns null when no view below the root has the id; a view of another class under
      // rv_goods throws ClassCastException instead.
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_label;
      // tv_label must be a BLTextView, not just any TextView, or the assignment throws
      // ClassCastException.
      BLTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass; a root of another type throws
      // ClassCastException here.
      return new ItemDiscountDetailBinding((ConstraintLayout) rootView, rvGoods, tvDesc, tvLabel,
          tvName);
    }
    // id holds whichever id was tried last, the one found missing; getResourceName turns it into
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
