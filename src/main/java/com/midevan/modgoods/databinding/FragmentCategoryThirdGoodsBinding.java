/*
 * Binds the fragment_category_third_goods layout to typed view fields. inflate expands the layout
 * without attaching it, adds it to the parent only when asked, then hands the root to bind. bind
 * looks up seven child views by id in a fixed order and stops at the first one it cannot find,
 * throwing with that id's resource name. When all are found, the root is cast to ConstraintLayout
 * and every view goes into a final field, so a binding either holds all of its views or is never
 * created.
 */
package com.midevan.modgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.home.OperateXBanner;
import com.midevan.modgoods.R;
import com.lorneza.library.statuslayout.StatusLayout;
import com.noober.background.view.BLImageView;

public final class FragmentCategoryThirdGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OperateXBanner banner;

  @NonNull
  public final BLImageView ivOpen;

  @NonNull
  public final RelativeLayout layoutCategory;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvThirdCategory;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final View vPosition;

  /**
   * Private, so instances come only from bind, which has already checked every view before calling
   * it.
   */
  private FragmentCategoryThirdGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull OperateXBanner banner, @NonNull BLImageView ivOpen,
      @NonNull RelativeLayout layoutCategory, @NonNull RecyclerView rvGoods,
      @NonNull RecyclerView rvThirdCategory, @NonNull StatusLayout statusLayout,
      @NonNull View vPosition) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivOpen = ivOpen;
    this.layoutCategory = layoutCategory;
    this.rvGoods = rvGoods;
    this.rvThirdCategory = rvThirdCategory;
    this.statusLayout = statusLayout;
    this.vPosition = vPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryThirdGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; with a null parent the root's own layout_
    // attributes get no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryThirdGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is wanted, so the parent still supplies
    // layout params while addView below attaches the root exactly once.
    View root = inflater.inflate(R.layout.fragment_category_third_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryThirdGoodsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.banner;
      // findChildViewById searches below the root, so a view with this id anywhere under the root
      // satisfies the lookup.
      OperateXBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_open;
      BLImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.layout_category;
      RelativeLayout layoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rv_third_category;
      RecyclerView rvThirdCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvThirdCategory == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.v_position;
      View vPosition = ViewBindings.findChildViewById(rootView, id);
      if (vPosition == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentCategoryThirdGoodsBinding((ConstraintLayout) rootView, banner, ivOpen,
          layoutCategory, rvGoods, rvThirdCategory, statusLayout, vPosition);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null;
    // getResourceName turns that number into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
