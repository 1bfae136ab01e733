/*
 * Binds layout_king_kong_view, whose LinearLayout root holds a KingKongIndicator and a
 * RecyclerView. The single-argument inflate delegates with no parent and no attaching. The
 * three-argument form inflates, optionally adds the root to parent, and hands it to bind, which
 * resolves both children and returns the binding.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.home.KingKongIndicator;

public final class LayoutKingKongViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KingKongIndicator indicator;

  @NonNull
  public final RecyclerView kingKongRv;

  private LayoutKingKongViewBinding(@NonNull LinearLayout rootView,
      @NonNull KingKongIndicator indicator, @NonNull RecyclerView kingKongRv) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.kingKongRv = kingKongRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKingKongViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKingKongViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attachToParent is applied by the explicit
    // addView, so the same layout root is returned either way.
    View root = inflater.inflate(R.layout.layout_king_kong_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKingKongViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so if both views were absent the error would report
    // R.id.indicator, the first one checked.
    missingId: {
      id = R.id.indicator;
      KingKongIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.king_kong_rv;
      RecyclerView kingKongRv = ViewBindings.findChildViewById(rootView, id);
      if (kingKongRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for example when
      // bind is handed a view from another layout.
      return new LayoutKingKongViewBinding((LinearLayout) rootView, indicator, kingKongRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
