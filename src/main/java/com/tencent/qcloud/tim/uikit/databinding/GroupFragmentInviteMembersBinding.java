/*
 * Holds typed references for the group_fragment_invite_members layout, a LinearLayout root
 * containing a GroupMemberInviteLayout. inflate loads the layout without attaching, adds it to the
 * parent when asked, and passes the root to bind. bind searches the root's descendants for the
 * invite layout and builds the binding, or throws naming the missing ID.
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
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInviteLayout;

public final class GroupFragmentInviteMembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GroupMemberInviteLayout groupMemberInviteLayout;

  private GroupFragmentInviteMembersBinding(@NonNull LinearLayout rootView,
      @NonNull GroupMemberInviteLayout groupMemberInviteLayout) {
    this.rootView = rootView;
    this.groupMemberInviteLayout = groupMemberInviteLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupFragmentInviteMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupFragmentInviteMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the layout root as the return value, which bind then casts, while
    // parent still provides the layout params.
    View root = inflater.inflate(R.layout.group_fragment_invite_members, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupFragmentInviteMembersBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.group_member_invite_layout;
      // findChildViewById searches the root's descendants, so the child need not be a direct child
      // of the root.
      GroupMemberInviteLayout groupMemberInviteLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberInviteLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new GroupFragmentInviteMembersBinding((LinearLayout) rootView, groupMemberInviteLayout
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
