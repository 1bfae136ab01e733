/*
 * Holds references to the date-display views in one item_store_goods_on_header layout: three
 * DINTextView fields named for day, month and year, and two TextView labels. Inflating goes
 * through inflate, which hands the new root to bind. bind fetches each child by id and throws with
 * the first missing id's resource name. The binding keeps the root so getRoot can return the whole
 * header view.
 */
package com.midevan.modstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.DINTextView;
import com.midevan.modstore.R;

public final class ItemStoreGoodsOnHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dayLabel;

  @NonNull
  public final DINTextView dayTv;

  @NonNull
  public final DINTextView monthTv;

  @NonNull
  public final TextView mouthLabel;

  @NonNull
  public final DINTextView yearTv;

  private ItemStoreGoodsOnHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dayLabel, @NonNull DINTextView dayTv, @NonNull DINTextView monthTv,
      @NonNull TextView mouthLabel, @NonNull DINTextView yearTv) {
    this.rootView = rootView;
    this.dayLabel = dayLabel;
    this.dayTv = dayTv;
    this.monthTv = monthTv;
    this.mouthLabel = mouthLabel;
    this.yearTv = yearTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreGoodsOnHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's own layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreGoodsOnHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets inflation build layout params for that container while leaving the view
    // detached. Attaching follows only if requested.
    View root = inflater.inflate(R.layout.item_store_goods_on_header, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreGoodsOnHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds that view's id.
    int id;
    missingId: {
      // The five children are searched in field order. Example: if day_label and day_tv exist but
      // month_tv does not, the block breaks on the third lookup with id set to R.id.month_tv.
      id = R.id.day_label;
      TextView dayLabel = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel == null) {
        break missingId;
      }

      id = R.id.day_tv;
      DINTextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.month_tv;
      DINTextView monthTv = ViewBindings.findChildViewById(rootView, id);
      if (monthTv == null) {
        break missingId;
      }

      id = R.id.mouth_label;
      TextView mouthLabel = ViewBindings.findChildViewById(rootView, id);
      if (mouthLabel == null) {
        break missingId;
      }

      id = R.id.year_tv;
      DINTextView yearTv = ViewBindings.findChildViewById(rootView, id);
      if (yearTv == null) {
        break missingId;
      }

      // Every child lookup succeeded. The cast throws if the root is not a ConstraintLayout.
      return new ItemStoreGoodsOnHeaderBinding((ConstraintLayout) rootView, dayLabel, dayTv,
          monthTv, mouthLabel, yearTv);
    }
    // The exception names the missing view by its resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
