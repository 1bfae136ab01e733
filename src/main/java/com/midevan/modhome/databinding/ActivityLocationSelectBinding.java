/*
 * Binds the activity_location_select layout: a ConstraintLayout root holding a LocationAnchorView,
 * a back ImageView, a RecyclerView, a FragmentContainerView, two TextViews, a StatusBarView and a
 * nested ConstraintLayout. Inflate builds the tree and hands its root to bind. Bind looks up the
 * eight children by id in declaration order and stops at the first one that is missing. The
 * private constructor is reached only after all eight lookups succeed. This means callers can use
 * any field without null checks, and a bad layout fails once, at bind time, rather than later at
 * the point of use.
 */
package com.midevan.modhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.StatusBarView;
import com.midevan.modcommon.widget.home.LocationAnchorView;
import com.midevan.modhome.R;

public final class ActivityLocationSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocationAnchorView anchorView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RecyclerView locationRv;

  @NonNull
  public final FragmentContainerView searchResultContainer;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final ConstraintLayout toolBarRoot;

  @NonNull
  public final TextView wordTip;

  /**
   * Takes the already resolved views in the same order that bind finds them. The only caller is
   * bind, so a binding cannot be built with null children.
   */
  private ActivityLocationSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocationAnchorView anchorView, @NonNull ImageView backIv,
      @NonNull RecyclerView locationRv, @NonNull FragmentContainerView searchResultContainer,
      @NonNull TextView searchTv, @NonNull StatusBarView statusBarView,
      @NonNull ConstraintLayout toolBarRoot, @NonNull TextView wordTip) {
    this.rootView = rootView;
    this.anchorView = anchorView;
    this.backIv = backIv;
    this.locationRv = locationRv;
    this.searchResultContainer = searchResultContainer;
    this.searchTv = searchTv;
    this.statusBarView = statusBarView;
    this.toolBarRoot = toolBarRoot;
    this.wordTip = wordTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the caller's flag is applied separately through addView. If
    // that flag is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_location_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationSelectBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so breaking out of this block leaves id holding the first
    // absent view's id. For example, if anchor_view and back_iv exist but location_rv does not,
    // the exception names location_rv, and the later views are never searched.
    missingId: {
      id = R.id.anchor_view;
      LocationAnchorView anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.location_rv;
      RecyclerView locationRv = ViewBindings.findChildViewById(rootView, id);
      if (locationRv == null) {
        break missingId;
      }

      id = R.id.search_result_container;
      // The container is only located here. Nothing in this class places a fragment into it.
      FragmentContainerView searchResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchResultContainer == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tool_bar_root;
      // toolBarRoot is a separate ConstraintLayout found inside the root, not the root itself,
      // which getRoot returns.
      ConstraintLayout toolBarRoot = ViewBindings.findChildViewById(rootView, id);
      if (toolBarRoot == null) {
        break missingId;
      }

      id = R.id.word_tip;
      TextView wordTip = ViewBindings.findChildViewById(rootView, id);
      if (wordTip == null) {
        break missingId;
      }

      // The root is cast without a check. A root that is not a ConstraintLayout throws
      // ClassCastException here, even though all eight children were found.
      return new ActivityLocationSelectBinding((ConstraintLayout) rootView, anchorView, backIv,
          locationRv, searchResultContainer, searchTv, statusBarView, toolBarRoot, wordTip);
    }
    // getResourceName turns the integer id left by the break into its readable resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
