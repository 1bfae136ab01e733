/*
 * Binds one row of the payment method list: a checkbox, a method icon, a recommendation image and
 * two text views under a `RelativeLayout` root. Both `inflate` overloads call `bind`, which looks
 * up the five children in order and builds the binding only if all exist. A row missing any of
 * them fails with a `NullPointerException` naming the first missing id.
 */
package com.midevan.modorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modorder.R;

/**
 * Each row holds its own binding; because the fields are final, the same references stay valid for
 * as long as the row view is reused.
 */
public final class PayChooseItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView imgPayIcon;

  @NonNull
  public final ImageView recommendView;

  @NonNull
  public final TextView tvPayActivity;

  @NonNull
  public final TextView tvPayTitle;

  private PayChooseItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView imgPayIcon, @NonNull ImageView recommendView,
      @NonNull TextView tvPayActivity, @NonNull TextView tvPayTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imgPayIcon = imgPayIcon;
    this.recommendView = recommendView;
    this.tvPayActivity = tvPayActivity;
    this.tvPayTitle = tvPayTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When used as a list item, this is typically called with the list as parent and
    // attachToParent false, so the parent supplies layout params without the row being added
    // twice. Passing true with a null parent fails at `addView`.
    View root = inflater.inflate(R.layout.pay_choose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayChooseItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is checkbox, icon, recommend view, activity text, then title; the first null
    // stops the chain. For example, a row missing both text views reports only `tv_pay_activity`.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.img_pay_icon;
      ImageView imgPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPayIcon == null) {
        break missingId;
      }

      id = R.id.recommend_view;
      ImageView recommendView = ViewBindings.findChildViewById(rootView, id);
      if (recommendView == null) {
        break missingId;
      }

      id = R.id.tv_pay_activity;
      TextView tvPayActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvPayActivity == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      TextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTitle == null) {
        break missingId;
      }

      // The root must be a `RelativeLayout`, or this cast fails after all five lookups have
      // succeeded.
      return new PayChooseItemBinding((RelativeLayout) rootView, checkbox, imgPayIcon,
          recommendView, tvPayActivity, tvPayTitle);
    }
    // Looks up the name for the id left from the failed step, so the message identifies the absent
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
