/*
 * Binds the four child views of the layout_search_associate_view layout, rooted in a
 * ConstraintLayout, to typed fields. They include a RecyclerView and widget classes from this
 * module and other libraries. inflate creates the layout and passes its root to bind. bind
 * resolves each child by id in a fixed order and builds the binding only when all four are found;
 * otherwise it throws naming the first missing id.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.MediumTextView;
import com.noober.background.view.BLTextView;

public final class LayoutSearchAssociateViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivStore;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final BLTextView tvGo;

  @NonNull
  public final MediumTextView tvName;

  /**
   * Private; bind is its only caller, and it calls this only after every lookup succeeded.
   */
  private LayoutSearchAssociateViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivStore, @NonNull RecyclerView rvGoods, @NonNull BLTextView tvGo,
      @NonNull MediumTextView tvName) {
    this.rootView = rootView;
    this.ivStore = ivStore;
    this.rvGoods = rvGoods;
    this.tvGo = tvGo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchAssociateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchAssociateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call, so the returned view is the layout root that
    // bind casts rather than parent.
    View root = inflater.inflate(R.layout.layout_search_associate_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchAssociateViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_store;
      // Searches only descendants of rootView. A root that is not a ViewGroup gives null, so
      // iv_store is reported.
      ImageFilterView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_go;
      BLTextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MediumTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutSearchAssociateViewBinding((ConstraintLayout) rootView, ivStore, rvGoods,
          tvGo, tvName);
    }
    // Example: if only tv_go is absent, iv_store and rv_goods are found, the check stops at tv_go,
    // and tv_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
