/*
 * Binds the three children of the item_mine_big_menu layout, an ImageView, a TextView and a
 * MediumTextView under a ConstraintLayout root, into final fields. inflate builds the hierarchy
 * from the layout resource and always hands the root to bind. bind looks the ids up in order and
 * either returns a complete binding or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.midevan.modmine.databinding;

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

import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modmine.R;

public final class ItemMineBigMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView menuIv;

  @NonNull
  public final TextView menuSubTitle;

  @NonNull
  public final MediumTextView menuTitle;

  private ItemMineBigMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView menuIv,
      @NonNull TextView menuSubTitle, @NonNull MediumTextView menuTitle) {
    this.rootView = rootView;
    this.menuIv = menuIv;
    this.menuSubTitle = menuSubTitle;
    this.menuTitle = menuTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineBigMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineBigMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent supplied, the parent generates LayoutParams for the root even though attaching
    // waits for the addView below; without one, as in the single-argument inflate, those
    // attributes have no parent to apply to.
    View root = inflater.inflate(R.layout.item_mine_big_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineBigMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // menu_iv, menu_sub_title and menu_title are checked in that order; a layout missing both
    // menu_sub_title and menu_title reports menu_sub_title.
    missingId: {
      id = R.id.menu_iv;
      ImageView menuIv = ViewBindings.findChildViewById(rootView, id);
      if (menuIv == null) {
        break missingId;
      }

      id = R.id.menu_sub_title;
      TextView menuSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuSubTitle == null) {
        break missingId;
      }

      id = R.id.menu_title;
      MediumTextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      return new ItemMineBigMenuBinding((ConstraintLayout) rootView, menuIv, menuSubTitle,
          menuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
