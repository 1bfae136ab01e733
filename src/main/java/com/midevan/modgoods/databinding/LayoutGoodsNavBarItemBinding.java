/*
 * Wraps the layout_goods_nav_bar_item layout: a LinearLayout root holding an indicator view and a
 * tab TextView. inflate builds the tree and passes its root to bind. bind resolves the two
 * children in order and throws with the resource name of the first one missing.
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

import com.midevan.modgoods.R;

public final class LayoutGoodsNavBarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so only View members are available without a cast, whatever class the
   * layout declares for tv_indicator.
   */
  @NonNull
  public final View tvIndicator;

  @NonNull
  public final TextView tvTab;

  private LayoutGoodsNavBarItemBinding(@NonNull LinearLayout rootView, @NonNull View tvIndicator,
      @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.tvIndicator = tvIndicator;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsNavBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsNavBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for LayoutParams only. The addView below performs the attach when asked.
    View root = inflater.inflate(R.layout.layout_goods_nav_bar_item, parent, false);
    // A true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsNavBarItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    // tv_indicator is checked before tv_tab, so if both are missing, only tv_indicator is
    // reported.
    missingId: {
      id = R.id.tv_indicator;
      // findChildViewById is generic in its return type, so it can be assigned to View as well as
      // to any subclass.
      View tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new LayoutGoodsNavBarItemBinding((LinearLayout) rootView, tvIndicator, tvTab);
    }
    // id holds the missing view's id, and getResourceName turns it into the full package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
