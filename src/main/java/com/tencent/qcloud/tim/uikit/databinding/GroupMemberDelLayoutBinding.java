/*
 * Binds the group_member_del_layout screen and exposes its ListView of members and its
 * TitleBarLayout. Callers get an instance only through inflate or bind, and bind throws rather
 * than return a binding with a missing child.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;

public final class GroupMemberDelLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ListView groupDelMembers;

  public final TitleBarLayout groupMemberTitleBar;

  private GroupMemberDelLayoutBinding(LinearLayout rootView, ListView groupDelMembers,
      TitleBarLayout groupMemberTitleBar) {
    this.rootView = rootView;
    this.groupDelMembers = groupDelMembers;
    this.groupMemberTitleBar = groupMemberTitleBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attaching.
   */
  public static GroupMemberDelLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GroupMemberDelLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is the layout root itself;
    // attaching happens just below when requested.
    View root = inflater.inflate(R.layout.group_member_del_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GroupMemberDelLayoutBinding bind(View rootView) {
    // Look up each required child in order; leave the block with its id on the first one missing.
    int id;
    missingId: {
      // The list is looked up before the title bar, so if both are missing the message names
      // group_del_members.
      id = R.id.group_del_members;
      ListView groupDelMembers = ViewBindings.findChildViewById(rootView, id);
      if (groupDelMembers == null) {
        break missingId;
      }

      id = R.id.group_member_title_bar;
      TitleBarLayout groupMemberTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberTitleBar == null) {
        break missingId;
      }

      return new GroupMemberDelLayoutBinding((LinearLayout) rootView, groupDelMembers,
          groupMemberTitleBar);
    }
    // Converts the numeric id to its resource name so the NullPointerException message shows which
    // child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
