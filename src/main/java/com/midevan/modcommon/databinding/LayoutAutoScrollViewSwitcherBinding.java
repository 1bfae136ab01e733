/*
 * Binds the auto-scroll switcher layout, whose root is a ViewSwitcher holding two TextViews, to
 * typed fields. inflate builds the tree and passes it to bind, which finds t1 and t2 below the
 * root and reuses the root as viewSwitcher.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;

public final class LayoutAutoScrollViewSwitcherBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  /**
   * The same object as the root; getRoot and this field return one ViewSwitcher.
   */
  @NonNull
  public final ViewSwitcher viewSwitcher;

  private LayoutAutoScrollViewSwitcherBinding(@NonNull ViewSwitcher rootView, @NonNull TextView t1,
      @NonNull TextView t2, @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.t1 = t1;
    this.t2 = t2;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAutoScrollViewSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAutoScrollViewSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_auto_scroll_view_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAutoScrollViewSwitcherBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // t1 is checked first, so if both text views are missing only t1 is named.
      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches only below it; a
      // root of another type throws ClassCastException.
      ViewSwitcher viewSwitcher = (ViewSwitcher) rootView;

      return new LayoutAutoScrollViewSwitcherBinding((ViewSwitcher) rootView, t1, t2, viewSwitcher);
    }
    // Reached only through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
