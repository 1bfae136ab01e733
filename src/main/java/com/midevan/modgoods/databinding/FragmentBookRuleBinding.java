/*
 * Binds the book rule fragment layout: a LinearLayoutCompat root holding a ShapeableImageView, a
 * ConstraintLayout container, a RecyclerView, a TextView and a MediumTextView. bind resolves the
 * five children in field order, and the first lookup that returns null breaks to an error path
 * that throws a NullPointerException with that view's resource name. Both inflate overloads
 * delegate to bind after inflating without attaching. Every field is final and non-null once
 * construction succeeds.
 */
package com.midevan.modgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modgoods.R;

public final class FragmentBookRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView ivBrand;

  /**
   * A child ConstraintLayout found by id, separate from the LinearLayoutCompat root.
   */
  @NonNull
  public final ConstraintLayout layoutBrand;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final MediumTextView tvBrandTitle;

  private FragmentBookRuleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView ivBrand, @NonNull ConstraintLayout layoutBrand,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvBrand,
      @NonNull MediumTextView tvBrandTitle) {
    this.rootView = rootView;
    this.ivBrand = ivBrand;
    this.layoutBrand = layoutBrand;
    this.recyclerView = recyclerView;
    this.tvBrand = tvBrand;
    this.tvBrandTitle = tvBrandTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the view is added by the explicit addView
    // below. That step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_book_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookRuleBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. If tv_brand is missing, for example, the break leaves id
    // equal to R.id.tv_brand and the message names it.
    int id;
    // Lookups run in a fixed order, so when several children are missing only the first, iv_brand
    // being checked first, is reported.
    missingId: {
      id = R.id.iv_brand;
      ShapeableImageView ivBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.layout_brand;
      ConstraintLayout layoutBrand = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrand == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_brand_title;
      MediumTextView tvBrandTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat and throws a ClassCastException if the layout's top
      // element has another type.
      return new FragmentBookRuleBinding((LinearLayoutCompat) rootView, ivBrand, layoutBrand,
          recyclerView, tvBrand, tvBrandTitle);
    }
    // getResourceName gives the full name of the failed id so that the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
