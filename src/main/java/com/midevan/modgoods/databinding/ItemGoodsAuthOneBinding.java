/*
 * Wraps the item_goods_auth_one layout: a ConstraintLayout root containing a button-area TextView,
 * a DINTextView flag, a logo ImageView, a MediumTextView title and a right-arrow ImageView. The
 * inflate overloads inflate, optionally attach, then delegate to bind. bind checks the five
 * children by id in a fixed order and either builds the binding or throws NullPointerException
 * naming the first absent id. The root view is stored twice, in the private rootView and the
 * public field root, which both refer to one object.
 */
package com.midevan.modgoods.databinding;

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

import com.midevan.modcommon.widget.DINTextView;
import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modgoods.R;

public final class ItemGoodsAuthOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnArea;

  @NonNull
  public final DINTextView greenFoodFlag;

  @NonNull
  public final ImageView greenFoodLogo;

  @NonNull
  public final MediumTextView greenFoodTitleTv;

  @NonNull
  public final ImageView ivGreenAuthRight;

  /**
   * The same ConstraintLayout instance as the private rootView, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout root;

  private ItemGoodsAuthOneBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnArea,
      @NonNull DINTextView greenFoodFlag, @NonNull ImageView greenFoodLogo,
      @NonNull MediumTextView greenFoodTitleTv, @NonNull ImageView ivGreenAuthRight,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.btnArea = btnArea;
    this.greenFoodFlag = greenFoodFlag;
    this.greenFoodLogo = greenFoodLogo;
    this.greenFoodTitleTv = greenFoodTitleTv;
    this.ivGreenAuthRight = ivGreenAuthRight;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsAuthOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsAuthOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the inflated view matching layout params without attaching it. The optional
    // addView below requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_goods_auth_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsAuthOneBinding bind(@NonNull View rootView) {
    int id;
    // Order is btn_area, green_food_flag, green_food_logo, green_food_title_tv,
    // iv_green_auth_right. For example, if only green_food_logo is missing, the error names it and
    // the last two lookups are skipped.
    missingId: {
      id = R.id.btn_area;
      TextView btnArea = ViewBindings.findChildViewById(rootView, id);
      if (btnArea == null) {
        break missingId;
      }

      id = R.id.green_food_flag;
      // The flag and title lookups are typed as DINTextView and MediumTextView, so the views under
      // these ids are expected to be those widget types.
      DINTextView greenFoodFlag = ViewBindings.findChildViewById(rootView, id);
      if (greenFoodFlag == null) {
        break missingId;
      }

      id = R.id.green_food_logo;
      ImageView greenFoodLogo = ViewBindings.findChildViewById(rootView, id);
      if (greenFoodLogo == null) {
        break missingId;
      }

      id = R.id.green_food_title_tv;
      MediumTextView greenFoodTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (greenFoodTitleTv == null) {
        break missingId;
      }

      id = R.id.iv_green_auth_right;
      ImageView ivGreenAuthRight = ViewBindings.findChildViewById(rootView, id);
      if (ivGreenAuthRight == null) {
        break missingId;
      }

      // root is the passed-in view itself rather than a looked-up child; the cast throws
      // ClassCastException if it is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemGoodsAuthOneBinding((ConstraintLayout) rootView, btnArea, greenFoodFlag,
          greenFoodLogo, greenFoodTitleTv, ivGreenAuthRight, root);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName expands it
    // to "package:id/name" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
