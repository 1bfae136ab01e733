/*
 * Wraps the item_goods_auth_more layout: a ConstraintLayout root with a TextView button area, a
 * logo and a right-arrow ImageView, and a MediumTextView title. Both inflate overloads call bind.
 * bind finds the four children by id in a fixed order and throws NullPointerException for the
 * first one missing. It then stores the root twice, once privately for getRoot and once in the
 * public field root, so both refer to the same view.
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

import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modgoods.R;

public final class ItemGoodsAuthMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnArea;

  @NonNull
  public final ImageView greenFoodLogo;

  @NonNull
  public final MediumTextView greenFoodTitleTv;

  @NonNull
  public final ImageView ivGreenAuthRight;

  /**
   * Holds the same ConstraintLayout instance that getRoot returns, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout root;

  private ItemGoodsAuthMoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnArea,
      @NonNull ImageView greenFoodLogo, @NonNull MediumTextView greenFoodTitleTv,
      @NonNull ImageView ivGreenAuthRight, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.btnArea = btnArea;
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
  public static ItemGoodsAuthMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsAuthMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent's layout params. Attaching below dereferences parent, so it
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods_auth_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsAuthMoreBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_area, green_food_logo, green_food_title_tv, iv_green_auth_right. id tracks
    // the current one so the error names the first missing view, e.g. green_food_title_tv when the
    // first two are found but it is not.
    missingId: {
      id = R.id.btn_area;
      TextView btnArea = ViewBindings.findChildViewById(rootView, id);
      if (btnArea == null) {
        break missingId;
      }

      id = R.id.green_food_logo;
      ImageView greenFoodLogo = ViewBindings.findChildViewById(rootView, id);
      if (greenFoodLogo == null) {
        break missingId;
      }

      id = R.id.green_food_title_tv;
      // This lookup is typed as MediumTextView, so the view under this id is expected to be that
      // widget type.
      MediumTextView greenFoodTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (greenFoodTitleTv == null) {
        break missingId;
      }

      id = R.id.iv_green_auth_right;
      ImageView ivGreenAuthRight = ViewBindings.findChildViewById(rootView, id);
      if (ivGreenAuthRight == null) {
        break missingId;
      }

      // No lookup is done for root; it is the given view itself, and a non-ConstraintLayout root
      // throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemGoodsAuthMoreBinding((ConstraintLayout) rootView, btnArea, greenFoodLogo,
          greenFoodTitleTv, ivGreenAuthRight, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
