/*
 * Inflates item_group_buy_join and keeps references to its LinearLayout root and three children: a
 * LinearLayout, a MediumTextView and a TextView. Either inflate overload passes the new root to
 * bind, which resolves the children by id in declaration order and throws on the first one that is
 * absent.
 */
package com.midevan.modgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modgoods.R;

public final class ItemGroupBuyJoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final MediumTextView tvJoin;

  @NonNull
  public final TextView tvLeftJoiner;

  private ItemGroupBuyJoinBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAvatar, @NonNull MediumTextView tvJoin,
      @NonNull TextView tvLeftJoiner) {
    this.rootView = rootView;
    this.llAvatar = llAvatar;
    this.tvJoin = tvJoin;
    this.tvLeftJoiner = tvLeftJoiner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupBuyJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller is responsible for adding
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupBuyJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attachment is left to the addView call
    // below, so the root is added once.
    View root = inflater.inflate(R.layout.item_group_buy_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupBuyJoinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If ll_avatar and tv_join resolve but tv_left_joiner does not, id is R.id.tv_left_joiner when
    // the block exits, and that resource name ends up in the message.
    missingId: {
      id = R.id.ll_avatar;
      LinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.tv_join;
      MediumTextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_left_joiner;
      TextView tvLeftJoiner = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftJoiner == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other type throws ClassCastException here
      // rather than the missing-view error.
      return new ItemGroupBuyJoinBinding((LinearLayout) rootView, llAvatar, tvJoin, tvLeftJoiner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
