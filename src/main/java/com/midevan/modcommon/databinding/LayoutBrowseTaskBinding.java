/*
 * Binds a browse-task layout whose root is a ConstraintLayout and exposes seven of its child views
 * as typed final fields. The inflate overloads build the view tree and then pass its root to bind.
 * Callers that already hold an inflated view can call bind directly. bind looks up every child and
 * builds an instance only when all of them are found, so a usable instance always has a non-null
 * value in each field.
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
import com.midevan.modcommon.widget.MediumTextView;

public final class LayoutBrowseTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTaskEnd;

  @NonNull
  public final ImageView ivTaskStatus;

  @NonNull
  public final MediumTextView tvMsg;

  @NonNull
  public final MediumTextView tvTaskDesc;

  @NonNull
  public final TextView tvTaskTime;

  @NonNull
  public final ConstraintLayout vTaskEnd;

  @NonNull
  public final ConstraintLayout vTaskStart;

  /**
   * Private, so an instance can only come from bind after all seven lookups have succeeded.
   */
  private LayoutBrowseTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTaskEnd,
      @NonNull ImageView ivTaskStatus, @NonNull MediumTextView tvMsg,
      @NonNull MediumTextView tvTaskDesc, @NonNull TextView tvTaskTime,
      @NonNull ConstraintLayout vTaskEnd, @NonNull ConstraintLayout vTaskStart) {
    this.rootView = rootView;
    this.ivTaskEnd = ivTaskEnd;
    this.ivTaskStatus = ivTaskStatus;
    this.tvMsg = tvMsg;
    this.tvTaskDesc = tvTaskDesc;
    this.tvTaskTime = tvTaskTime;
    this.vTaskEnd = vTaskEnd;
    this.vTaskStart = vTaskStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBrowseTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // until someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrowseTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params are applied to the root, while attaching is
    // done separately below. attachToParent set to true needs a non-null parent, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.layout_browse_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBrowseTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the ID of the first
      // view that was not found. Lookups run in this order: if iv_task_end and tv_msg are both
      // absent, only iv_task_end is reported.
      id = R.id.iv_task_end;
      ImageView ivTaskEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskEnd == null) {
        break missingId;
      }

      id = R.id.iv_task_status;
      ImageView ivTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskStatus == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      MediumTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_task_desc;
      MediumTextView tvTaskDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDesc == null) {
        break missingId;
      }

      id = R.id.tv_task_time;
      TextView tvTaskTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTime == null) {
        break missingId;
      }

      id = R.id.v_task_end;
      ConstraintLayout vTaskEnd = ViewBindings.findChildViewById(rootView, id);
      if (vTaskEnd == null) {
        break missingId;
      }

      id = R.id.v_task_start;
      ConstraintLayout vTaskStart = ViewBindings.findChildViewById(rootView, id);
      if (vTaskStart == null) {
        break missingId;
      }

      // The cast means bind fails with ClassCastException if the given root is not a
      // ConstraintLayout, even when every child is present.
      return new LayoutBrowseTaskBinding((ConstraintLayout) rootView, ivTaskEnd, ivTaskStatus,
          tvMsg, tvTaskDesc, tvTaskTime, vTaskEnd, vTaskStart);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
