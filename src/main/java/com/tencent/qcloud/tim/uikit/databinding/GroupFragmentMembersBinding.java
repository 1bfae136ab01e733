/*
 * Binds the group_fragment_members layout: a LinearLayout root and its GroupMemberManagerLayout
 * child, exposed as groupMemberGridLayout. inflate loads the layout unattached, attaches it to the
 * given parent only when asked, and calls bind. bind looks up the child by ID, wraps it with the
 * root, and throws naming the ID if the lookup finds nothing.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberManagerLayout;

public final class GroupFragmentMembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GroupMemberManagerLayout groupMemberGridLayout;

  private GroupFragmentMembersBinding(@NonNull LinearLayout rootView,
      @NonNull GroupMemberManagerLayout groupMemberGridLayout) {
    this.rootView = rootView;
    this.groupMemberGridLayout = groupMemberGridLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupFragmentMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupFragmentMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means the inflater returns the layout root, not the parent, so
    // bind gets the view it expects.
    View root = inflater.inflate(R.layout.group_fragment_members, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and no parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupFragmentMembersBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.group_member_grid_layout;
      GroupMemberManagerLayout groupMemberGridLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberGridLayout == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; ClassCastException is thrown otherwise.
      return new GroupFragmentMembersBinding((LinearLayout) rootView, groupMemberGridLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
