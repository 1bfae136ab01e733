/*
 * Wraps the view_map_around_poi layout, a ConstraintLayout holding an icon, a MediumTextView and
 * four TextViews. inflate loads the layout unattached, optionally adds it to the parent, and then
 * calls bind. bind looks up the six children in a fixed order and throws a NullPointerException
 * with the resource name of the first id that is missing. The only way to create an instance is
 * through bind.
 */
package com.midevan.modgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modgoods.R;

public final class ViewMapAroundPoiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvPoi1;

  @NonNull
  public final TextView tvPoi1Distance;

  @NonNull
  public final TextView tvPoi2;

  @NonNull
  public final TextView tvPoi2Distance;

  @NonNull
  public final MediumTextView tvPoiType;

  /**
   * The constructor is private; bind calls it only after every lookup has returned a non-null
   * view.
   */
  private ViewMapAroundPoiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvPoi1, @NonNull TextView tvPoi1Distance, @NonNull TextView tvPoi2,
      @NonNull TextView tvPoi2Distance, @NonNull MediumTextView tvPoiType) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvPoi1 = tvPoi1;
    this.tvPoi1Distance = tvPoi1Distance;
    this.tvPoi2 = tvPoi2;
    this.tvPoi2Distance = tvPoi2Distance;
    this.tvPoiType = tvPoiType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, which callers add to a container or hand to whatever
    // displays this view.
    return rootView;
  }

  @NonNull
  public static ViewMapAroundPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapAroundPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only LayoutParams here; the view is attached separately below, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_map_around_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapAroundPoiBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // For example, if tv_poi_1 is absent: iv_icon has already been bound, id now holds
      // tv_poi_1's id, and the break skips the remaining four lookups. The exception message then
      // names tv_poi_1.
      id = R.id.tv_poi_1;
      TextView tvPoi1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoi1 == null) {
        break missingId;
      }

      id = R.id.tv_poi_1_distance;
      TextView tvPoi1Distance = ViewBindings.findChildViewById(rootView, id);
      if (tvPoi1Distance == null) {
        break missingId;
      }

      id = R.id.tv_poi_2;
      TextView tvPoi2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoi2 == null) {
        break missingId;
      }

      id = R.id.tv_poi_2_distance;
      TextView tvPoi2Distance = ViewBindings.findChildViewById(rootView, id);
      if (tvPoi2Distance == null) {
        break missingId;
      }

      id = R.id.tv_poi_type;
      MediumTextView tvPoiType = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiType == null) {
        break missingId;
      }

      // All six children were found. The cast requires the layout root to be a ConstraintLayout,
      // otherwise it throws ClassCastException.
      return new ViewMapAroundPoiBinding((ConstraintLayout) rootView, ivIcon, tvPoi1,
          tvPoi1Distance, tvPoi2, tvPoi2Distance, tvPoiType);
    }
    // id is the first id that was not found, because each lookup sets it just before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
