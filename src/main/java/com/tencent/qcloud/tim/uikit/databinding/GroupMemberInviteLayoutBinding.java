/*
 * Binds the group_member_invite_layout and gives typed access to its ContactListView and its
 * TitleBarLayout. inflate creates the tree, optionally adds it to a parent and hands it to bind,
 * and bind checks that both children exist before it constructs the binding.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;

public final class GroupMemberInviteLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Final and set only through the private constructor, so it always refers to the child found
   * under rootView at bind time.
   */
  public final ContactListView groupInviteMemberList;

  public final TitleBarLayout groupInviteTitleBar;

  private GroupMemberInviteLayoutBinding(LinearLayout rootView,
      ContactListView groupInviteMemberList, TitleBarLayout groupInviteTitleBar) {
    this.rootView = rootView;
    this.groupInviteMemberList = groupInviteMemberList;
    this.groupInviteTitleBar = groupInviteTitleBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static GroupMemberInviteLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GroupMemberInviteLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_member_invite_layout, parent, false);
    // Runs only when attachToParent is true; a null parent combined with true throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GroupMemberInviteLayoutBinding bind(View rootView) {
    // Look up each required child in order; leave the block with its id on the first one missing.
    int id;
    missingId: {
      id = R.id.group_invite_member_list;
      // The result is assigned straight to ContactListView, so a view with this id of another
      // class fails with ClassCastException rather than returning null.
      ContactListView groupInviteMemberList = ViewBindings.findChildViewById(rootView, id);
      if (groupInviteMemberList == null) {
        break missingId;
      }

      id = R.id.group_invite_title_bar;
      TitleBarLayout groupInviteTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (groupInviteTitleBar == null) {
        break missingId;
      }

      return new GroupMemberInviteLayoutBinding((LinearLayout) rootView, groupInviteMemberList,
          groupInviteTitleBar);
    }
    // Reached only after a break; id names the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
