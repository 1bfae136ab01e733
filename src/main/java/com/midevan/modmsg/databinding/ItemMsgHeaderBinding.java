/*
 * Holds direct references to the views of the item_msg_header layout, so callers need no repeated
 * findViewById calls. Callers get an instance from inflate, which builds the view tree and hands
 * it to bind, or they call bind directly on a tree inflated elsewhere. bind resolves every
 * required child by id and throws if any is absent. The root ConstraintLayout also serves as
 * layoutActivity, so both fields point to the same object.
 */
package com.midevan.modmsg.databinding;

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

import com.midevan.modcommon.widget.DINTextView;
import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modmsg.R;

public final class ItemMsgHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ConstraintLayout layoutActivity;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final MediumTextView tvTitle;

  @NonNull
  public final DINTextView tvViewPoint;

  @NonNull
  public final View viewPoint;

  private ItemMsgHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ConstraintLayout layoutActivity, @NonNull TextView tvContent, @NonNull TextView tvTime,
      @NonNull MediumTextView tvTitle, @NonNull DINTextView tvViewPoint, @NonNull View viewPoint) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.layoutActivity = layoutActivity;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvViewPoint = tvViewPoint;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return ItemMsgHeaderBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params without
    // adding the view yet. The view is added below only when asked, and parent must then be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_msg_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // layoutActivity is the root itself, taken by cast rather than by lookup, because
      // findChildViewById searches only beneath rootView. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout layoutActivity = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_point;
      DINTextView tvViewPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvViewPoint == null) {
        break missingId;
      }

      id = R.id.view_point;
      View viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      return new ItemMsgHeaderBinding((ConstraintLayout) rootView, ivAvatar, layoutActivity,
          tvContent, tvTime, tvTitle, tvViewPoint, viewPoint);
    }
    // id still holds the last id tried, so the message names the first missing view. For example,
    // if tv_time is absent, binding stops there and tv_title, tv_view_point and view_point are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
