/*
 * Gives typed access to a RoundConstraintLayout card holding an image, a
 * NBYXFlashSaleGoodsSwitcherView, a title block and two text views. inflate builds the tree from
 * the layout resource and bind resolves all five children by ID, returning a binding only when
 * every one exists. Fields are assigned once, so each binding stays tied to the tree it was built
 * from.
 */
package com.midevan.modcommon.databinding;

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

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modcommon.widget.RoundConstraintLayout;
import com.midevan.modcommon.widget.home.NBYXFlashSaleGoodsSwitcherView;

public final class LayoutNbyxFlashSaleViewBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView adIv;

  /**
   * Typed as the custom switcher view; the generic lookup in bind returns whatever view carries
   * goods_switcher, so a different class at that ID fails with ClassCastException on assignment.
   */
  @NonNull
  public final NBYXFlashSaleGoodsSwitcherView goodsSwitcher;

  @NonNull
  public final TextView subTitleTv;

  /**
   * titleTv and subTitleTv are looked up from the root, not from this view, so bind succeeds
   * whether or not they are nested inside it.
   */
  @NonNull
  public final ConstraintLayout titleRoot;

  @NonNull
  public final MediumTextView titleTv;

  private LayoutNbyxFlashSaleViewBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView adIv, @NonNull NBYXFlashSaleGoodsSwitcherView goodsSwitcher,
      @NonNull TextView subTitleTv, @NonNull ConstraintLayout titleRoot,
      @NonNull MediumTextView titleTv) {
    this.rootView = rootView;
    this.adIv = adIv;
    this.goodsSwitcher = goodsSwitcher;
    this.subTitleTv = subTitleTv;
    this.titleRoot = titleRoot;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNbyxFlashSaleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNbyxFlashSaleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachment, if requested, happens through addView so the
    // returned view stays the inflated root.
    View root = inflater.inflate(R.layout.layout_nbyx_flash_sale_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNbyxFlashSaleViewBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in field order, adIv through titleTv; a break carries the ID of the
    // first one that returned null to the exception below.
    missingId: {
      id = R.id.adIv;
      ImageView adIv = ViewBindings.findChildViewById(rootView, id);
      if (adIv == null) {
        break missingId;
      }

      id = R.id.goods_switcher;
      NBYXFlashSaleGoodsSwitcherView goodsSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (goodsSwitcher == null) {
        break missingId;
      }

      id = R.id.sub_title_tv;
      TextView subTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.title_root;
      ConstraintLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.title_tv;
      MediumTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new LayoutNbyxFlashSaleViewBinding((RoundConstraintLayout) rootView, adIv,
          goodsSwitcher, subTitleTv, titleRoot, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
