/*
 * Wraps one inflated group_member_apply_adpater layout and exposes its five named children as
 * final fields, so callers reach the accept and refuse buttons, the member icon and the name and
 * reason text without repeated lookups. Both inflate overloads end in bind, which is the only
 * caller of the private constructor, so every instance holds non-null children.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.gatherimage.ShadeImageView;

public final class GroupMemberApplyAdpaterBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button groupApplyAccept;

  public final ShadeImageView groupApplyMemberIcon;

  public final TextView groupApplyMemberName;

  public final TextView groupApplyReason;

  public final Button groupApplyRefuse;

  private GroupMemberApplyAdpaterBinding(LinearLayout rootView, Button groupApplyAccept,
      ShadeImageView groupApplyMemberIcon, TextView groupApplyMemberName,
      TextView groupApplyReason, Button groupApplyRefuse) {
    this.rootView = rootView;
    this.groupApplyAccept = groupApplyAccept;
    this.groupApplyMemberIcon = groupApplyMemberIcon;
    this.groupApplyMemberName = groupApplyMemberName;
    this.groupApplyReason = groupApplyReason;
    this.groupApplyRefuse = groupApplyRefuse;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  public static GroupMemberApplyAdpaterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GroupMemberApplyAdpaterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always passes false here so that inflate returns the layout's own root rather than the
    // parent; attaching is done by hand below, and passing attachToParent true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.group_member_apply_adpater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere; the root must be a LinearLayout, or the cast in the
   * return throws ClassCastException.
   */
  public static GroupMemberApplyAdpaterBinding bind(View rootView) {
    // Look up each required child in order; leave the block with its id on the first one missing.
    int id;
    missingId: {
      id = R.id.group_apply_accept;
      Button groupApplyAccept = ViewBindings.findChildViewById(rootView, id);
      if (groupApplyAccept == null) {
        break missingId;
      }

      id = R.id.group_apply_member_icon;
      ShadeImageView groupApplyMemberIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupApplyMemberIcon == null) {
        break missingId;
      }

      id = R.id.group_apply_member_name;
      TextView groupApplyMemberName = ViewBindings.findChildViewById(rootView, id);
      if (groupApplyMemberName == null) {
        break missingId;
      }

      id = R.id.group_apply_reason;
      TextView groupApplyReason = ViewBindings.findChildViewById(rootView, id);
      if (groupApplyReason == null) {
        break missingId;
      }

      id = R.id.group_apply_refuse;
      Button groupApplyRefuse = ViewBindings.findChildViewById(rootView, id);
      if (groupApplyRefuse == null) {
        break missingId;
      }

      return new GroupMemberApplyAdpaterBinding((LinearLayout) rootView, groupApplyAccept,
          groupApplyMemberIcon, groupApplyMemberName, groupApplyReason, groupApplyRefuse);
    }
    // Reached only by a break, with id holding the first missing child's id; getResourceName turns
    // it into the full package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
