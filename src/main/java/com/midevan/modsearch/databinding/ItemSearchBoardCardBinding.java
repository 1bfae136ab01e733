/*
 * Binds the item_search_board_card layout, a ConstraintLayout root with a DINBoldTextView and a
 * TextView, into typed fields. Its fields match ItemSearchBoardBinding without ivIndex. It follows
 * the same path of inflating, then binding by id, then throwing on the first missing id.
 */
package com.midevan.modsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.DINBoldTextView;
import com.midevan.modsearch.R;

public final class ItemSearchBoardCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DINBoldTextView tvIndex;

  @NonNull
  public final TextView tvName;

  private ItemSearchBoardCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull DINBoldTextView tvIndex, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBoardCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not applied against a container and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBoardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_board_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBoardCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_index;
      DINBoldTextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // tv_index is checked before tv_name, so if both are missing the exception names tv_index. A
      // root that is not a ConstraintLayout fails here with ClassCastException instead.
      return new ItemSearchBoardCardBinding((ConstraintLayout) rootView, tvIndex, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
