/*
 * Wraps the item_category_second layout: a ConstraintLayout root holding a category TextView and a
 * plain View, exposed as vSelect. Both inflate overloads funnel into bind, which finds the two
 * children by id under the root. It returns a binding only when both are present, and otherwise
 * throws NullPointerException naming the missing id.
 */
package com.midevan.modgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modgoods.R;

public final class ItemCategorySecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final View vSelect;

  private ItemCategorySecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCategory, @NonNull View vSelect) {
    this.rootView = rootView;
    this.tvCategory = tvCategory;
    this.vSelect = vSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategorySecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategorySecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the view is attached on the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_category_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategorySecondBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tv_category first, then v_select. When both are missing, the error names
    // tv_category, because id still holds that value at the break.
    missingId: {
      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.v_select;
      View vSelect = ViewBindings.findChildViewById(rootView, id);
      if (vSelect == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws after the lookups succeed.
      return new ItemCategorySecondBinding((ConstraintLayout) rootView, tvCategory, vSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
