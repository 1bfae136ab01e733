/*
 * Binds the item_discount_detail_choose_indicator layout, whose ConstraintLayout root also serves
 * as indicatorRoot and holds one required text view. With only one lookup, bind needs no labelled
 * block: it checks tv_indicator directly and throws with that ID's resource name if the view is
 * absent.
 */
package com.midevan.modcart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcart.R;

public final class ItemDiscountDetailChooseIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout indicatorRoot;

  @NonNull
  public final TextView tvIndicator;

  /**
   * indicatorRoot and rootView are the same view, stored twice under different names.
   */
  private ItemDiscountDetailChooseIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout indicatorRoot, @NonNull TextView tvIndicator) {
    this.rootView = rootView;
    this.indicatorRoot = indicatorRoot;
    this.tvIndicator = tvIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountDetailChooseIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountDetailChooseIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the root's layout params are built; addView performs the
    // attach when requested, leaving the indicator root as the view that bind receives.
    View root = inflater.inflate(R.layout.item_discount_detail_choose_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountDetailChooseIndicatorBinding bind(@NonNull View rootView) {
    // A cast, not a lookup, because the root is the indicator container itself. A root of another
    // view type fails here with ClassCastException before any child is searched.
    ConstraintLayout indicatorRoot = (ConstraintLayout) rootView;

    int id = R.id.tv_indicator;
    TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
    if (tvIndicator == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemDiscountDetailChooseIndicatorBinding((ConstraintLayout) rootView, indicatorRoot,
        tvIndicator);
  }
}
