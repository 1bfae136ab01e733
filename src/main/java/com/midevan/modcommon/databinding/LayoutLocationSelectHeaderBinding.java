/*
 * Binds layout_location_select_header, a ConstraintLayout root holding two RecyclerViews, areaRv
 * and historyRv, two TextViews and an AppCompatTextView. Both inflate overloads end in bind, which
 * resolves the five children in field order and wraps them with the cast root. A missing child
 * makes bind throw NullPointerException naming its resource. The binding keeps no state beyond
 * these final references, so one instance stays tied to the tree it was bound to.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;

public final class LayoutLocationSelectHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView areaRv;

  @NonNull
  public final TextView currentCityTv;

  @NonNull
  public final TextView historyLabel;

  @NonNull
  public final RecyclerView historyRv;

  /**
   * Typed AppCompatTextView rather than TextView, so the view in the layout must be that class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView selectAreaTv;

  private LayoutLocationSelectHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView areaRv, @NonNull TextView currentCityTv,
      @NonNull TextView historyLabel, @NonNull RecyclerView historyRv,
      @NonNull AppCompatTextView selectAreaTv) {
    this.rootView = rootView;
    this.areaRv = areaRv;
    this.currentCityTv = currentCityTv;
    this.historyLabel = historyLabel;
    this.historyRv = historyRv;
    this.selectAreaTv = selectAreaTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocationSelectHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate. With a null parent, the inflater has no parent to build layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocationSelectHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.layout_location_select_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocationSelectHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each of the five lookups sets id first, so the error reports the first child, in field
    // order, that bind could not find.
    missingId: {
      id = R.id.area_rv;
      RecyclerView areaRv = ViewBindings.findChildViewById(rootView, id);
      if (areaRv == null) {
        break missingId;
      }

      id = R.id.current_city_tv;
      TextView currentCityTv = ViewBindings.findChildViewById(rootView, id);
      if (currentCityTv == null) {
        break missingId;
      }

      id = R.id.history_label;
      TextView historyLabel = ViewBindings.findChildViewById(rootView, id);
      if (historyLabel == null) {
        break missingId;
      }

      id = R.id.history_rv;
      RecyclerView historyRv = ViewBindings.findChildViewById(rootView, id);
      if (historyRv == null) {
        break missingId;
      }

      id = R.id.select_area_tv;
      AppCompatTextView selectAreaTv = ViewBindings.findChildViewById(rootView, id);
      if (selectAreaTv == null) {
        break missingId;
      }

      // Argument order matters: areaRv and historyRv share a type, as do currentCityTv and
      // historyLabel, so a swap would compile but mislabel the fields.
      return new LayoutLocationSelectHeaderBinding((ConstraintLayout) rootView, areaRv,
          currentCityTv, historyLabel, historyRv, selectAreaTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
