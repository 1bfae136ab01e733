/*
 * Binds the item_zlty_kingkong layout, a ConstraintLayout root holding an iv_icon image and a
 * tv_label text view, into one object with a typed field for each. inflate creates the views and
 * feeds the root to bind, which checks both children and throws if either is absent, so a returned
 * binding always has all three views set.
 */
package com.midevan.zlty.modhome.databinding;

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

import com.midevan.zlty.modhome.R;

public final class ItemZltyKingkongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both child fields are set once in the constructor and are never null, because bind refuses to
   * build the object when either lookup fails.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvLabel;

  private ItemZltyKingkongBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZltyKingkongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZltyKingkongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; parent still supplies layout params, and
    // addView below does the attach only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_zlty_kingkong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZltyKingkongBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in field order and id always holds the one just tried, so with both views
      // absent the exception names iv_icon, the first one checked.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new ItemZltyKingkongBinding((ConstraintLayout) rootView, ivIcon, tvLabel);
    }
    // Reached only through a break; getResourceName turns the int id into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
