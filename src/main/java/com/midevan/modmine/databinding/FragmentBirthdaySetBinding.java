/*
 * Binds the fragment_birthday_set layout: inflate builds the view tree and bind resolves a
 * LinearLayout container and five text views by ID, keeping them with the LinearLayout root in
 * final fields. The year, month and day views are typed as MediumTextView, while city and
 * description are plain TextView.
 */
package com.midevan.modmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modmine.R;

public final class FragmentBirthdaySetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final MediumTextView tvDay;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final MediumTextView tvMonth;

  @NonNull
  public final MediumTextView tvYear;

  private FragmentBirthdaySetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull TextView tvCity, @NonNull MediumTextView tvDay,
      @NonNull TextView tvDesc, @NonNull MediumTextView tvMonth, @NonNull MediumTextView tvYear) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvCity = tvCity;
    this.tvDay = tvDay;
    this.tvDesc = tvDesc;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBirthdaySetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so no parent layout params are generated and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBirthdaySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflation itself never attaches, and a given parent only shapes the root's
    // layout params. When attachToParent is true, that parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_birthday_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBirthdaySetBinding bind(@NonNull View rootView) {
    int id;
    // Checks run ll_container, tv_city, tv_day, tv_desc, tv_month, tv_year, and each sets id
    // before its lookup. So if tv_day and tv_year were both absent, the message would name tv_day.
    missingId: {
      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_day;
      MediumTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_month;
      MediumTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_year;
      MediumTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Every field is non-null by this point, and the cast requires the root to be a
      // LinearLayout.
      return new FragmentBirthdaySetBinding((LinearLayout) rootView, llContainer, tvCity, tvDay,
          tvDesc, tvMonth, tvYear);
    }
    // The ID left in id by the break becomes a readable package:id/entry name for the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
