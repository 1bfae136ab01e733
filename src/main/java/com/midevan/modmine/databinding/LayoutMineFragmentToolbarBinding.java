/*
 * Binds the mine screen's toolbar from layout_mine_fragment_toolbar: message and setting image
 * buttons, a StatusBarView, a Space, a CircleImageView and name text for the user, and a
 * DINTextView. bind looks up seven children by id and reuses the root itself as toolBarRoot, then
 * constructs the binding. The inflate overloads only create the tree and hand it to bind. Any
 * missing child aborts with an exception naming it.
 */
package com.midevan.modmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.DINTextView;
import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modcommon.widget.StatusBarView;
import com.midevan.modmine.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutMineFragmentToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnMessage;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final StatusBarView statusBarView;

  /**
   * Set to the same object as rootView, so this field and getRoot() always refer to one
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout toolBarRoot;

  /**
   * This Space comes from androidx.legacy.widget; the view with id tool_bar_space must be of this
   * class, or the assignment from the generic lookup fails with ClassCastException.
   */
  @NonNull
  public final Space toolBarSpace;

  @NonNull
  public final CircleImageView userHeadIv;

  @NonNull
  public final MediumTextView userNameTv;

  @NonNull
  public final DINTextView viewMessagePoint;

  private LayoutMineFragmentToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnMessage, @NonNull ImageView btnSetting,
      @NonNull StatusBarView statusBarView, @NonNull ConstraintLayout toolBarRoot,
      @NonNull Space toolBarSpace, @NonNull CircleImageView userHeadIv,
      @NonNull MediumTextView userNameTv, @NonNull DINTextView viewMessagePoint) {
    this.rootView = rootView;
    this.btnMessage = btnMessage;
    this.btnSetting = btnSetting;
    this.statusBarView = statusBarView;
    this.toolBarRoot = toolBarRoot;
    this.toolBarSpace = toolBarSpace;
    this.userHeadIv = userHeadIv;
    this.userNameTv = userNameTv;
    this.viewMessagePoint = viewMessagePoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached toolbar with no parent, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; the view is attached separately below, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_mine_fragment_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineFragmentToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order with one exception, toolBarRoot, which needs no search. The first
    // null breaks out with id naming that child.
    missingId: {
      id = R.id.btn_message;
      ImageView btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // The root is reused instead of looked up, since findChildViewById searches only beneath the
      // root. This cast also runs before the remaining lookups, so a root that is not a
      // ConstraintLayout fails here with ClassCastException even if later children are missing.
      ConstraintLayout toolBarRoot = (ConstraintLayout) rootView;

      id = R.id.tool_bar_space;
      Space toolBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (toolBarSpace == null) {
        break missingId;
      }

      id = R.id.user_head_iv;
      CircleImageView userHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (userHeadIv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      MediumTextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.view_message_point;
      DINTextView viewMessagePoint = ViewBindings.findChildViewById(rootView, id);
      if (viewMessagePoint == null) {
        break missingId;
      }

      // rootView and toolBarRoot are passed as separate arguments but are the same object.
      return new LayoutMineFragmentToolbarBinding((ConstraintLayout) rootView, btnMessage,
          btnSetting, statusBarView, toolBarRoot, toolBarSpace, userHeadIv, userNameTv,
          viewMessagePoint);
    }
    // id holds the lookup that failed; for example, a missing user_head_iv is named while
    // user_name_tv and view_message_point go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
