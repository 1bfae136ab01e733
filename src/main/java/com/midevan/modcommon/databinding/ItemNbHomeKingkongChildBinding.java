/*
 * Binds the item_nb_home_kingkong_child layout: a ConstraintLayout root holding two ImageViews and
 * a label TextView. inflate passes the new root to bind. bind looks up iv_icon, iv_icon_small and
 * tv_label in that order, and returns a binding only if all three exist. Otherwise it throws an
 * exception naming the first missing id.
 */
package com.midevan.modcommon.databinding;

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

import com.midevan.modcommon.R;

public final class ItemNbHomeKingkongChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both ivIcon and ivIconSmall are required; bind fails if either id is absent from the layout.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconSmall;

  @NonNull
  public final TextView tvLabel;

  private ItemNbHomeKingkongChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivIconSmall, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivIconSmall = ivIconSmall;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNbHomeKingkongChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNbHomeKingkongChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the item root is returned. When attachToParent is true, parent
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_nb_home_kingkong_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNbHomeKingkongChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break leaves id on the first failed lookup. For example, with iv_icon present but
    // iv_icon_small and tv_label both missing, only iv_icon_small is reported.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_small;
      ImageView ivIconSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSmall == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root is cast last, so a non-ConstraintLayout root throws ClassCastException only after
      // all three children were found.
      return new ItemNbHomeKingkongChildBinding((ConstraintLayout) rootView, ivIcon, ivIconSmall,
          tvLabel);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
