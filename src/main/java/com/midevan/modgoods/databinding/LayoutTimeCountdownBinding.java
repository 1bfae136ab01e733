/*
 * Binds the layout_time_countdown resource, whose root is a LinearLayoutCompat, to fields for a
 * BLFrameLayout, a day view with its unit label, and hour, minute and second views. inflate builds
 * the tree and bind resolves the six views by ID under the root. bind throws with the resource
 * name of the first missing ID, so a returned binding has all six fields set. getRoot returns the
 * LinearLayoutCompat root.
 */
package com.midevan.modgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modgoods.R;
import com.noober.background.view.BLFrameLayout;

public final class LayoutTimeCountdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLFrameLayout flDay;

  @NonNull
  public final MediumTextView tvDay;

  @NonNull
  public final TextView tvDayUnit;

  @NonNull
  public final MediumTextView tvHour;

  @NonNull
  public final MediumTextView tvMinute;

  @NonNull
  public final MediumTextView tvSecond;

  /**
   * Private, leaving bind as the one way to create an instance, with every view already checked
   * for null.
   */
  private LayoutTimeCountdownBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLFrameLayout flDay, @NonNull MediumTextView tvDay, @NonNull TextView tvDayUnit,
      @NonNull MediumTextView tvHour, @NonNull MediumTextView tvMinute,
      @NonNull MediumTextView tvSecond) {
    this.rootView = rootView;
    this.flDay = flDay;
    this.tvDay = tvDay;
    this.tvDayUnit = tvDayUnit;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimeCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimeCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout's own root; the parent, when given, supplies its
    // layout params.
    View root = inflater.inflate(R.layout.layout_time_countdown, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimeCountdownBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID and is reported below.
    int id;
    missingId: {
      // If fl_day is absent the search stops at once and the message names fl_day, so none of the
      // five time views are looked up.
      id = R.id.fl_day;
      BLFrameLayout flDay = ViewBindings.findChildViewById(rootView, id);
      if (flDay == null) {
        break missingId;
      }

      id = R.id.tv_day;
      MediumTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_unit;
      TextView tvDayUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDayUnit == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      MediumTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      MediumTextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_second;
      MediumTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      // The cast needs a LinearLayoutCompat root; a root of another type throws
      // ClassCastException.
      return new LayoutTimeCountdownBinding((LinearLayoutCompat) rootView, flDay, tvDay, tvDayUnit,
          tvHour, tvMinute, tvSecond);
    }
    // The ID that caused the break is turned into its resource name so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
