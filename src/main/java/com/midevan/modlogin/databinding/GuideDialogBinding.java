/*
 * Wraps the three TextViews of the guide layout together with its FrameLayout root. inflate
 * creates the tree, and bind resolves tv_title, tv_disagree and tv_agree in that order, throwing a
 * NullPointerException that names the first id it cannot find.
 */
package com.midevan.modlogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modlogin.R;

/**
 * Binds the guide_dialog layout (the consent text and its two buttons); bound on the popup's container.
 */
public final class GuideDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvAgree;

  private GuideDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvDisagree, @NonNull TextView tvAgree) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvDisagree = tvDisagree;
    this.tvAgree = tvAgree;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_dialog, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it holds the view that was missing.
    // E.g. a layout lacking tv_agree reports tv_agree even though tv_title and tv_disagree were
    // found.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      TextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      // Reached only when all three views exist; the root must also be a FrameLayout, or the cast
      // throws.
      return new GuideDialogBinding((FrameLayout) rootView, tvTitle, tvDisagree, tvAgree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
