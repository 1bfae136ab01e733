/*
 * Binds the item_discount_msg layout, rooted at a LinearLayout, to eight typed child fields. These
 * are two ImageFilterView images for an activity and a store logo, five text views and a
 * background view. Either inflate overload passes the new view to bind. bind checks the eight ids
 * in a fixed order and builds the instance only when none is missing. The first absent id is named
 * in the exception.
 */
package com.midevan.modmsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modmsg.R;

public final class ItemDiscountMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both images are ImageFilterView from constraintlayout, so its rounding and filter properties
   * can be set through these fields without a cast.
   */
  @NonNull
  public final ImageFilterView ivActivity;

  @NonNull
  public final ImageFilterView ivStoreLogo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvStoreName;

  /**
   * tv_time_msg and txt_time are separate ids, and bind requires both of them.
   */
  @NonNull
  public final TextView tvTimeMsg;

  /**
   * The title is the only MediumTextView here; the other texts are plain TextViews.
   */
  @NonNull
  public final MediumTextView tvTitle;

  @NonNull
  public final TextView txtTime;

  /**
   * Typed as plain View, so only View members such as background and visibility are reachable
   * without a cast.
   */
  @NonNull
  public final View vBg;

  /**
   * Private, so the only way to get an instance is bind, which guarantees all eight views were
   * found.
   */
  private ItemDiscountMsgBinding(@NonNull LinearLayout rootView,
      @NonNull ImageFilterView ivActivity, @NonNull ImageFilterView ivStoreLogo,
      @NonNull TextView tvDesc, @NonNull TextView tvStoreName, @NonNull TextView tvTimeMsg,
      @NonNull MediumTextView tvTitle, @NonNull TextView txtTime, @NonNull View vBg) {
    this.rootView = rootView;
    this.ivActivity = ivActivity;
    this.ivStoreLogo = ivStoreLogo;
    this.tvDesc = tvDesc;
    this.tvStoreName = tvStoreName;
    this.tvTimeMsg = tvTimeMsg;
    this.tvTitle = tvTitle;
    this.txtTime = txtTime;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container LayoutParams, and the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item root. Attachment, if requested, happens
    // through addView.
    View root = inflater.inflate(R.layout.item_discount_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountMsgBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing ends the lookup with its id.
    int id;
    // A break leaves id holding the missing view's id for the error message below. Success returns
    // from within the block.
    missingId: {
      id = R.id.iv_activity;
      ImageFilterView ivActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivActivity == null) {
        break missingId;
      }

      id = R.id.iv_store_logo;
      ImageFilterView ivStoreLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreLogo == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_time_msg;
      TextView tvTimeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // The cast ties bind to a LinearLayout root; any other root type throws ClassCastException
      // here.
      return new ItemDiscountMsgBinding((LinearLayout) rootView, ivActivity, ivStoreLogo, tvDesc,
          tvStoreName, tvTimeMsg, tvTitle, txtTime, vBg);
    }
    // Only reached after a break, with id naming the first view in lookup order that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
