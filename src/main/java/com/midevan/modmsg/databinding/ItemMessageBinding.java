/*
 * Binds the item_message layout, whose root is a SlideLayout, to seven typed children for a
 * message row, one of which is txtDel. Both inflate overloads route the new view to bind. bind
 * checks each id in order and only then constructs the instance, so every field is non-null. The
 * first missing id is named in the exception. Unlike the LinearLayout-rooted item bindings here,
 * getRoot returns SlideLayout.
 */
package com.midevan.modmsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.DINTextView;
import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modmsg.R;
import com.tencent.qcloud.tim.uikit.component.SlideLayout;

public final class ItemMessageBinding implements ViewBinding {
  /**
   * Typed SlideLayout so callers can use that class's own methods on getRoot() without casting.
   */
  @NonNull
  private final SlideLayout rootView;

  @NonNull
  public final ImageFilterView ivAvatar;

  /**
   * A ConstraintLayout child looked up by layout_activity; it is distinct from the SlideLayout
   * root.
   */
  @NonNull
  public final ConstraintLayout layoutActivity;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final MediumTextView tvTitle;

  @NonNull
  public final TextView txtDel;

  /**
   * viewPoint is a DINTextView, so despite its name it is a text view.
   */
  @NonNull
  public final DINTextView viewPoint;

  /**
   * Private; only bind creates instances, after every view has been found.
   */
  private ItemMessageBinding(@NonNull SlideLayout rootView, @NonNull ImageFilterView ivAvatar,
      @NonNull ConstraintLayout layoutActivity, @NonNull TextView tvContent, @NonNull TextView tvTime,
      @NonNull MediumTextView tvTitle, @NonNull TextView txtDel, @NonNull DINTextView viewPoint) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.layoutActivity = layoutActivity;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.txtDel = txtDel;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public SlideLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the SlideLayout itself is returned. addView below performs any
    // requested attachment.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing ends the lookup with its id.
    int id;
    // A break jumps past the return with id holding the missing id.
    missingId: {
      id = R.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout_activity;
      ConstraintLayout layoutActivity = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivity == null) {
        break missingId;
      }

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

      id = R.id.txtDel;
      TextView txtDel = ViewBindings.findChildViewById(rootView, id);
      if (txtDel == null) {
        break missingId;
      }

      id = R.id.view_point;
      DINTextView viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      // The cast requires the root to be a SlideLayout. Any other root throws ClassCastException
      // here, even when all seven children were found.
      return new ItemMessageBinding((SlideLayout) rootView, ivAvatar, layoutActivity, tvContent,
          tvTime, tvTitle, txtDel, viewPoint);
    }
    // Only reached after a break; the resource name makes the message point at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
