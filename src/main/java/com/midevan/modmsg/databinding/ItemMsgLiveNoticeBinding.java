/*
 * Binds the item_msg_live_notice layout, whose root is a LinearLayout, to ten typed child views.
 * inflate builds the tree from the layout resource and passes it to bind, and bind can also wrap a
 * tree inflated elsewhere. bind looks up each child by id in a fixed order. It returns a binding
 * only when all ten are present and otherwise throws with the resource name of the first missing
 * one.
 */
package com.midevan.modmsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.DINBoldTextView;
import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modmsg.R;

public final class ItemMsgLiveNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView ivAvatar;

  /**
   * The field named root is a child ConstraintLayout found by id. It is a different view from
   * rootView, which getRoot returns, and the two must not be confused.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final DINBoldTextView tvFansCount;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final DINBoldTextView tvLikeCount;

  @NonNull
  public final MediumTextView tvName;

  @NonNull
  public final MediumTextView tvTitle;

  @NonNull
  public final TextView txtTime;

  private ItemMsgLiveNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageFilterView ivAvatar, @NonNull ConstraintLayout root, @NonNull TextView tvDesc,
      @NonNull TextView tvFans, @NonNull DINBoldTextView tvFansCount, @NonNull TextView tvLike,
      @NonNull DINBoldTextView tvLikeCount, @NonNull MediumTextView tvName,
      @NonNull MediumTextView tvTitle, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.root = root;
    this.tvDesc = tvDesc;
    this.tvFans = tvFans;
    this.tvFansCount = tvFansCount;
    this.tvLike = tvLike;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgLiveNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the inflated view gets no layout params from a parent and is not
    // attached.
    return ItemMsgLiveNoticeBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgLiveNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params. Attaching happens separately so that bind
    // always receives the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_msg_live_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgLiveNoticeBinding bind(@NonNull View rootView) {
    // Each step stores its id in id before searching, so after a break the shared failure path
    // below knows which view was missing.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      DINBoldTextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      DINBoldTextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MediumTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ItemMsgLiveNoticeBinding((LinearLayout) rootView, ivAvatar, root, tvDesc, tvFans,
          tvFansCount, tvLike, tvLikeCount, tvName, tvTitle, txtTime);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message. The exception type is NullPointerException even though no null was
    // dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
