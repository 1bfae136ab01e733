/*
 * Gives typed access to the two TextViews in the item_intention_purchase layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each child id in turn and returns a binding only when both views are found; otherwise it throws
 * with the name of the first id it could not find.
 */
package com.midevan.modorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modorder.R;

public final class ItemIntentionPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView specNameTv;

  @NonNull
  public final TextView specNumTv;

  private ItemIntentionPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView specNameTv, @NonNull TextView specNumTv) {
    this.rootView = rootView;
    this.specNameTv = specNameTv;
    this.specNumTv = specNumTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntentionPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntentionPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from its XML
    // attributes; attachment is forced off here and done below, so bind always gets the layout's
    // own root view.
    View root = inflater.inflate(R.layout.item_intention_purchase, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null. The one-argument overload passes
      // null with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntentionPurchaseBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.spec_name_tv;
      TextView specNameTv = ViewBindings.findChildViewById(rootView, id);
      if (specNameTv == null) {
        break missingId;
      }

      id = R.id.spec_num_tv;
      TextView specNumTv = ViewBindings.findChildViewById(rootView, id);
      if (specNumTv == null) {
        break missingId;
      }

      return new ItemIntentionPurchaseBinding((ConstraintLayout) rootView, specNameTv, specNumTv);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. For
    // example, if only the second lookup failed, the message ends in id/spec_num_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
