/*
 * Wraps the store activities item layout in typed view references: a RecyclerView, an open label
 * and a nested header binding. inflate builds the views and optionally attaches the root, then
 * bind finds the three children. bind wraps the header view through
 * ItemActivitiesHeaderBinding.bind, so its children are reached through vTitle's own fields.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;

public final class LayoutStoreActivitiesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvActivities;

  @NonNull
  public final TextView tvOpen;

  /**
   * This is a nested binding object, not a view. Its root is the view with ID v_title inside this
   * layout.
   */
  @NonNull
  public final ItemActivitiesHeaderBinding vTitle;

  private LayoutStoreActivitiesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvActivities, @NonNull TextView tvOpen,
      @NonNull ItemActivitiesHeaderBinding vTitle) {
    this.rootView = rootView;
    this.rvActivities = rvActivities;
    this.tvOpen = tvOpen;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreActivitiesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreActivitiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, addView attaches the root and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_store_activities_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreActivitiesItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv_activities;
      RecyclerView rvActivities = ViewBindings.findChildViewById(rootView, id);
      if (rvActivities == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.v_title;
      // Found as a plain View because only its ID is needed here; the nested bind call below gives
      // it typed fields.
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }
      // Runs only after v_title is found. The nested bind searches that view's own descendants, so
      // a problem there comes from its own bind rather than this method's error path.
      ItemActivitiesHeaderBinding binding_vTitle = ItemActivitiesHeaderBinding.bind(vTitle);

      return new LayoutStoreActivitiesItemBinding((ConstraintLayout) rootView, rvActivities, tvOpen,
          binding_vTitle);
    }
    // Covers only rv_activities, tv_open and v_title; a missing view inside the header is not
    // reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
