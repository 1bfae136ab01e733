/*
 * Gives typed access to the home_stay_search_price_filter layout: its LinearLayout root, clear and
 * confirm BLTextViews, a FlexboxLayout and a price TextView. Both inflate paths end in bind. bind
 * resolves the four children in order and throws on the first one it cannot find. Callers read the
 * public final fields and never look anything up again.
 */
package com.midevan.modgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.midevan.modgoods.R;
import com.noober.background.view.BLTextView;

public final class HomeStaySearchPriceFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLTextView clear;

  @NonNull
  public final BLTextView confirm;

  @NonNull
  public final FlexboxLayout filter;

  @NonNull
  public final TextView price;

  private HomeStaySearchPriceFilterBinding(@NonNull LinearLayout rootView,
      @NonNull BLTextView clear, @NonNull BLTextView confirm, @NonNull FlexboxLayout filter,
      @NonNull TextView price) {
    this.rootView = rootView;
    this.clear = clear;
    this.confirm = confirm;
    this.filter = filter;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeStaySearchPriceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeStaySearchPriceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does it on request. Passing true with a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.home_stay_search_price_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeStaySearchPriceFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clear;
      // The checks run in the order clear, confirm, filter, price, and that order decides which id
      // the error reports.
      BLTextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.confirm;
      BLTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.filter;
      FlexboxLayout filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // This is reached only when all four views were found. The root must be a LinearLayout for
      // the cast to succeed.
      return new HomeStaySearchPriceFilterBinding((LinearLayout) rootView, clear, confirm, filter,
          price);
    }
    // For example, if filter is missing, id still equals R.id.filter here, and the message ends
    // with that resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
