/*
 * Binds the group_member_pop_menu layout, whose RelativeLayout root holds three buttons for adding
 * a member, removing one and cancelling. inflate either builds the view tree or bind takes one
 * directly; bind then looks up each button and fails with the first missing id.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tim.uikit.R;

public final class GroupMemberPopMenuBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final Button addGroupMember;

  public final Button cancel;

  public final Button removeGroupMember;

  private GroupMemberPopMenuBinding(RelativeLayout rootView, Button addGroupMember, Button cancel,
      Button removeGroupMember) {
    this.rootView = rootView;
    this.addGroupMember = addGroupMember;
    this.cancel = cancel;
    this.removeGroupMember = removeGroupMember;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static GroupMemberPopMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GroupMemberPopMenuBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view the menu root even when parent is given; parent then
    // only supplies layout params.
    View root = inflater.inflate(R.layout.group_member_pop_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GroupMemberPopMenuBinding bind(View rootView) {
    // Look up each required child in order; leave the block with its id on the first one missing.
    int id;
    missingId: {
      id = R.id.add_group_member;
      Button addGroupMember = ViewBindings.findChildViewById(rootView, id);
      if (addGroupMember == null) {
        break missingId;
      }

      // The id named cancel is checked second; if add_group_member is also missing, only that
      // first id is reported.
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.remove_group_member;
      Button removeGroupMember = ViewBindings.findChildViewById(rootView, id);
      if (removeGroupMember == null) {
        break missingId;
      }

      return new GroupMemberPopMenuBinding((RelativeLayout) rootView, addGroupMember, cancel,
          removeGroupMember);
    }
    // getResourceName yields the package-qualified name of id, so the message names the missing
    // child instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
