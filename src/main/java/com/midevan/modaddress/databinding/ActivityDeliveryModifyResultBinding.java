/*
 * Holds typed references to the views of the activity_delivery_modify_result layout, so callers
 * read fields instead of looking views up by id. Either inflate overload builds the layout and
 * hands its root to bind. bind looks up the twelve child views in a fixed order and passes them,
 * with the root, to the private constructor. The first id it cannot find ends the lookup with an
 * exception naming that id. All fields are final and set once, so an instance refers to exactly
 * one inflated view tree.
 */
package com.midevan.modaddress.databinding;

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
import com.midevan.modaddress.R;

public final class ActivityDeliveryModifyResultBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to LinearLayout, so a layout whose root is
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvNewAddress;

  @NonNull
  public final TextView tvNewMobile;

  @NonNull
  public final TextView tvNewName;

  @NonNull
  public final TextView tvOldAddress;

  @NonNull
  public final TextView tvOldMobile;

  @NonNull
  public final TextView tvOldName;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultDesc;

  private ActivityDeliveryModifyResultBinding(@NonNull LinearLayout rootView, @NonNull TextView btnReset, @NonNull ImageView ivBack, @NonNull ImageView ivResult, @NonNull TextView tvApplyTime, @NonNull TextView tvNewAddress, @NonNull TextView tvNewMobile, @NonNull TextView tvNewName, @NonNull TextView tvOldAddress, @NonNull TextView tvOldMobile, @NonNull TextView tvOldName, @NonNull TextView tvResult, @NonNull TextView tvResultDesc) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.ivBack = ivBack;
    this.ivResult = ivResult;
    this.tvApplyTime = tvApplyTime;
    this.tvNewAddress = tvNewAddress;
    this.tvNewMobile = tvNewMobile;
    this.tvNewName = tvNewName;
    this.tvOldAddress = tvOldAddress;
    this.tvOldMobile = tvOldMobile;
    this.tvOldName = tvOldName;
    this.tvResult = tvResult;
    this.tvResultDesc = tvResultDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, which is the view to put on screen.
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryModifyResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached anywhere and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryModifyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater would otherwise return the
    // parent instead of the layout's own root. Passing parent still lets the root's layout params
    // be built for that parent. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_delivery_modify_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryModifyResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id of the view that
      // was not found. Example: if btnReset is present but ivBack is missing, the break leaves id
      // equal to R.id.ivBack and the message names it.
      id = R.id.btnReset;
      // findChildViewById searches only below rootView. Its result is cast to the declared type at
      // this assignment, so a view with this id but another class throws ClassCastException rather
      // than yielding null.
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivResult;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.tvApplyTime;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tvNewAddress;
      TextView tvNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNewAddress == null) {
        break missingId;
      }

      id = R.id.tvNewMobile;
      TextView tvNewMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMobile == null) {
        break missingId;
      }

      id = R.id.tvNewName;
      TextView tvNewName = ViewBindings.findChildViewById(rootView, id);
      if (tvNewName == null) {
        break missingId;
      }

      id = R.id.tvOldAddress;
      TextView tvOldAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOldAddress == null) {
        break missingId;
      }

      id = R.id.tvOldMobile;
      TextView tvOldMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvOldMobile == null) {
        break missingId;
      }

      id = R.id.tvOldName;
      TextView tvOldName = ViewBindings.findChildViewById(rootView, id);
      if (tvOldName == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvResultDesc;
      TextView tvResultDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvResultDesc == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new ActivityDeliveryModifyResultBinding((LinearLayout) rootView, btnReset, ivBack, ivResult, tvApplyTime, tvNewAddress, tvNewMobile, tvNewName, tvOldAddress, tvOldMobile, tvOldName, tvResult, tvResultDesc);
    }
    // getResourceName turns the int id into a readable name of the form package:id/name, for
    // example <package>:id/ivBack, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
