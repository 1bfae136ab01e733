/*
 * Binds the item_guess_like_comment layout: a RoundConstraintLayout root with an ImageFilterView,
 * two TextViews and an ImageView. Inflate builds the tree under an optional parent and passes the
 * root to bind. Bind resolves the four children by id in order and throws a NullPointerException
 * on the first absent one. A binding is only constructed when all four were found.
 */
package com.midevan.modhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.RoundConstraintLayout;
import com.midevan.modhome.R;

public final class ItemGuessLikeCommentBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageFilterView commentIv;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final ImageView userHeadIv;

  @NonNull
  public final TextView userNameTv;

  private ItemGuessLikeCommentBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageFilterView commentIv, @NonNull TextView commentTv,
      @NonNull ImageView userHeadIv, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.commentIv = commentIv;
    this.commentTv = commentTv;
    this.userHeadIv = userHeadIv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuessLikeCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuessLikeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false here, the parent serves only for layout params. The explicit
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_guess_like_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuessLikeCommentBinding bind(@NonNull View rootView) {
    int id;
    // The id variable tracks the lookup in progress, so that the code after this block can name
    // the failing view. For example, a layout missing user_head_iv reports user_head_iv, and
    // user_name_tv is never searched.
    missingId: {
      id = R.id.comment_iv;
      // The view with this id must be an ImageFilterView, or a subclass of it, to be assigned to
      // this field.
      ImageFilterView commentIv = ViewBindings.findChildViewById(rootView, id);
      if (commentIv == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      TextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.user_head_iv;
      ImageView userHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (userHeadIv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The root must be a RoundConstraintLayout. Otherwise the unchecked cast throws
      // ClassCastException, even though all four children exist.
      return new ItemGuessLikeCommentBinding((RoundConstraintLayout) rootView, commentIv, commentTv,
          userHeadIv, userNameTv);
    }
    // getResourceName converts the integer id left by the break into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
