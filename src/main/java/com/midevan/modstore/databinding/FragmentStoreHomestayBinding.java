/*
 * Wraps the homestay store layout and gives typed references to its calendar area, start and end
 * date labels, night count, result text and list view. A caller either uses inflate, which loads
 * the layout resource and hands the new root to bind, or calls bind on a view that already holds
 * this layout. bind looks up the ten child views by ID in a fixed order and builds the object only
 * when it has found all of them. After construction every field is non-null, and the instance
 * holds no state besides these view references.
 */
package com.midevan.modstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.DINBoldTextView;
import com.midevan.modcommon.widget.LoadDataListView;
import com.midevan.modstore.R;

public final class FragmentStoreHomestayBinding implements ViewBinding {
  /**
   * The root of the layout, which callers reach through getRoot as the ViewBinding contract
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout calendarRoot;

  @NonNull
  public final FrameLayout centerFrame;

  @NonNull
  public final TextView endDateDesc;

  @NonNull
  public final DINBoldTextView endDateTv;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final LoadDataListView loadDataView;

  @NonNull
  public final TextView nightNumTv;

  @NonNull
  public final TextView selectResultTv;

  @NonNull
  public final TextView startDateDesc;

  @NonNull
  public final DINBoldTextView startDateTv;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked each
   * view.
   */
  private FragmentStoreHomestayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout calendarRoot, @NonNull FrameLayout centerFrame,
      @NonNull TextView endDateDesc, @NonNull DINBoldTextView endDateTv, @NonNull Guideline guideLine,
      @NonNull LoadDataListView loadDataView, @NonNull TextView nightNumTv,
      @NonNull TextView selectResultTv, @NonNull TextView startDateDesc,
      @NonNull DINBoldTextView startDateTv) {
    this.rootView = rootView;
    this.calendarRoot = calendarRoot;
    this.centerFrame = centerFrame;
    this.endDateDesc = endDateDesc;
    this.endDateTv = endDateTv;
    this.guideLine = guideLine;
    this.loadDataView = loadDataView;
    this.nightNumTv = nightNumTv;
    this.selectResultTv = selectResultTv;
    this.startDateDesc = startDateDesc;
    this.startDateTv = startDateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreHomestayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a parent until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreHomestayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout parameters for
    // that parent while still returning the layout's own root. Attaching is done separately, so
    // bind always gets that root. With attachToParent true, the parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_store_homestay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreHomestayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is then reported below.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it naming the view that could not
      // be found.
      id = R.id.calendar_root;
      ConstraintLayout calendarRoot = ViewBindings.findChildViewById(rootView, id);
      if (calendarRoot == null) {
        break missingId;
      }

      id = R.id.center_frame;
      FrameLayout centerFrame = ViewBindings.findChildViewById(rootView, id);
      if (centerFrame == null) {
        break missingId;
      }

      id = R.id.end_date_desc;
      TextView endDateDesc = ViewBindings.findChildViewById(rootView, id);
      if (endDateDesc == null) {
        break missingId;
      }

      id = R.id.end_date_tv;
      DINBoldTextView endDateTv = ViewBindings.findChildViewById(rootView, id);
      if (endDateTv == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.load_data_view;
      LoadDataListView loadDataView = ViewBindings.findChildViewById(rootView, id);
      if (loadDataView == null) {
        break missingId;
      }

      id = R.id.night_num_tv;
      TextView nightNumTv = ViewBindings.findChildViewById(rootView, id);
      if (nightNumTv == null) {
        break missingId;
      }

      id = R.id.select_result_tv;
      TextView selectResultTv = ViewBindings.findChildViewById(rootView, id);
      if (selectResultTv == null) {
        break missingId;
      }

      id = R.id.start_date_desc;
      TextView startDateDesc = ViewBindings.findChildViewById(rootView, id);
      if (startDateDesc == null) {
        break missingId;
      }

      id = R.id.start_date_tv;
      DINBoldTextView startDateTv = ViewBindings.findChildViewById(rootView, id);
      if (startDateTv == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout. Another root type throws ClassCastException here,
      // even after all the lookups succeed.
      return new FragmentStoreHomestayBinding((ConstraintLayout) rootView, calendarRoot,
          centerFrame, endDateDesc, endDateTv, guideLine, loadDataView, nightNumTv,
          selectResultTv, startDateDesc, startDateTv);
    }
    // For example, if calendar_root and center_frame are found but end_date_desc is not, id still
    // holds R.id.end_date_desc. The message then ends with that view's full resource name, as
    // returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
