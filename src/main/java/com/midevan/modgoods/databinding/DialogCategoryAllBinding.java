/*
 * Binds the all-categories dialog layout: a FrameLayout root with a Group, a close ImageView, a
 * RecyclerView and a MediumTextView title. Either inflate overload calls bind on the inflated
 * view. bind resolves the four children by id in field order and throws a NullPointerException
 * naming the first one it cannot find. The fields are final, so a binding always reflects the
 * views present when it was created.
 */
package com.midevan.modgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modgoods.R;

public final class DialogCategoryAllBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ConstraintLayout Group is a helper that carries a list of referenced view ids. It is looked
   * up and null-checked like an ordinary child.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final MediumTextView tvTitle;

  private DialogCategoryAllBinding(@NonNull FrameLayout rootView, @NonNull Group group,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvCategory,
      @NonNull MediumTextView tvTitle) {
    this.rootView = rootView;
    this.group = group;
    this.ivClose = ivClose;
    this.rvCategory = rvCategory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCategoryAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCategoryAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with layout params taken from parent when one is given.
    // Attaching with a null parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_category_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCategoryAllBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the value reaching the error path is always the id that returned
    // null.
    int id;
    missingId: {
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of the root to FrameLayout throws a ClassCastException if the layout's root has a
      // different type.
      return new DialogCategoryAllBinding((FrameLayout) rootView, group, ivClose, rvCategory,
          tvTitle);
    }
    // Builds the message from the resource name of the failed id, not from its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
