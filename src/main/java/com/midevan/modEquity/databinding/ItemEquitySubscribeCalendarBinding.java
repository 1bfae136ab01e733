/*
 * Wraps the item_equity_subscribe_calendar layout, whose root is a LinearLayout, and exposes that
 * root together with two child text views. inflate builds the layout and passes it to bind. bind
 * casts the root, then looks up the two children by id, and fails with the resource name of the
 * first id that is missing.
 */
package com.midevan.modEquity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modEquity.R;
import com.midevan.modcommon.widget.DINBoldTextView;

public final class ItemEquitySubscribeCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemDay;

  @NonNull
  public final DINBoldTextView tvDay;

  @NonNull
  public final TextView tvSubInfo;

  private ItemEquitySubscribeCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemDay, @NonNull DINBoldTextView tvDay, @NonNull TextView tvSubInfo) {
    this.rootView = rootView;
    this.itemDay = itemDay;
    this.tvDay = tvDay;
    this.tvSubInfo = tvSubInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEquitySubscribeCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquitySubscribeCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_equity_subscribe_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquitySubscribeCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // itemDay is the root itself, not a child, so itemDay and getRoot() return the same object.
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than with the missing-view message.
      LinearLayout itemDay = (LinearLayout) rootView;

      // Lookups stop at the first null. If tv_day is absent, tv_subInfo is never searched and the
      // message names tv_day.
      id = R.id.tv_day;
      DINBoldTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_subInfo;
      TextView tvSubInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSubInfo == null) {
        break missingId;
      }

      return new ItemEquitySubscribeCalendarBinding((LinearLayout) rootView, itemDay, tvDay,
          tvSubInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
