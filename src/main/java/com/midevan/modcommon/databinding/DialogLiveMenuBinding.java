/*
 * Inflates or wraps the dialog_live_menu layout and exposes four required LinearLayout children,
 * next to a root that is also a LinearLayout. Each inflate overload ends in bind. bind finds each
 * child by ID and throws a NullPointerException that names the first absent ID, so callers never
 * get a binding with a null field.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;

/**
 * 直播间菜单弹窗布局 ViewBinding
 */
public final class DialogLiveMenuBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; it is not one of the four looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCart;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llStore;

  private DialogLiveMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCart,
      @NonNull LinearLayout llHome, @NonNull LinearLayout llReport,
      @NonNull LinearLayout llStore) {
    this.rootView = rootView;
    this.llCart = llCart;
    this.llHome = llHome;
    this.llReport = llReport;
    this.llStore = llStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when a parent is passed, so the layout gets parent-based params
    // but is added only by the explicit addView; attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_live_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id at the failing view;
    // ll_cart is checked first and ll_store last.
    missingId: {
      id = R.id.ll_cart;
      LinearLayout llCart = ViewBindings.findChildViewById(rootView, id);
      if (llCart == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.ll_store;
      LinearLayout llStore = ViewBindings.findChildViewById(rootView, id);
      if (llStore == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another class throws ClassCastException here,
      // after all four children were found.
      return new DialogLiveMenuBinding((LinearLayout) rootView, llCart, llHome, llReport, llStore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
