/*
 * Binds the group_info_layout layout into one object with a final field for each of twelve
 * required child views under a LinearLayout root. Nine are LineControllerView rows, alongside a
 * Button, a TitleBarLayout and a GridViewInScrollView. inflate loads the tree unattached, attaches
 * it when asked, and calls bind. bind resolves each child in turn with findChildViewById and
 * returns a binding only after every lookup succeeds. The first lookup that comes back null ends
 * the search, and the exception names that child's resource ID.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.GridViewInScrollView;
import com.tencent.qcloud.tim.uikit.component.LineControllerView;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;

public final class GroupInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineControllerView chatToTopSwitch;

  @NonNull
  public final LineControllerView groupAccount;

  @NonNull
  public final Button groupDissolveButton;

  @NonNull
  public final LineControllerView groupIcon;

  @NonNull
  public final TitleBarLayout groupInfoTitleBar;

  @NonNull
  public final LineControllerView groupMemberBar;

  @NonNull
  public final GridViewInScrollView groupMembers;

  @NonNull
  public final LineControllerView groupName;

  @NonNull
  public final LineControllerView groupNotice;

  @NonNull
  public final LineControllerView groupTypeBar;

  @NonNull
  public final LineControllerView joinTypeBar;

  @NonNull
  public final LineControllerView selfNicknameBar;

  /**
   * The private constructor leaves bind as the only way in, so every field is set only after its
   * lookup has returned non-null.
   */
  private GroupInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LineControllerView chatToTopSwitch, @NonNull LineControllerView groupAccount,
      @NonNull Button groupDissolveButton, @NonNull LineControllerView groupIcon,
      @NonNull TitleBarLayout groupInfoTitleBar, @NonNull LineControllerView groupMemberBar,
      @NonNull GridViewInScrollView groupMembers, @NonNull LineControllerView groupName,
      @NonNull LineControllerView groupNotice, @NonNull LineControllerView groupTypeBar,
      @NonNull LineControllerView joinTypeBar, @NonNull LineControllerView selfNicknameBar) {
    this.rootView = rootView;
    this.chatToTopSwitch = chatToTopSwitch;
    this.groupAccount = groupAccount;
    this.groupDissolveButton = groupDissolveButton;
    this.groupIcon = groupIcon;
    this.groupInfoTitleBar = groupInfoTitleBar;
    this.groupMemberBar = groupMemberBar;
    this.groupMembers = groupMembers;
    this.groupName = groupName;
    this.groupNotice = groupNotice;
    this.groupTypeBar = groupTypeBar;
    this.joinTypeBar = joinTypeBar;
    this.selfNicknameBar = selfNicknameBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, which bind needs, while parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.group_info_layout, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; otherwise this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupInfoLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // The lookups follow the field order above and each reassigns id just before its check, so the
    // exception always names the earliest missing child. For example, if group_icon and
    // self_nickname_bar were both absent, the search stops after group_dissolve_button and reports
    // only group_icon.
    missingId: {
      id = R.id.chat_to_top_switch;
      LineControllerView chatToTopSwitch = ViewBindings.findChildViewById(rootView, id);
      if (chatToTopSwitch == null) {
        break missingId;
      }

      id = R.id.group_account;
      LineControllerView groupAccount = ViewBindings.findChildViewById(rootView, id);
      if (groupAccount == null) {
        break missingId;
      }

      id = R.id.group_dissolve_button;
      Button groupDissolveButton = ViewBindings.findChildViewById(rootView, id);
      if (groupDissolveButton == null) {
        break missingId;
      }

      id = R.id.group_icon;
      LineControllerView groupIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupIcon == null) {
        break missingId;
      }

      id = R.id.group_info_title_bar;
      TitleBarLayout groupInfoTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (groupInfoTitleBar == null) {
        break missingId;
      }

      id = R.id.group_member_bar;
      LineControllerView groupMemberBar = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberBar == null) {
        break missingId;
      }

      id = R.id.group_members;
      GridViewInScrollView groupMembers = ViewBindings.findChildViewById(rootView, id);
      if (groupMembers == null) {
        break missingId;
      }

      id = R.id.group_name;
      LineControllerView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.group_notice;
      LineControllerView groupNotice = ViewBindings.findChildViewById(rootView, id);
      if (groupNotice == null) {
        break missingId;
      }

      id = R.id.group_type_bar;
      LineControllerView groupTypeBar = ViewBindings.findChildViewById(rootView, id);
      if (groupTypeBar == null) {
        break missingId;
      }

      id = R.id.join_type_bar;
      LineControllerView joinTypeBar = ViewBindings.findChildViewById(rootView, id);
      if (joinTypeBar == null) {
        break missingId;
      }

      id = R.id.self_nickname_bar;
      LineControllerView selfNicknameBar = ViewBindings.findChildViewById(rootView, id);
      if (selfNicknameBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new GroupInfoLayoutBinding((LinearLayout) rootView, chatToTopSwitch, groupAccount,
          groupDissolveButton, groupIcon, groupInfoTitleBar, groupMemberBar, groupMembers,
          groupName, groupNotice, groupTypeBar, joinTypeBar, selfNicknameBar);
    }
    // getResourceName gives the full package:type/entry form, so a missing join_type_bar produces
    // a message ending in id/join_type_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
