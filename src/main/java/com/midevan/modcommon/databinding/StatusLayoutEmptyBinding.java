/*
 * Binds the status_layout_empty layout, whose LinearLayout root doubles as llEmpty, together with
 * an icon and three text views for the messages and a button. The inflate overloads inflate the
 * layout without attaching it, optionally add the root to a parent, and call bind. bind looks up
 * the icon, then subMsg, tv_empty_btn and tv_empty_msg by ID, stopping with a NullPointerException
 * that names the first missing ID. llEmpty is never looked up.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;

public final class StatusLayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView subMsg;

  @NonNull
  public final TextView tvEmptyBtn;

  @NonNull
  public final TextView tvEmptyMsg;

  private StatusLayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconEmpty,
      @NonNull LinearLayout llEmpty, @NonNull TextView subMsg, @NonNull TextView tvEmptyBtn,
      @NonNull TextView tvEmptyMsg) {
    this.rootView = rootView;
    this.iconEmpty = iconEmpty;
    this.llEmpty = llEmpty;
    this.subMsg = subMsg;
    this.tvEmptyBtn = tvEmptyBtn;
    this.tvEmptyMsg = tvEmptyMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are dropped until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout parameters at this point; attaching happens
    // just below.
    View root = inflater.inflate(R.layout.status_layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusLayoutEmptyBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.icon_empty;
      ImageView iconEmpty = ViewBindings.findChildViewById(rootView, id);
      if (iconEmpty == null) {
        break missingId;
      }

      // llEmpty is the root itself rather than a looked-up child, so getRoot and llEmpty return
      // the same object.
      LinearLayout llEmpty = (LinearLayout) rootView;

      // id is not updated for llEmpty, so a failure from here on always reports one of the text
      // view IDs.
      id = R.id.subMsg;
      TextView subMsg = ViewBindings.findChildViewById(rootView, id);
      if (subMsg == null) {
        break missingId;
      }

      id = R.id.tv_empty_btn;
      TextView tvEmptyBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyBtn == null) {
        break missingId;
      }

      id = R.id.tv_empty_msg;
      TextView tvEmptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMsg == null) {
        break missingId;
      }

      // A root of another type has already failed the llEmpty cast above, before this line is
      // reached.
      return new StatusLayoutEmptyBinding((LinearLayout) rootView, iconEmpty, llEmpty, subMsg,
          tvEmptyBtn, tvEmptyMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
