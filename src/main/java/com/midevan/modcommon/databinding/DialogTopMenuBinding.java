/*
 * Inflates or wraps the dialog_top_menu layout and exposes two required children, an ImageView and
 * a RecyclerView, under a FrameLayout root. Both inflate overloads end in bind. bind checks
 * iv_close before ll_menu and throws with the resource name of the first ID it cannot find.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;

/**
 * 顶部菜单弹窗布局 ViewBinding
 */
public final class DialogTopMenuBinding implements ViewBinding {
  /**
   * Typed as FrameLayout to match the cast in bind; getRoot returns it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * A RecyclerView despite the ll prefix; bind assigns whatever is found under ll_menu to this
   * type, so a LinearLayout there would throw ClassCastException.
   */
  @NonNull
  public final RecyclerView llMenu;

  private DialogTopMenuBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView llMenu) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llMenu = llMenu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so the parent only shapes layout params; the explicit addView attaches
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_top_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopMenuBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that, after a break, the message names the view that was
    // absent.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      RecyclerView llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even when both
      // children were found.
      return new DialogTopMenuBinding((FrameLayout) rootView, ivClose, llMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
