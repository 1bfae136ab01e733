/*
 * Wraps the layout_category_kingkong layout: a ConstraintLayout root with a KingKongIndicator, a
 * ViewPager2 and a RelativeLayout. Inflating leads into bind, which resolves the three children in
 * a fixed order and stops at the first one that is absent. The resulting object just holds these
 * references, and any link between the indicator and the pager is made by callers.
 */
package com.midevan.modgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.midevan.modcommon.widget.home.KingKongIndicator;
import com.midevan.modgoods.R;

public final class LayoutCategoryKingkongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KingKongIndicator indicator;

  @NonNull
  public final ViewPager2 kingKongVp;

  @NonNull
  public final RelativeLayout vpFrame;

  private LayoutCategoryKingkongBinding(@NonNull ConstraintLayout rootView,
      @NonNull KingKongIndicator indicator, @NonNull ViewPager2 kingKongVp,
      @NonNull RelativeLayout vpFrame) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.kingKongVp = kingKongVp;
    this.vpFrame = vpFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCategoryKingkongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCategoryKingkongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive LayoutParams here. Attaching is done separately below, so
    // bind receives the layout's own root.
    View root = inflater.inflate(R.layout.layout_category_kingkong, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCategoryKingkongBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    // findChildViewById searches the root's descendants but never the root itself. Breaking out
    // with id set is what lets the message below name the exact missing view.
    missingId: {
      id = R.id.indicator;
      KingKongIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // If both indicator and king_kong_vp are missing, the message names indicator, since lookups
      // run in the order written.
      id = R.id.king_kong_vp;
      ViewPager2 kingKongVp = ViewBindings.findChildViewById(rootView, id);
      if (kingKongVp == null) {
        break missingId;
      }

      id = R.id.vpFrame;
      RelativeLayout vpFrame = ViewBindings.findChildViewById(rootView, id);
      if (vpFrame == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new LayoutCategoryKingkongBinding((ConstraintLayout) rootView, indicator, kingKongVp,
          vpFrame);
    }
    // Reached only after a break, so id is the first id in this sequence that had no matching
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
