/*
 * Binds the view_agra_me_attention layout, whose root is a RoundConstraintLayout containing a
 * SmartRefreshLayout and a StatusRV. inflate produces the root detached, optionally adds it to the
 * parent with addView, then calls bind. bind resolves refresh and statusRv by ID and throws if
 * either is absent.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.RoundConstraintLayout;
import com.midevan.modcommon.widget.StatusRV;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ViewAgraMeAttentionBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final StatusRV statusRv;

  private ViewAgraMeAttentionBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull StatusRV statusRv) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.statusRv = statusRv;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAgraMeAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAgraMeAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from the parent's
    // layout params without adding it. Attachment happens only through addView.
    View root = inflater.inflate(R.layout.view_agra_me_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAgraMeAttentionBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one ends the block and is reported.
    int id;
    // id is set before each lookup, so after a break it names the view that was not found. For
    // example, a layout lacking R.id.statusRv reports statusRv even though refresh was found.
    missingId: {
      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.statusRv;
      StatusRV statusRv = ViewBindings.findChildViewById(rootView, id);
      if (statusRv == null) {
        break missingId;
      }

      return new ViewAgraMeAttentionBinding((RoundConstraintLayout) rootView, refresh, statusRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
