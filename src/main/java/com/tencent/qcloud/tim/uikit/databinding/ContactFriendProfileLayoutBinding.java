/*
 * Binds the contact_friend_profile_layout tree, whose root is a LinearLayout, to ten typed fields:
 * a title bar, an avatar, name and action TextViews, and several LineControllerView rows. bind
 * looks up the ten children in a fixed order and builds an instance only once all of them are
 * found, so every public field stays non-null for the life of the binding. inflate is a shortcut
 * that inflates the layout and then calls bind.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.LineControllerView;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;

/**
 * Holds direct references to the views and does not observe or update them, so content changes go
 * through the views themselves.
 */
public final class ContactFriendProfileLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineControllerView addWording;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final LineControllerView blackList;

  @NonNull
  public final TextView btnChat;

  @NonNull
  public final TextView btnDel;

  @NonNull
  public final LineControllerView chatToTop;

  @NonNull
  public final TitleBarLayout friendTitlebar;

  /**
   * Holds the LineControllerView whose layout id is R.id.id.
   */
  @NonNull
  public final LineControllerView id_2;

  @NonNull
  public final TextView name;

  @NonNull
  public final LineControllerView remark;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private ContactFriendProfileLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LineControllerView addWording, @NonNull ShapeableImageView avatar,
      @NonNull LineControllerView blackList, @NonNull TextView btnChat, @NonNull TextView btnDel,
      @NonNull LineControllerView chatToTop, @NonNull TitleBarLayout friendTitlebar,
      @NonNull LineControllerView id_2, @NonNull TextView name, @NonNull LineControllerView remark) {
    this.rootView = rootView;
    this.addWording = addWording;
    this.avatar = avatar;
    this.blackList = blackList;
    this.btnChat = btnChat;
    this.btnDel = btnDel;
    this.chatToTop = chatToTop;
    this.friendTitlebar = friendTitlebar;
    this.id_2 = id_2;
    this.name = name;
    this.remark = remark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactFriendProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): it returns an unattached tree with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactFriendProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false for attachToRoot lets the inflater read the parent's
    // layout params without adding the view. addView then attaches the view only when asked, and
    // with attachToParent true and a null parent it throws NullPointerException.
    View root = inflater.inflate(R.layout.contact_friend_profile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactFriendProfileLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared. On a tree missing both btnChat and remark,
    // id stops at R.id.btnChat, so only the earlier missing view is reported.
    missingId: {
      id = R.id.add_wording;
      LineControllerView addWording = ViewBindings.findChildViewById(rootView, id);
      if (addWording == null) {
        break missingId;
      }

      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.blackList;
      LineControllerView blackList = ViewBindings.findChildViewById(rootView, id);
      if (blackList == null) {
        break missingId;
      }

      id = R.id.btnChat;
      TextView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btnDel;
      TextView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.chat_to_top;
      LineControllerView chatToTop = ViewBindings.findChildViewById(rootView, id);
      if (chatToTop == null) {
        break missingId;
      }

      id = R.id.friend_titlebar;
      TitleBarLayout friendTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (friendTitlebar == null) {
        break missingId;
      }

      // The view found under R.id.id goes into id_2, while the local id keeps the current id for
      // the error path.
      id = R.id.id;
      LineControllerView id_2 = ViewBindings.findChildViewById(rootView, id);
      if (id_2 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.remark;
      LineControllerView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      // Needs a LinearLayout root; the unchecked cast throws ClassCastException otherwise.
      return new ContactFriendProfileLayoutBinding((LinearLayout) rootView, addWording, avatar,
          blackList, btnChat, btnDel, chatToTop, friendTitlebar, id_2, name, remark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If only remark is absent, the message is "Missing required view with ID: " followed by the
    // resource name of R.id.remark.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
