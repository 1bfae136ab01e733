/*
 * Wraps the layout_goods_detail_navbar layout: a LinearLayout root with back and menu images, a
 * TabLayout and a DINTextView. inflate creates the tree and passes it to bind. bind takes the root
 * itself as container and then resolves the four children by id, throwing at the first miss.
 * getRoot and container return the same object.
 */
package com.midevan.modgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.midevan.modcommon.widget.DINTextView;
import com.midevan.modgoods.R;

public final class LayoutGoodsDetailNavbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child: bind fills it from the root cast, so it is identical to the value getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final DINTextView viewMessagePoint;

  private LayoutGoodsDetailNavbarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView ivBack, @NonNull ImageView ivMenu,
      @NonNull TabLayout tabLayout, @NonNull DINTextView viewMessagePoint) {
    this.rootView = rootView;
    this.container = container;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.tabLayout = tabLayout;
    this.viewMessagePoint = viewMessagePoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsDetailNavbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsDetailNavbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutParams come from parent, but the view is attached only by the addView below.
    View root = inflater.inflate(R.layout.layout_goods_detail_navbar, parent, false);
    // A true flag with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsDetailNavbarBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      // findChildViewById skips the root itself, so the root's own id cannot be found that way.
      // The root is taken directly instead, and this cast throws ClassCastException for a
      // non-LinearLayout root.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      // If tab_layout and view_message_point are both missing, the message names tab_layout.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_message_point;
      DINTextView viewMessagePoint = ViewBindings.findChildViewById(rootView, id);
      if (viewMessagePoint == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as container, so the two fields refer to one
      // view.
      return new LayoutGoodsDetailNavbarBinding((LinearLayout) rootView, container, ivBack, ivMenu,
          tabLayout, viewMessagePoint);
    }
    // Here id holds the first missing view's id, shown in full package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
