/*
 * Inflates item_homestay_service and holds its ConstraintLayout root with a RecyclerView and a
 * TextView. Both inflate overloads route through bind, which resolves the two children by id and
 * throws naming the first absent one.
 */
package com.midevan.modgoods.databinding;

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

import com.midevan.modgoods.R;

public final class ItemHomestayServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView glAttr;

  @NonNull
  public final TextView tvType;

  private ItemHomestayServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView glAttr, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.glAttr = glAttr;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomestayServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomestayServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand rather than by the inflater; a true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_homestay_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomestayServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.gl_attr;
      RecyclerView glAttr = ViewBindings.findChildViewById(rootView, id);
      if (glAttr == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when gl_attr and tv_type both resolved; the root cast fails if the layout's
      // top view is not a ConstraintLayout.
      return new ItemHomestayServiceBinding((ConstraintLayout) rootView, glAttr, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
