/*
 * Binds the activity_guess_like_comment_list layout, whose ConstraintLayout root holds a
 * BaseRowLoadDataListView and a ToolBarView. The one-argument inflate delegates with no parent.
 * The three-argument inflate builds the view tree and passes its root to bind. Bind can also be
 * called directly on a view that is already inflated. A binding is only constructed once every
 * required child has been found, so no public field of a returned instance is null.
 */
package com.midevan.modhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.BaseRowLoadDataListView;
import com.midevan.modcommon.widget.ToolBarView;
import com.midevan.modhome.R;

public final class ActivityGuessLikeCommentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseRowLoadDataListView commentRv;

  @NonNull
  public final ToolBarView toolBarView;

  private ActivityGuessLikeCommentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseRowLoadDataListView commentRv, @NonNull ToolBarView toolBarView) {
    this.rootView = rootView;
    this.commentRv = commentRv;
    this.toolBarView = toolBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuessLikeCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuessLikeCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attachToRoot argument is always false here, and the optional add happens on
    // the next lines. The parent only lets the inflater build matching layout params, so calling
    // with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_guess_like_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuessLikeCommentListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first absent
    // view. For example, a layout that has comment_rv but no tool_bar_view exits with id equal to
    // R.id.tool_bar_view.
    missingId: {
      id = R.id.comment_rv;
      BaseRowLoadDataListView commentRv = ViewBindings.findChildViewById(rootView, id);
      if (commentRv == null) {
        break missingId;
      }

      id = R.id.tool_bar_view;
      ToolBarView toolBarView = ViewBindings.findChildViewById(rootView, id);
      if (toolBarView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after both children were found.
      return new ActivityGuessLikeCommentListBinding((ConstraintLayout) rootView, commentRv,
          toolBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
