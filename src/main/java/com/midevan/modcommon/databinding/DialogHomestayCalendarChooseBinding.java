/*
 * Binds the dialog_homestay_calendar_choose layout. The inflate overloads build the view tree, and
 * bind resolves its twelve child views by ID before handing them, with the root, to the private
 * constructor. The root must be a LinearLayout; it is both the private root behind getRoot and the
 * public container field. The first ID that finds no view stops binding with a
 * NullPointerException naming that ID, and no instance is made.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modcommon.widget.calendar.CalendarList;

public final class DialogHomestayCalendarChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView btnCommit;

  @NonNull
  public final CalendarList calendar;

  /**
   * Not looked up by ID. It is the root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Group groupPrice;

  @NonNull
  public final ImageView imaCancel;

  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final RelativeLayout relativeTitle;

  @NonNull
  public final MediumTextView tvIma;

  @NonNull
  public final MediumTextView tvInDate;

  @NonNull
  public final MediumTextView tvOutDate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStayNum;

  @NonNull
  public final TextView tvSum;

  /**
   * Reachable only through bind, which has already rejected every null view before calling it.
   */
  private DialogHomestayCalendarChooseBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView btnCommit, @NonNull CalendarList calendar,
      @NonNull LinearLayout container, @NonNull Group groupPrice, @NonNull ImageView imaCancel,
      @NonNull ConstraintLayout layoutPrice, @NonNull RelativeLayout relativeTitle,
      @NonNull MediumTextView tvIma, @NonNull MediumTextView tvInDate,
      @NonNull MediumTextView tvOutDate, @NonNull TextView tvPrice, @NonNull TextView tvStayNum,
      @NonNull TextView tvSum) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.calendar = calendar;
    this.container = container;
    this.groupPrice = groupPrice;
    this.imaCancel = imaCancel;
    this.layoutPrice = layoutPrice;
    this.relativeTitle = relativeTitle;
    this.tvIma = tvIma;
    this.tvInDate = tvInDate;
    this.tvOutDate = tvOutDate;
    this.tvPrice = tvPrice;
    this.tvStayNum = tvStayNum;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomestayCalendarChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomestayCalendarChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that root is the inflated view and not the parent. The parent
    // is still passed so the root's layout params can be built from it.
    View root = inflater.inflate(R.layout.dialog_homestay_calendar_choose, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. The view is added before bind
      // runs, so it stays attached even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomestayCalendarChooseBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block acting as the single failure path. Any null lookup breaks out with id still
    // holding the ID that failed.
    missingId: {
      id = R.id.btn_commit;
      MediumTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.calendar;
      CalendarList calendar = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first null, so only one missing ID is reported. For example, if both
      // calendar and tv_sum were absent, the message would name calendar.
      if (calendar == null) {
        break missingId;
      }

      // A cast instead of a lookup, because findChildViewById never returns the root itself. It
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.group_price;
      Group groupPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupPrice == null) {
        break missingId;
      }

      id = R.id.ima_cancel;
      ImageView imaCancel = ViewBindings.findChildViewById(rootView, id);
      if (imaCancel == null) {
        break missingId;
      }

      id = R.id.layout_price;
      ConstraintLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.relative_title;
      RelativeLayout relativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (relativeTitle == null) {
        break missingId;
      }

      id = R.id.tv_ima;
      MediumTextView tvIma = ViewBindings.findChildViewById(rootView, id);
      if (tvIma == null) {
        break missingId;
      }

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

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_stay_num;
      TextView tvStayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStayNum == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      // The root is passed twice, once for the private root field and once as container.
      return new DialogHomestayCalendarChooseBinding((LinearLayout) rootView, btnCommit, calendar,
          container, groupPrice, imaCancel, layoutPrice, relativeTitle, tvIma, tvInDate, tvOutDate,
          tvPrice, tvStayNum, tvSum);
    }
    // Converts the failing int ID into its package:id/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
