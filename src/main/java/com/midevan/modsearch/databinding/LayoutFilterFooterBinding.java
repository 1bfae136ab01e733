/*
 * Gives typed access to the filter footer's reset and confirm text views under a LinearLayout
 * root. Both inflate overloads create the layout and hand its root to bind. bind looks up each
 * required view by ID and throws at once if one is absent, so every field of a built instance is
 * non-null.
 */
package com.midevan.modsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.midevan.modsearch.R;

/**
 * Holds the views of layout_filter_footer: a LinearLayout root with tvResetFilter, tvConfirmFilter.
 */
public final class LayoutFilterFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvResetFilter;

  @NonNull
  public final TextView tvConfirmFilter;

  private LayoutFilterFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvResetFilter, @NonNull TextView tvConfirmFilter) {
    this.rootView = rootView;
    this.tvResetFilter = tvResetFilter;
    this.tvConfirmFilter = tvConfirmFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root rather than
    // parent, while parent still supplies layout params. Passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_filter_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterFooterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break therefore leaves id on the first
    // view not found, and the exception below names that view.
    missingId: {
      id = R.id.tv_reset_filter;
      TextView tvResetFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvResetFilter == null) {
        break missingId;
      }

      id = R.id.tv_confirm_filter;
      TextView tvConfirmFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmFilter == null) {
        break missingId;
      }

      return new LayoutFilterFooterBinding((LinearLayout) rootView, tvResetFilter, tvConfirmFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
