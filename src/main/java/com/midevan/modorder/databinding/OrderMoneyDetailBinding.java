/*
 * Binds the money detail layout to a close container, a list of payment details and a confirm text
 * view. Both `inflate` overloads hand the new view to `bind`, which looks up the three children in
 * a fixed order. `bind` either returns a binding with all three set or throws, naming the first id
 * it could not find.
 */
package com.midevan.modorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modorder.R;

/**
 * Fields are final and set only by the private constructor, so a binding never changes after
 * `bind` returns it.
 */
public final class OrderMoneyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final RecyclerView rvPayDetail;

  @NonNull
  public final TextView tvConfirm;

  private OrderMoneyDetailBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flClose,
      @NonNull RecyclerView rvPayDetail, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.flClose = flClose;
    this.rvPayDetail = rvPayDetail;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderMoneyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderMoneyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the lookups run first; when attachToParent is true, `parent` must not
    // be null because `addView` is called on it.
    View root = inflater.inflate(R.layout.order_money_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderMoneyDetailBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order `fl_close`, `rv_pay_detail`, `tv_confirm` decides which id is reported when
    // several are missing: with all three absent, only `fl_close` is named.
    missingId: {
      id = R.id.fl_close;
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.rv_pay_detail;
      RecyclerView rvPayDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvPayDetail == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Requires the root to be a `LinearLayout`; any other root type fails this cast.
      return new OrderMoneyDetailBinding((LinearLayout) rootView, flClose, rvPayDetail, tvConfirm);
    }
    // `id` still holds the failed lookup's id, so the exception names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
