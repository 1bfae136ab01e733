/*
 * Wraps the order search result screen's layout so callers reach its views through typed fields
 * instead of repeated lookups. Either inflate overload loads the layout and hands the new view
 * tree to bind, which finds each required child by id and builds one instance holding them. bind
 * can also be called directly on a tree inflated elsewhere. Every field is final, so the object
 * stays valid for the life of that view tree.
 */
package com.midevan.modorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.ClearEditText;
import com.midevan.modorder.R;

public final class ActivityOrderSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final ClearEditText edSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout linear;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final TextView tvSearch;

  private ActivityOrderSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView container, @NonNull ClearEditText edSearch,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout linear,
      @NonNull LinearLayout linearSearch, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.container = container;
    this.edSearch = edSearch;
    this.ivBack = ivBack;
    this.linear = linear;
    this.linearSearch = linearSearch;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Declared as LinearLayout rather than View, so callers get the root with its real type and
    // need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityOrderSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so parent only supplies layout
    // parameters. Attaching is done by hand below, which is why parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSearchResultBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of the block with id still set
    // to that view's id. For example, if container is found but ed_search is not, bind stops at
    // the second lookup and reports ed_search.
    missingId: {
      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ed_search;
      ClearEditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linear;
      ConstraintLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear_search;
      LinearLayout linearSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearSearch == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree whose top view is another type fails here with
      // a ClassCastException even when all six children exist.
      return new ActivityOrderSearchResultBinding((LinearLayout) rootView, container, edSearch,
          ivBack, linear, linearSearch, tvSearch);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/name, so
    // the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
