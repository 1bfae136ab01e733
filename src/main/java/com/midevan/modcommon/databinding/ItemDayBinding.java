/*
 * Wraps the item_day layout, whose LinearLayout root holds the tvDay and tvPrice text views.
 * inflate builds the tree unattached to any parent and passes its root to bind, which requires
 * both text views before creating the binding. getRoot and itemDay return the same root object.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.DINBoldTextView;

public final class ItemDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemDay;

  @NonNull
  public final DINBoldTextView tvDay;

  @NonNull
  public final TextView tvPrice;

  private ItemDayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemDay,
      @NonNull DINBoldTextView tvDay, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.itemDay = itemDay;
    this.tvDay = tvDay;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from the root by cast rather than by lookup, so it cannot be absent and needs no
      // null check. A root that is not a LinearLayout throws ClassCastException here, before any
      // child is searched.
      LinearLayout itemDay = (LinearLayout) rootView;

      id = R.id.tv_day;
      DINBoldTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemDayBinding((LinearLayout) rootView, itemDay, tvDay, tvPrice);
    }
    // Reached when tv_day or tv_price is absent. Because tv_day is checked first, a layout lacking
    // both reports tv_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
