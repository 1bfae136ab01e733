/*
 * Binds layout_count_add_sub, a LinearLayout row with two ImageView buttons and a number TextView,
 * to typed fields. bind casts the root and uses it as addLinear instead of searching for it, and
 * looks up only the three children by ID. Both inflate overloads end in bind, so getRoot and
 * addLinear always return the same view.
 */
package com.midevan.modorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modorder.R;

public final class LayoutCountAddSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView. It comes from the cast root in bind, not from an ID
   * lookup.
   */
  @NonNull
  public final LinearLayout addLinear;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnSub;

  @NonNull
  public final TextView tvNum;

  private LayoutCountAddSubBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addLinear, @NonNull ImageView btnAdd, @NonNull ImageView btnSub,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.addLinear = addLinear;
    this.btnAdd = btnAdd;
    this.btnSub = btnSub;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCountAddSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCountAddSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. The row joins it through addView only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_count_add_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCountAddSubBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Taking the root directly means this step cannot fail an ID check, and it leaves id unset.
      // A root that is not a LinearLayout throws ClassCastException here instead of the
      // missing-view exception.
      LinearLayout addLinear = (LinearLayout) rootView;

      // btn_add, btn_sub and tv_num are checked in that order. If both buttons are absent, the
      // exception names btn_add.
      id = R.id.btn_add;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_sub;
      ImageView btnSub = ViewBindings.findChildViewById(rootView, id);
      if (btnSub == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root is passed twice, once as the container and once as addLinear.
      return new LayoutCountAddSubBinding((LinearLayout) rootView, addLinear, btnAdd, btnSub,
          tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
