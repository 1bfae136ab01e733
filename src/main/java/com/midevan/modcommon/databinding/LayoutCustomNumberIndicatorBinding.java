/*
 * Binds a page-number indicator whose LinearLayout root holds two DINTextView children, one for
 * the current page and one for the total. Both inflate overloads pass the new root to bind. bind
 * finds the two children by ID and throws a NullPointerException naming the first missing one, so
 * a returned binding always has both set.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.DINTextView;

public final class LayoutCustomNumberIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DINTextView currentPageTv;

  @NonNull
  public final DINTextView totalPageTv;

  private LayoutCustomNumberIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull DINTextView currentPageTv, @NonNull DINTextView totalPageTv) {
    this.rootView = rootView;
    this.currentPageTv = currentPageTv;
    this.totalPageTv = totalPageTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomNumberIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomNumberIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching happens through addView, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_custom_number_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomNumberIndicatorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // current_page_tv is checked first, so it is the one named if neither child exists.
      id = R.id.current_page_tv;
      DINTextView currentPageTv = ViewBindings.findChildViewById(rootView, id);
      if (currentPageTv == null) {
        break missingId;
      }

      id = R.id.total_page_tv;
      DINTextView totalPageTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPageTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after both lookups have succeeded.
      return new LayoutCustomNumberIndicatorBinding((LinearLayout) rootView, currentPageTv,
          totalPageTv);
    }
    // id holds the ID of the failed lookup, and getResourceName gives its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
