/*
 * Wraps the item_adapter_onsale_sketchy layout: a LinearLayout root with a RecyclerView, a plain
 * TextView and two text views from this module's widget package. Callers either inflate the layout
 * here or pass an existing view to bind. Both paths end in the same four id lookups, and a binding
 * is returned only when all four views exist.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.DINBoldTextView;
import com.midevan.modcommon.widget.MediumTextView;

public final class ItemAdapterOnsaleSketchyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSketchyImg;

  @NonNull
  public final TextView tvOnSaleRule;

  /**
   * Typed as DINBoldTextView and filled from a generic lookup in bind. If the view under
   * tv_price_onSaleRule is of another class, the assignment fails with ClassCastException instead
   * of giving null.
   */
  @NonNull
  public final DINBoldTextView tvPriceOnSaleRule;

  @NonNull
  public final MediumTextView tvPromName;

  private ItemAdapterOnsaleSketchyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSketchyImg, @NonNull TextView tvOnSaleRule,
      @NonNull DINBoldTextView tvPriceOnSaleRule, @NonNull MediumTextView tvPromName) {
    this.rootView = rootView;
    this.rvSketchyImg = rvSketchyImg;
    this.tvOnSaleRule = tvOnSaleRule;
    this.tvPriceOnSaleRule = tvPriceOnSaleRule;
    this.tvPromName = tvPromName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterOnsaleSketchyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterOnsaleSketchyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater means the call always returns the inflated layout, never the
    // parent, and any attaching is then done by addView.
    View root = inflater.inflate(R.layout.item_adapter_onsale_sketchy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterOnsaleSketchyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_sketchy_img;
      RecyclerView rvSketchyImg = ViewBindings.findChildViewById(rootView, id);
      if (rvSketchyImg == null) {
        break missingId;
      }

      // These ids mix case as spelled in the layout, such as tv_onSaleRule. Renaming one there
      // changes its R.id constant, and the lookup here must change to match.
      id = R.id.tv_onSaleRule;
      TextView tvOnSaleRule = ViewBindings.findChildViewById(rootView, id);
      if (tvOnSaleRule == null) {
        break missingId;
      }

      id = R.id.tv_price_onSaleRule;
      DINBoldTextView tvPriceOnSaleRule = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOnSaleRule == null) {
        break missingId;
      }

      id = R.id.tv_promName;
      MediumTextView tvPromName = ViewBindings.findChildViewById(rootView, id);
      if (tvPromName == null) {
        break missingId;
      }

      return new ItemAdapterOnsaleSketchyBinding((LinearLayout) rootView, rvSketchyImg,
          tvOnSaleRule, tvPriceOnSaleRule, tvPromName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
