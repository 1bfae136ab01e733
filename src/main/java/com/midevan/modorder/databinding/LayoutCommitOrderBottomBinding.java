/*
 * Binds the layout_commit_order_bottom view tree to typed fields for its amount,
 * total-description, total-discount and commit views, each set once in the private constructor.
 * Both inflate overloads run into bind, which looks up each child by ID. If one is absent, bind
 * throws on the first absent ID; otherwise it wraps the root. Callers read the views through the
 * fields and the container through getRoot.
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

public final class LayoutCommitOrderBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other view fields, it is final and never null once built, because only bind calls the
   * constructor, and it rejects absent views first.
   */
  @NonNull
  public final TextView amountPrice;

  @NonNull
  public final MediumTextView orderCommit;

  @NonNull
  public final MediumTextView tvTotalDesc;

  @NonNull
  public final TextView tvTotalDiscount;

  private LayoutCommitOrderBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountPrice, @NonNull MediumTextView orderCommit,
      @NonNull MediumTextView tvTotalDesc, @NonNull TextView tvTotalDiscount) {
    this.rootView = rootView;
    this.amountPrice = amountPrice;
    this.orderCommit = orderCommit;
    this.tvTotalDesc = tvTotalDesc;
    this.tvTotalDiscount = tvTotalDiscount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommitOrderBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommitOrderBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size layout params for that parent
    // without adding the view. The addView below then attaches only when asked, which needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.layout_commit_order_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommitOrderBottomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several IDs are absent the exception names the first
      // one here. For example, a layout missing both order_commit and tv_total_desc reports
      // order_commit.
      id = R.id.amount_price;
      TextView amountPrice = ViewBindings.findChildViewById(rootView, id);
      if (amountPrice == null) {
        break missingId;
      }

      id = R.id.order_commit;
      MediumTextView orderCommit = ViewBindings.findChildViewById(rootView, id);
      if (orderCommit == null) {
        break missingId;
      }

      id = R.id.tv_total_desc;
      MediumTextView tvTotalDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDesc == null) {
        break missingId;
      }

      id = R.id.tv_total_discount;
      TextView tvTotalDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDiscount == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutCommitOrderBottomBinding((ConstraintLayout) rootView, amountPrice,
          orderCommit, tvTotalDesc, tvTotalDiscount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
