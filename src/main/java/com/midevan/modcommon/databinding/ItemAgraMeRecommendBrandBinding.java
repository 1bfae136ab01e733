/*
 * Inflates or binds R.layout.item_agra_me_recommend_brand, whose root view is itself the only
 * bound view. bind does no child lookup: it casts the root to ImageFilterView and stores it as
 * both rootView and coverIv.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.midevan.modcommon.R;

public final class ItemAgraMeRecommendBrandBinding implements ViewBinding {
  @NonNull
  private final ImageFilterView rootView;

  @NonNull
  public final ImageFilterView coverIv;

  /**
   * Both arguments are the same object when called from bind.
   */
  private ItemAgraMeRecommendBrandBinding(@NonNull ImageFilterView rootView,
      @NonNull ImageFilterView coverIv) {
    this.rootView = rootView;
    this.coverIv = coverIv;
  }

  @Override
  @NonNull
  public ImageFilterView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgraMeRecommendBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgraMeRecommendBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_agra_me_recommend_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgraMeRecommendBrandBinding bind(@NonNull View rootView) {
    // Fails fast with a plain message, since there is no id lookup to report on.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an ImageFilterView, or this cast throws ClassCastException.
    ImageFilterView coverIv = (ImageFilterView) rootView;

    return new ItemAgraMeRecommendBrandBinding((ImageFilterView) rootView, coverIv);
  }
}
