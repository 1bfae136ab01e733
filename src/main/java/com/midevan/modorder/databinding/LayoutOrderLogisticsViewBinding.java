/*
 * Binds the logistics layout, whose ConstraintLayout root doubles as llOrderDetailLogistics.
 * inflate expands the resource and delegates to bind. bind looks up three text children in order
 * and throws, naming the first missing id, so the private constructor only ever receives non-null
 * views.
 */
package com.midevan.modorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modorder.R;

public final class LayoutOrderLogisticsViewBinding implements ViewBinding {
  /**
   * Refers to the same object as llOrderDetailLogistics, because bind passes the one cast root for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llOrderDetailLogistics;

  @NonNull
  public final TextView tvLogisticsContent;

  @NonNull
  public final MediumTextView tvOrderDetailLogisticsState;

  @NonNull
  public final TextView tvOrderDetailShowLogistics;

  private LayoutOrderLogisticsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llOrderDetailLogistics, @NonNull TextView tvLogisticsContent,
      @NonNull MediumTextView tvOrderDetailLogisticsState,
      @NonNull TextView tvOrderDetailShowLogistics) {
    this.rootView = rootView;
    this.llOrderDetailLogistics = llOrderDetailLogistics;
    this.tvLogisticsContent = tvLogisticsContent;
    this.tvOrderDetailLogisticsState = tvOrderDetailLogisticsState;
    this.tvOrderDetailShowLogistics = tvOrderDetailShowLogistics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderLogisticsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderLogisticsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. When attachToParent is true, addView below attaches
    // the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_order_logistics_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderLogisticsViewBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child so that its id can be reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view message.
      ConstraintLayout llOrderDetailLogistics = (ConstraintLayout) rootView;

      // For example, if tv_logisticsContent is absent, id stays R.id.tv_logisticsContent and
      // neither of the later two ids is checked.
      id = R.id.tv_logisticsContent;
      TextView tvLogisticsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsContent == null) {
        break missingId;
      }

      id = R.id.tv_orderDetail_logisticsState;
      // findChildViewById is generic, so the type comes from this assignment. A view with this id
      // but of another class throws ClassCastException here instead of returning null.
      MediumTextView tvOrderDetailLogisticsState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailLogisticsState == null) {
        break missingId;
      }

      id = R.id.tv_orderDetail_showLogistics;
      TextView tvOrderDetailShowLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailShowLogistics == null) {
        break missingId;
      }

      return new LayoutOrderLogisticsViewBinding((ConstraintLayout) rootView, llOrderDetailLogistics,
          tvLogisticsContent, tvOrderDetailLogisticsState, tvOrderDetailShowLogistics);
    }
    // Only a break reaches this line, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
