/*
 * Wraps the item_home_subject layout so callers reach its RoundConstraintLayout root and its
 * cover_iv image through typed fields instead of their own lookups. The inflate methods create the
 * views and pass the new root to bind, and bind can also take a root that was inflated elsewhere;
 * either way bind resolves the child and is the only place an instance is built.
 */
package com.midevan.zlty.modhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.RoundConstraintLayout;
import com.midevan.zlty.modhome.R;

public final class ItemHomeSubjectBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView coverIv;

  private ItemHomeSubjectBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView coverIv) {
    this.rootView = rootView;
    this.coverIv = coverIv;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater uses parent only to build layout
    // params, and the attach happens once below.
    View root = inflater.inflate(R.layout.item_home_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSubjectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before the lookup so that, if cover_iv is absent, the code after the block names
      // that exact view, in the package:id/cover_iv form that getResourceName returns.
      id = R.id.cover_iv;
      ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RoundConstraintLayout; a root of any other type
      // throws ClassCastException here.
      return new ItemHomeSubjectBinding((RoundConstraintLayout) rootView, coverIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
