/*
 * Binds an empty-state layout whose LinearLayout root holds an icon, a message and a button view.
 * The inflate overloads produce the root and hand it to bind. bind fills three fields by ID lookup
 * and one from the root itself, and throws a NullPointerException naming the first child it cannot
 * find.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.MediumTextView;

public final class LayoutCommentEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconEmpty;

  /**
   * Holds the same object as getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final MediumTextView tvEmptyBtn;

  @NonNull
  public final MediumTextView tvEmptyMsg;

  private LayoutCommentEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconEmpty,
      @NonNull LinearLayout llEmpty, @NonNull MediumTextView tvEmptyBtn,
      @NonNull MediumTextView tvEmptyMsg) {
    this.rootView = rootView;
    this.iconEmpty = iconEmpty;
    this.llEmpty = llEmpty;
    this.tvEmptyBtn = tvEmptyBtn;
    this.tvEmptyMsg = tvEmptyMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_comment_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id tracks the view being looked up, so a break leaves it on the failing ID for the message
      // after the block.
      id = R.id.icon_empty;
      ImageView iconEmpty = ViewBindings.findChildViewById(rootView, id);
      if (iconEmpty == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so no ID check or break is needed for
      // it. If the root is not a LinearLayout, this cast throws before the remaining lookups.
      LinearLayout llEmpty = (LinearLayout) rootView;

      id = R.id.tv_empty_btn;
      MediumTextView tvEmptyBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyBtn == null) {
        break missingId;
      }

      id = R.id.tv_empty_msg;
      MediumTextView tvEmptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMsg == null) {
        break missingId;
      }

      return new LayoutCommentEmptyBinding((LinearLayout) rootView, iconEmpty, llEmpty, tvEmptyBtn,
          tvEmptyMsg);
    }
    // Converts the recorded ID to its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
