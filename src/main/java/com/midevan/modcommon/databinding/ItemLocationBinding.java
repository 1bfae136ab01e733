/*
 * Binds the item_location layout: a ConstraintLayout root holding one TextView with id
 * city_name_tv. inflate forwards the new root to bind, which looks up that id. bind returns a
 * binding, or throws an exception naming the id when it is absent.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;

public final class ItemLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cityNameTv;

  private ItemLocationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cityNameTv) {
    this.rootView = rootView;
    this.cityNameTv = cityNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view separately, so the item root is returned rather
    // than parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The block exits only by return or break. After a break, id holds city_name_tv, the one id
    // checked here.
    missingId: {
      id = R.id.city_name_tv;
      TextView cityNameTv = ViewBindings.findChildViewById(rootView, id);
      if (cityNameTv == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after the child was found.
      return new ItemLocationBinding((ConstraintLayout) rootView, cityNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
