/*
 * Binds the third-level category dialog layout, a FrameLayout root with a plain View bg and a
 * RecyclerView. Both inflate paths delegate to bind. bind looks up bg and then rvCategory, and
 * throws a NullPointerException naming the first id not found below the root.
 */
package com.midevan.modgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modgoods.R;

public final class DialogCategoryThirdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific API on it without a cast of their own.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final RecyclerView rvCategory;

  private DialogCategoryThirdBinding(@NonNull FrameLayout rootView, @NonNull View bg,
      @NonNull RecyclerView rvCategory) {
    this.rootView = rootView;
    this.bg = bg;
    this.rvCategory = rvCategory;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCategoryThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCategoryThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_category_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCategoryThirdBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks here, skipping the constructor, and id identifies the
    // missing child.
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      // Casting the root throws a ClassCastException if it is not a FrameLayout.
      return new DialogCategoryThirdBinding((FrameLayout) rootView, bg, rvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
