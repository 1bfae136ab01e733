/*
 * Binds the dialog_category_filter layout: a FrameLayout root holding two lists and two text
 * views. inflate hands the new tree to bind. bind finds each child by id, in order, and either
 * builds the binding or throws for the first view it cannot find. The fields are final and never
 * null.
 */
package com.midevan.modsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.midevan.modsearch.R;

/**
 * Holds the views of dialog_category_filter: a FrameLayout root with rvFirstCategory, rvSecondCategory, tvResetFilter, tvConfirmFilter.
 */
public final class DialogCategoryFilterBinding implements ViewBinding {
  /**
   * getRoot returns this FrameLayout. The lists and text views are children below it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * rvFirstCategory and rvSecondCategory are only located here. Their adapters and layout managers
   * come from the caller.
   */
  @NonNull
  public final RecyclerView rvFirstCategory;

  @NonNull
  public final RecyclerView rvSecondCategory;

  @NonNull
  public final TextView tvResetFilter;

  @NonNull
  public final TextView tvConfirmFilter;

  /**
   * Only bind calls this constructor, after all four views were found.
   */
  private DialogCategoryFilterBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvFirstCategory, @NonNull RecyclerView rvSecondCategory, @NonNull TextView tvResetFilter, @NonNull TextView tvConfirmFilter) {
    this.rootView = rootView;
    this.rvFirstCategory = rvFirstCategory;
    this.rvSecondCategory = rvSecondCategory;
    this.tvResetFilter = tvResetFilter;
    this.tvConfirmFilter = tvConfirmFilter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. The root is left unattached and has no parent-generated
   * LayoutParams.
   */
  @NonNull
  public static DialogCategoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind needs.
    View root = inflater.inflate(R.layout.dialog_category_filter, parent, false);
    // If attachToParent is true, parent must not be null, because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a FrameLayout root. Any other root type makes the final cast throw ClassCastException.
   */
  @NonNull
  public static DialogCategoryFilterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and the block is left on the first null, so id then names the
    // missing view.
    missingId: {
      id = R.id.rv_first_category;
      // The lookup covers only views below rootView. An id on the root itself is not found.
      RecyclerView rvFirstCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvFirstCategory == null) {
        break missingId;
      }

      id = R.id.rv_second_category;
      RecyclerView rvSecondCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvSecondCategory == null) {
        break missingId;
      }

      id = R.id.tv_reset_filter;
      TextView tvResetFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvResetFilter == null) {
        break missingId;
      }

      id = R.id.tv_confirm_filter;
      TextView tvConfirmFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmFilter == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view.
      return new DialogCategoryFilterBinding((FrameLayout) rootView, rvFirstCategory, rvSecondCategory, tvResetFilter, tvConfirmFilter);
    }
    // The message uses the resource name, for example one ending in id/tv_confirm_filter when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
