/*
 * Binds the activity_guess_like_goods_list layout: a ConstraintLayout root with a
 * BaseRowLoadDataListView, a StatusBarView and a ToolBarView. Inflate creates the view tree under
 * an optional parent and passes its root to bind. Bind resolves the three children by id in a
 * fixed order and throws on the first one absent. As a result, every public field of a returned
 * binding refers to a real view.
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
import com.midevan.modcommon.widget.StatusBarView;
import com.midevan.modcommon.widget.ToolBarView;
import com.midevan.modhome.R;

public final class ActivityGuessLikeGoodsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseRowLoadDataListView goodsListRv;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final ToolBarView toolBarView;

  private ActivityGuessLikeGoodsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseRowLoadDataListView goodsListRv, @NonNull StatusBarView statusBarView,
      @NonNull ToolBarView toolBarView) {
    this.rootView = rootView;
    this.goodsListRv = goodsListRv;
    this.statusBarView = statusBarView;
    this.toolBarView = toolBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuessLikeGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuessLikeGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed as attachToRoot, so the inflater uses the parent only for layout
    // params. Attaching is then done explicitly below, and that needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_guess_like_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuessLikeGoodsListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order goods_list_rv, statusBarView, tool_bar_view, and id is overwritten
    // before each one. If both statusBarView and tool_bar_view are absent, the break happens at
    // the first of them, so only statusBarView is reported.
    missingId: {
      id = R.id.goods_list_rv;
      BaseRowLoadDataListView goodsListRv = ViewBindings.findChildViewById(rootView, id);
      if (goodsListRv == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tool_bar_view;
      ToolBarView toolBarView = ViewBindings.findChildViewById(rootView, id);
      if (toolBarView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, because the cast is unchecked. A different
      // root type throws ClassCastException rather than the missing-view exception.
      return new ActivityGuessLikeGoodsListBinding((ConstraintLayout) rootView, goodsListRv,
          statusBarView, toolBarView);
    }
    // The message uses the resource entry name, which is readable, rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
