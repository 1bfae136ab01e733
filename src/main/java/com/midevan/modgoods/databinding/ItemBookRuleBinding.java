/*
 * Gives typed access to the two views of the item_book_rule layout, whose root must be a
 * LinearLayoutCompat. inflate builds the tree and passes it to bind. bind finds a MediumTextView
 * and a TextView by ID and returns an instance only when both exist, otherwise it throws.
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

public final class ItemBookRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MediumTextView tvType;

  @NonNull
  public final TextView tvValue;

  /**
   * Private, so bind is the only caller, and it calls this only after both lookups have returned
   * non-null views.
   */
  private ItemBookRuleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MediumTextView tvType, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvType = tvType;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attaching happens below, and when it is requested,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_book_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookRuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_type;
      MediumTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemBookRuleBinding((LinearLayoutCompat) rootView, tvType, tvValue);
    }
    // id holds whichever lookup failed first. For example, a missing tv_type gives
    // "<package>:id/tv_type", and tv_value is then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
