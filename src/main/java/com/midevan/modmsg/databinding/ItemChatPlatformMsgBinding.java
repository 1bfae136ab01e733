/*
 * Binds the item_chat_platform_msg layout, rooted at a LinearLayout, to five typed child fields.
 * The inflate overloads create the view and pass it to bind. bind finds each child by id and
 * builds the binding only when all five exist. If one is missing, it raises an exception that
 * names the id.
 */
package com.midevan.modmsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modmsg.R;

public final class ItemChatPlatformMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRight;

  /**
   * Despite its name, this is an inner ConstraintLayout found by R.id.root, not the binding's
   * root. getRoot returns the outer LinearLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final MediumTextView tvTitle;

  @NonNull
  public final TextView txtTime;

  private ItemChatPlatformMsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRight,
      @NonNull ConstraintLayout root, @NonNull TextView tvContent, @NonNull MediumTextView tvTitle,
      @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.root = root;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatPlatformMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatPlatformMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is never attached by the inflater. addView below
    // attaches the view only when asked, so bind always receives the item's own root.
    View root = inflater.inflate(R.layout.item_chat_platform_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatPlatformMsgBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing ends the lookup with its id.
    int id;
    // Each failed lookup breaks to the code after this block, leaving id set to the first id that
    // was not found.
    missingId: {
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      // The LinearLayout cast ties bind to this layout's root type. Any other root throws
      // ClassCastException after the lookups.
      return new ItemChatPlatformMsgBinding((LinearLayout) rootView, ivRight, root, tvContent,
          tvTitle, txtTime);
    }
    // Reached only through a break. The resource name makes the exception message readable instead
    // of a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
