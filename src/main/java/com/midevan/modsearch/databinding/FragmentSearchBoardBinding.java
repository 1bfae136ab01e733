/*
 * Binds the views of the fragment_search_board layout into typed fields: a ConstraintLayout root
 * holding a Group, a RecyclerView, a MediumTextView and a plain TextView. Callers get an instance
 * from inflate, which builds the layout and hands its root to bind, or from bind directly on a
 * view that already holds that layout. bind looks up each child by id in a fixed order and throws
 * a NullPointerException naming the first id it cannot find, so a returned instance has every
 * field set.
 */
package com.midevan.modsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modsearch.R;

public final class FragmentSearchBoardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group group;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MediumTextView tvBoardType;

  @NonNull
  public final TextView tvMore;

  private FragmentSearchBoardBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
      @NonNull RecyclerView recyclerView, @NonNull MediumTextView tvBoardType,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.group = group;
    this.recyclerView = recyclerView;
    this.tvBoardType = tvBoardType;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to resolve against, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root. With attach
    // on, it would return the parent instead, and bind's cast would then act on the wrong view. A
    // given parent only lends layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_search_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBoardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_board_type;
      MediumTextView tvBoardType = ViewBindings.findChildViewById(rootView, id);
      if (tvBoardType == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Because every child lookup has
      // already succeeded, a different root type surfaces as ClassCastException rather than the
      // missing-view error.
      return new FragmentSearchBoardBinding((ConstraintLayout) rootView, group, recyclerView,
          tvBoardType, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
