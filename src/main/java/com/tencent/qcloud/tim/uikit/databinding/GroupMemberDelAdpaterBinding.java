/*
 * Binds the group_member_del_adpater layout and hands out its checkbox, member icon, name text and
 * the plain View with id view_line as final fields. inflate builds the view tree and passes it to
 * bind, which checks every child before calling the private constructor.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.gatherimage.ShadeImageView;

public final class GroupMemberDelAdpaterBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CheckBox groupMemberDelCheck;

  public final ShadeImageView groupMemberIcon;

  public final TextView groupMemberName;

  /**
   * Typed as plain View, so a widget of any class with this id satisfies the lookup.
   */
  public final View viewLine;

  private GroupMemberDelAdpaterBinding(LinearLayout rootView, CheckBox groupMemberDelCheck,
      ShadeImageView groupMemberIcon, TextView groupMemberName, View viewLine) {
    this.rootView = rootView;
    this.groupMemberDelCheck = groupMemberDelCheck;
    this.groupMemberIcon = groupMemberIcon;
    this.groupMemberName = groupMemberName;
    this.viewLine = viewLine;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static GroupMemberDelAdpaterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GroupMemberDelAdpaterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Fixing attachToParent at false keeps root pointing at the inflated layout; parent, when
    // given, still supplies layout params, and the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.group_member_del_adpater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GroupMemberDelAdpaterBinding bind(View rootView) {
    // Look up each required child in order; leave the block with its id on the first one missing.
    int id;
    // Lookup order decides which id the exception names when several children are missing; here
    // the checkbox is checked first.
    missingId: {
      id = R.id.group_member_del_check;
      CheckBox groupMemberDelCheck = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberDelCheck == null) {
        break missingId;
      }

      id = R.id.group_member_icon;
      ShadeImageView groupMemberIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberIcon == null) {
        break missingId;
      }

      id = R.id.group_member_name;
      TextView groupMemberName = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new GroupMemberDelAdpaterBinding((LinearLayout) rootView, groupMemberDelCheck,
          groupMemberIcon, groupMemberName, viewLine);
    }
    // id still holds the value set just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
