/*
 * Binding for the dialog_block_puzzle layout. It gathers a DragImageView, two ImageViews and a
 * RelativeLayout under a FrameLayout root. Both inflate overloads inflate the layout and hand it
 * to bind. bind checks the four ids in field order and stops at the first one it cannot find,
 * naming it in a NullPointerException. The private constructor runs only after all four views were
 * found, so every instance holds all of them.
 */
package com.midevan.modlogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.midevan.modlogin.R;
import com.midevan.sms_verification.sms.widget.DragImageView;

public final class DialogBlockPuzzleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DragImageView dragView;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlPb;

  private DialogBlockPuzzleBinding(@NonNull FrameLayout rootView, @NonNull DragImageView dragView, @NonNull ImageView ivRefresh, @NonNull ImageView ivClose, @NonNull RelativeLayout rlPb) {
    this.rootView = rootView;
    this.dragView = dragView;
    this.ivRefresh = ivRefresh;
    this.ivClose = ivClose;
    this.rlPb = rlPb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlockPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: with no parent, the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlockPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_block_puzzle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlockPuzzleBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the view that failed. E.g. if iv_close is
    // missing, the message names iv_close even though drag_view and iv_refresh were found.
    missingId: {
      id = R.id.drag_view;
      DragImageView dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_pb;
      RelativeLayout rlPb = ViewBindings.findChildViewById(rootView, id);
      if (rlPb == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws.
      return new DialogBlockPuzzleBinding((FrameLayout) rootView, dragView, ivRefresh, ivClose, rlPb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
