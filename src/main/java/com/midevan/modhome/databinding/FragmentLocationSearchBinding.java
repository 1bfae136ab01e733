/*
 * Binds the fragment_location_search layout: a ConstraintLayout root with a back ImageView, a
 * ClearEditText, a RecyclerView, a StatusBarView and a nested ConstraintLayout. Inflate builds the
 * view tree under an optional parent and passes the root to bind. Bind resolves the five children
 * by id in a fixed order. It throws a NullPointerException that names the first missing one, so
 * any returned binding has all of its views present.
 */
package com.midevan.modhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.ClearEditText;
import com.midevan.modcommon.widget.StatusBarView;
import com.midevan.modhome.R;

public final class FragmentLocationSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ClearEditText searchEt;

  @NonNull
  public final RecyclerView searchResultRv;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final ConstraintLayout toolBarRoot;

  private FragmentLocationSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull ClearEditText searchEt,
      @NonNull RecyclerView searchResultRv, @NonNull StatusBarView statusBarView,
      @NonNull ConstraintLayout toolBarRoot) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.searchEt = searchEt;
    this.searchResultRv = searchResultRv;
    this.statusBarView = statusBarView;
    this.toolBarRoot = toolBarRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout params, because attachToRoot is false. Adding to
    // the parent happens below, and it requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_location_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationSearchBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is updated before each search so that the code after the block knows which
    // view was absent. With back_iv present and search_et missing, for example, the message names
    // search_et and the remaining three lookups are skipped.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.search_et;
      ClearEditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_result_rv;
      RecyclerView searchResultRv = ViewBindings.findChildViewById(rootView, id);
      if (searchResultRv == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tool_bar_root;
      // This nested ConstraintLayout is distinct from the root. It is found by id like the other
      // children and is not derived from rootView.
      ConstraintLayout toolBarRoot = ViewBindings.findChildViewById(rootView, id);
      if (toolBarRoot == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout. Otherwise ClassCastException is
      // thrown after all five lookups succeed.
      return new FragmentLocationSearchBinding((ConstraintLayout) rootView, backIv, searchEt,
          searchResultRv, statusBarView, toolBarRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
