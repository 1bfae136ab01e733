/*
 * Gives typed access to the views of the pop_calendar_sel layout: a CalendarList together with
 * title-bar views, date and stay text views, and a confirm button, all inside a LinearLayout root.
 * Callers either use inflate, which inflates without attaching, optionally adds the view to a
 * parent and then calls bind, or call bind on a view inflated elsewhere. bind looks up eight
 * required children in a fixed order and builds the binding only when all are present; the first
 * missing one aborts with a NullPointerException whose message carries its resource name. Views
 * declared with the custom CalendarList and MediumTextView types must really be those types, or
 * the typed lookups fail with a ClassCastException.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modcommon.widget.calendar.CalendarList;

public final class PopCalendarSelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarList calendarList;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final ImageView imaCancel;

  @NonNull
  public final RelativeLayout relativeTitle;

  @NonNull
  public final TextView tvIma;

  @NonNull
  public final MediumTextView tvInDate;

  @NonNull
  public final MediumTextView tvOutDate;

  @NonNull
  public final TextView tvStayNum;

  private PopCalendarSelBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarList calendarList, @NonNull TextView confirmBtn,
      @NonNull ImageView imaCancel, @NonNull RelativeLayout relativeTitle,
      @NonNull TextView tvIma, @NonNull MediumTextView tvInDate,
      @NonNull MediumTextView tvOutDate, @NonNull TextView tvStayNum) {
    this.rootView = rootView;
    this.calendarList = calendarList;
    this.confirmBtn = confirmBtn;
    this.imaCancel = imaCancel;
    this.relativeTitle = relativeTitle;
    this.tvIma = tvIma;
    this.tvInDate = tvInDate;
    this.tvOutDate = tvOutDate;
    this.tvStayNum = tvStayNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCalendarSelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are dropped until it is attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCalendarSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_calendar_sel, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCalendarSelBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // Lookups run in the order written, so if both calendarList and confirm_btn are missing, the
      // message names calendarList.
      id = R.id.calendarList;
      CalendarList calendarList = ViewBindings.findChildViewById(rootView, id);
      if (calendarList == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.ima_cancel;
      ImageView imaCancel = ViewBindings.findChildViewById(rootView, id);
      if (imaCancel == null) {
        break missingId;
      }

      id = R.id.relative_title;
      RelativeLayout relativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (relativeTitle == null) {
        break missingId;
      }

      id = R.id.tv_ima;
      TextView tvIma = ViewBindings.findChildViewById(rootView, id);
      if (tvIma == null) {
        break missingId;
      }

      // tvInDate and tvOutDate are typed as MediumTextView, so plain TextViews carrying these IDs
      // would fail the implicit cast on assignment.
      id = R.id.tv_in_date;
      MediumTextView tvInDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInDate == null) {
        break missingId;
      }

      id = R.id.tv_out_date;
      MediumTextView tvOutDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOutDate == null) {
        break missingId;
      }

      id = R.id.tv_stay_num;
      TextView tvStayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStayNum == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed.
      return new PopCalendarSelBinding((LinearLayout) rootView, calendarList, confirmBtn, imaCancel,
          relativeTitle, tvIma, tvInDate, tvOutDate, tvStayNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
