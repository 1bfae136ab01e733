/*
 * Binds one row of a group-buy creator list: a RelativeLayout holding an image and four text
 * views. inflate builds the row unattached, optionally adds it to the parent, and calls bind. bind
 * resolves all five children by ID in a fixed order and stops at the first one missing, reporting
 * its resource name. If all are found, the root is cast and stored with them.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;

public final class GroupBuyCreatorListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cityView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView moneyView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView number;

  private GroupBuyCreatorListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cityView, @NonNull ImageView imageView, @NonNull TextView moneyView,
      @NonNull TextView nameView, @NonNull TextView number) {
    this.rootView = rootView;
    this.cityView = cityView;
    this.imageView = imageView;
    this.moneyView = moneyView;
    this.nameView = nameView;
    this.number = number;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupBuyCreatorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's layout params are not resolved against any container. Callers that
    // need them should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupBuyCreatorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the row's own root. The parent, when given, is
    // used for layout params and for attaching below.
    View root = inflater.inflate(R.layout.group_buy_creator_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupBuyCreatorListItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order city_view, image_view, money_view, name_view, number. For example,
    // if only number is absent, the first four succeed and the break leaves id equal to
    // R.id.number.
    missingId: {
      id = R.id.city_view;
      TextView cityView = ViewBindings.findChildViewById(rootView, id);
      if (cityView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.money_view;
      TextView moneyView = ViewBindings.findChildViewById(rootView, id);
      if (moneyView == null) {
        break missingId;
      }

      id = R.id.name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after every lookup, so a missing child is always reported
      // before a wrong root type.
      return new GroupBuyCreatorListItemBinding((RelativeLayout) rootView, cityView, imageView,
          moneyView, nameView, number);
    }
    // Reached only by a break. For the example above, the message ends with the package:id/number
    // form of the name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
