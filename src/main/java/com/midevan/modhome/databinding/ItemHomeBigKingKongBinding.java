/*
 * Wraps the inflated item_home_big_king_kong layout: a ConstraintLayout root holding an ImageView
 * and a TextView. Both inflate overloads inflate unattached, optionally add the root to the
 * parent, and call bind. bind needs both children and otherwise throws naming the missing ID.
 */
package com.midevan.modhome.databinding;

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

import com.midevan.modhome.R;

public final class ItemHomeBigKingKongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView menuIv;

  @NonNull
  public final TextView menuName;

  private ItemHomeBigKingKongBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView menuIv,
      @NonNull TextView menuName) {
    this.rootView = rootView;
    this.menuIv = menuIv;
    this.menuName = menuName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBigKingKongBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML size attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBigKingKongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view manually after inflating unattached means parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_big_king_kong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBigKingKongBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.menu_iv;
      // The assignment casts to ImageView, so a child with ID menu_iv of an unrelated class throws
      // ClassCastException rather than producing null.
      ImageView menuIv = ViewBindings.findChildViewById(rootView, id);
      if (menuIv == null) {
        break missingId;
      }

      id = R.id.menu_name;
      TextView menuName = ViewBindings.findChildViewById(rootView, id);
      if (menuName == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new ItemHomeBigKingKongBinding((ConstraintLayout) rootView, menuIv, menuName);
    }
    // Example: with menu_iv present and menu_name absent, id equals R.id.menu_name when this line
    // runs, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
