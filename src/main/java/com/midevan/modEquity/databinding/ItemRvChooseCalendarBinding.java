/*
 * Binds the item_rv_choose_calendar layout, a LinearLayout root that holds two text views. bind
 * uses the root itself as the content field and looks up only the two children by id, throwing
 * with the resource name of the first one that is missing.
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
import com.midevan.modcommon.widget.DINTextView;

public final class ItemRvChooseCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final DINTextView tvLine2;

  private ItemRvChooseCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull TextView tvLine1, @NonNull DINTextView tvLine2) {
    this.rootView = rootView;
    this.content = content;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvChooseCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvChooseCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_choose_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvChooseCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content is the root cast to LinearLayout, so content and getRoot() are the same object.
      // This cast runs first, so a root of another type throws ClassCastException before any id is
      // checked.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.tv_Line1;
      TextView tvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_Line2;
      // DINTextView is a project widget, and the lookup result is cast on assignment. A view of a
      // different type under tv_Line2 therefore throws ClassCastException rather than reaching the
      // null check.
      DINTextView tvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2 == null) {
        break missingId;
      }

      return new ItemRvChooseCalendarBinding((LinearLayout) rootView, content, tvLine1, tvLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
