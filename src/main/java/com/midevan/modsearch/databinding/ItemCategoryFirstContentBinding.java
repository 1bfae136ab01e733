/*
 * Binds the item_category_first_content layout, a FrameLayout root with a TextView and a plain
 * View, into typed fields. inflate builds the layout, attaches it to the parent only when asked,
 * and passes its root to bind. bind finds both children by id and throws if either is missing, so
 * a returned instance never holds a null view.
 */
package com.midevan.modsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modsearch.R;

public final class ItemCategoryFirstContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View viewIndicatorSelector;

  private ItemCategoryFirstContentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvContent, @NonNull View viewIndicatorSelector) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.viewIndicatorSelector = viewIndicatorSelector;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryFirstContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryFirstContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_first_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryFirstContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_indicator_selector;
      // The field is typed only as View, so any view class with this id is accepted; only its
      // presence is checked.
      View viewIndicatorSelector = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorSelector == null) {
        break missingId;
      }

      return new ItemCategoryFirstContentBinding((FrameLayout) rootView, tvContent,
          viewIndicatorSelector);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view. If tv_content is absent, the error names it even when view_indicator_selector is
    // absent too, since the lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
