/*
 * Holds direct references to the views of the item_equity_subscribe_address layout: a
 * ConstraintLayout root, one ImageView and five TextViews. Callers either call inflate, which
 * builds the layout and then calls bind, or pass an already inflated view straight to bind. bind
 * looks up each child once by id, in a fixed order. The first lookup that returns null stops
 * construction with an exception naming that id, so any instance that is returned has every field
 * set.
 */
package com.midevan.modEquity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modEquity.R;

public final class ItemEquitySubscribeAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkBoxSubscribeInfo;

  @NonNull
  public final TextView tvAddressSubscribe;

  @NonNull
  public final TextView tvDateSubscribe;

  @NonNull
  public final TextView tvIconAddress;

  @NonNull
  public final TextView tvIconCall;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Private, so instances come only from bind, and bind has already null-checked every argument.
   */
  private ItemEquitySubscribeAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkBoxSubscribeInfo, @NonNull TextView tvAddressSubscribe,
      @NonNull TextView tvDateSubscribe, @NonNull TextView tvIconAddress,
      @NonNull TextView tvIconCall, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.checkBoxSubscribeInfo = checkBoxSubscribeInfo;
    this.tvAddressSubscribe = tvAddressSubscribe;
    this.tvDateSubscribe = tvDateSubscribe;
    this.tvIconAddress = tvIconAddress;
    this.tvIconCall = tvIconCall;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEquitySubscribeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquitySubscribeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for that container, and false stops
    // it from attaching the view. Attaching is done on the next lines instead, so parent must be
    // non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_equity_subscribe_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquitySubscribeAddressBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. When a break leaves this block, id still holds the id
    // that failed, and the two lines after the block turn it into a resource name for the message.
    missingId: {
      id = R.id.checkBox_subscribe_info;
      ImageView checkBoxSubscribeInfo = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSubscribeInfo == null) {
        break missingId;
      }

      id = R.id.tv_address_subscribe;
      TextView tvAddressSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_date_subscribe;
      TextView tvDateSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_icon_address;
      TextView tvIconAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvIconAddress == null) {
        break missingId;
      }

      id = R.id.tv_icon_call;
      TextView tvIconCall = ViewBindings.findChildViewById(rootView, id);
      if (tvIconCall == null) {
        break missingId;
      }

      id = R.id.tv_storeName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and that check
      // runs only after all six children have been found.
      return new ItemEquitySubscribeAddressBinding((ConstraintLayout) rootView, checkBoxSubscribeInfo,
          tvAddressSubscribe, tvDateSubscribe, tvIconAddress, tvIconCall, tvStoreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
