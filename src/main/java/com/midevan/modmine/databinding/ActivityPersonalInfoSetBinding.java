/*
 * Binds the activity_personal_info_set layout: inflate creates the view tree and passes its root
 * to bind, which resolves eight child views by ID. These are a FrameLayout container, a
 * PersonalSetIndicatorView, two ImageViews, a RelativeLayout bar and three text views, stored with
 * the LinearLayout root in final fields. Construction is all or nothing: the private constructor
 * is reached only after every lookup succeeds, so each field holds a found view.
 */
package com.midevan.modmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modcommon.widget.PersonalSetIndicatorView;
import com.midevan.modmine.R;

public final class ActivityPersonalInfoSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final PersonalSetIndicatorView indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final MediumTextView titleTv;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvJump;

  private ActivityPersonalInfoSetBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull PersonalSetIndicatorView indicator,
      @NonNull ImageView ivBack, @NonNull ImageView ivNext, @NonNull RelativeLayout rlBar,
      @NonNull MediumTextView titleTv, @NonNull TextView tvDesc, @NonNull TextView tvJump) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.rlBar = rlBar;
    this.titleTv = titleTv;
    this.tvDesc = tvDesc;
    this.tvJump = tvJump;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInfoSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params are generated
    // for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflation never attaches. Attaching is done by the explicit addView, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_personal_info_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoSetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each first writes id, so breaking out leaves id on the first
    // missing view. With several views missing, only that first one is reported.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.indicator;
      PersonalSetIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.rl_bar;
      RelativeLayout rlBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBar == null) {
        break missingId;
      }

      id = R.id.titleTv;
      MediumTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the root cast requires a LinearLayout
      // root.
      return new ActivityPersonalInfoSetBinding((LinearLayout) rootView, flContainer, indicator,
          ivBack, ivNext, rlBar, titleTv, tvDesc, tvJump);
    }
    // Resolves the ID that stopped the block to its package:id/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
