/*
 * Gives typed access to the views of the layout_home_header layout: four ImageFilterView ads, a
 * Group, a guide view, the rv_kingkong RecyclerView, a StatusBarView, a top image, a nested
 * top_root ConstraintLayout and an OperateXBanner. inflate builds the view tree and hands its root
 * to bind, which looks up all eleven children by id in a fixed order. A binding exists only when
 * every child was found, and the first missing one aborts with an exception naming its id.
 */
package com.midevan.zlty.modhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.StatusBarView;
import com.midevan.modcommon.widget.home.OperateXBanner;
import com.midevan.zlty.modhome.R;

public final class LayoutHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four ad views are separate children found by the ids ad1 to ad4; each is required, so a
   * layout lacking any of them cannot be bound.
   */
  @NonNull
  public final ImageFilterView ad1;

  @NonNull
  public final ImageFilterView ad2;

  @NonNull
  public final ImageFilterView ad3;

  @NonNull
  public final ImageFilterView ad4;

  /**
   * A ConstraintLayout Group, so visibility set on it applies to every view that it references in
   * the layout.
   */
  @NonNull
  public final Group bottomOperateGroup;

  /**
   * Typed only as View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View guideLine;

  @NonNull
  public final RecyclerView rvKingkong;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final ImageView topAdIv;

  /**
   * A nested ConstraintLayout found by id, distinct from rootView, which is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout topRoot;

  @NonNull
  public final OperateXBanner xBanner;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling here.
   */
  private LayoutHomeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ad1, @NonNull ImageFilterView ad2, @NonNull ImageFilterView ad3,
      @NonNull ImageFilterView ad4, @NonNull Group bottomOperateGroup, @NonNull View guideLine,
      @NonNull RecyclerView rvKingkong, @NonNull StatusBarView statusBarView,
      @NonNull ImageView topAdIv, @NonNull ConstraintLayout topRoot,
      @NonNull OperateXBanner xBanner) {
    this.rootView = rootView;
    this.ad1 = ad1;
    this.ad2 = ad2;
    this.ad3 = ad3;
    this.ad4 = ad4;
    this.bottomOperateGroup = bottomOperateGroup;
    this.guideLine = guideLine;
    this.rvKingkong = rvKingkong;
    this.statusBarView = statusBarView;
    this.topAdIv = topAdIv;
    this.topRoot = topRoot;
    this.xBanner = xBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching while parent still provides layout params; the
    // manual addView below then attaches once.
    View root = inflater.inflate(R.layout.layout_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the single throw at the end;
    // reaching the return means all eleven views were found.
    missingId: {
      id = R.id.ad1;
      ImageFilterView ad1 = ViewBindings.findChildViewById(rootView, id);
      if (ad1 == null) {
        break missingId;
      }

      id = R.id.ad2;
      ImageFilterView ad2 = ViewBindings.findChildViewById(rootView, id);
      if (ad2 == null) {
        break missingId;
      }

      id = R.id.ad3;
      ImageFilterView ad3 = ViewBindings.findChildViewById(rootView, id);
      if (ad3 == null) {
        break missingId;
      }

      id = R.id.ad4;
      ImageFilterView ad4 = ViewBindings.findChildViewById(rootView, id);
      if (ad4 == null) {
        break missingId;
      }

      id = R.id.bottom_operate_group;
      Group bottomOperateGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomOperateGroup == null) {
        break missingId;
      }

      id = R.id.guide_line;
      View guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.rv_kingkong;
      RecyclerView rvKingkong = ViewBindings.findChildViewById(rootView, id);
      if (rvKingkong == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // Check order decides which id the exception names: with both top_ad_iv and xBanner missing,
      // id still holds top_ad_iv when the break happens.
      id = R.id.top_ad_iv;
      ImageView topAdIv = ViewBindings.findChildViewById(rootView, id);
      if (topAdIv == null) {
        break missingId;
      }

      id = R.id.top_root;
      ConstraintLayout topRoot = ViewBindings.findChildViewById(rootView, id);
      if (topRoot == null) {
        break missingId;
      }

      id = R.id.xBanner;
      OperateXBanner xBanner = ViewBindings.findChildViewById(rootView, id);
      if (xBanner == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a root of another type fails here with
      // ClassCastException even after every child was found.
      return new LayoutHomeHeaderBinding((ConstraintLayout) rootView, ad1, ad2, ad3, ad4,
          bottomOperateGroup, guideLine, rvKingkong, statusBarView, topAdIv, topRoot, xBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
