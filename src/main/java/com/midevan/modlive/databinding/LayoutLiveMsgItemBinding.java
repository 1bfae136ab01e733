/*
 * Binds layout_live_msg_item: a FrameLayout root, also exposed as msgBg, holding one
 * MediumTextView with id txtMsg. bind casts the root first, then looks up txtMsg and throws a
 * NullPointerException naming the id if it is absent. inflate builds the tree and defers to bind.
 */
package com.midevan.modlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modlive.R;

public final class LayoutLiveMsgItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * msgBg refers to the same FrameLayout as rootView, so styling it styles the root.
   */
  @NonNull
  public final FrameLayout msgBg;

  @NonNull
  public final MediumTextView txtMsg;

  private LayoutLiveMsgItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout msgBg,
      @NonNull MediumTextView txtMsg) {
    this.rootView = rootView;
    this.msgBg = msgBg;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching is done by the next step, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_live_msg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveMsgItemBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a FrameLayout fails with a
    // ClassCastException before the child check.
    FrameLayout msgBg = (FrameLayout) rootView;

    int id;
    // The labeled block lets a failed lookup skip straight to the exception while id still holds
    // the id that was searched for.
    missingId: {
      id = R.id.txtMsg;
      MediumTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      return new LayoutLiveMsgItemBinding((FrameLayout) rootView, msgBg, txtMsg);
    }
    // Reached only via the break, with id still R.id.txtMsg, giving a message like "Missing
    // required view with ID: <package>:id/txtMsg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
