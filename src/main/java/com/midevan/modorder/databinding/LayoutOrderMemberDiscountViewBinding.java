/*
 * Binds the member-discount row, a LinearLayoutCompat root with two text children. inflate expands
 * the resource and passes the root to bind. bind checks tv_content and then tv_price and throws on
 * the first one missing, so a constructed binding always has both views.
 */
package com.midevan.modorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modorder.R;

public final class LayoutOrderMemberDiscountViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MediumTextView tvContent;

  @NonNull
  public final TextView tvPrice;

  private LayoutOrderMemberDiscountViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MediumTextView tvContent, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderMemberDiscountViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied, and the caller sets
    // LayoutParams when attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderMemberDiscountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. Attaching is left to addView below, which needs a
    // non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_order_member_discount_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderMemberDiscountViewBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child so that its id can be reported.
    int id;
    missingId: {
      // If tv_content is missing, the break leaves id as R.id.tv_content and tv_price is never
      // looked up.
      id = R.id.tv_content;
      MediumTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast only after both lookups, so a root that is not a LinearLayoutCompat fails
      // here with ClassCastException.
      return new LayoutOrderMemberDiscountViewBinding((LinearLayoutCompat) rootView, tvContent,
          tvPrice);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
