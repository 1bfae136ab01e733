/*
 * Binds the item_search_board layout, a ConstraintLayout root with an ImageView, a DINBoldTextView
 * and a TextView, into typed fields. Both inflate overloads end in bind. bind resolves iv_index,
 * tv_index and tv_name in that order and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.midevan.modsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.DINBoldTextView;
import com.midevan.modsearch.R;

public final class ItemSearchBoardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIndex;

  @NonNull
  public final DINBoldTextView tvIndex;

  @NonNull
  public final TextView tvName;

  private ItemSearchBoardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIndex,
      @NonNull DINBoldTextView tvIndex, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIndex = ivIndex;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off keeps root as the layout's own root, which bind casts to
    // ConstraintLayout. With attach on, the inflater would return the parent.
    View root = inflater.inflate(R.layout.item_search_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBoardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_index;
      ImageView ivIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivIndex == null) {
        break missingId;
      }

      id = R.id.tv_index;
      // The tv_index id is also used by ItemSearchBoardCardBinding, and both type it as
      // DINBoldTextView. The layout must supply that class under this id, or the cast at this
      // assignment fails.
      DINBoldTextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSearchBoardBinding((ConstraintLayout) rootView, ivIndex, tvIndex, tvName);
    }
    // This line is reached only through a break, so id always holds a value set inside the block.
    // For a missing tv_name, both earlier lookups succeeded and the message names tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
