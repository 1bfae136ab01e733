/*
 * Wraps the toolbar layout in typed view references: a back icon, a background view, two menu
 * buttons, a red-dot view, a status bar view and a title. inflate builds the layout and optionally
 * adds it to a parent, then bind finds all seven children by ID in a fixed order. Binding stops at
 * the first missing one with a NullPointerException that names it. The holder only stores
 * references; showing, hiding or styling these views is done by whoever holds the binding.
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
import com.midevan.modcommon.widget.StatusBarView;

public final class LayoutToolBarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  /**
   * Typed only as View, so any view class with ID bg can fill it without a cast failure.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final ImageView btnMoreMenu;

  @NonNull
  public final ImageView btnSearchMenu;

  /**
   * Also a plain View; only its presence is required, not a particular class.
   */
  @NonNull
  public final View redPointView;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView titleTv;

  private LayoutToolBarViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull View bg, @NonNull ImageView btnMoreMenu, @NonNull ImageView btnSearchMenu,
      @NonNull View redPointView, @NonNull StatusBarView statusBarView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.bg = bg;
    this.btnMoreMenu = btnMoreMenu;
    this.btnSearchMenu = btnSearchMenu;
    this.redPointView = redPointView;
    this.statusBarView = statusBarView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false or parent null, the root is returned detached. Otherwise addView
    // adds it after inflation.
    View root = inflater.inflate(R.layout.layout_tool_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolBarViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups, from back_iv to title_tv. id always holds the ID of the one being tried,
    // which is the one reported if it is missing.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btn_more_menu;
      ImageView btnMoreMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreMenu == null) {
        break missingId;
      }

      id = R.id.btn_search_menu;
      ImageView btnSearchMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchMenu == null) {
        break missingId;
      }

      id = R.id.red_point_view;
      View redPointView = ViewBindings.findChildViewById(rootView, id);
      if (redPointView == null) {
        break missingId;
      }

      // Must be a StatusBarView; a different view class with this ID throws ClassCastException
      // rather than the missing-view error.
      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // R.id.title_tv is also used by the vote poster layout. The search is limited to views under
      // this rootView, so the two layouts do not pick up each other's title.
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only here, after all seven children are found.
      return new LayoutToolBarViewBinding((ConstraintLayout) rootView, backIv, bg, btnMoreMenu,
          btnSearchMenu, redPointView, statusBarView, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
