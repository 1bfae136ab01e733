/*
 * Exposes the RelativeLayout root of layout_dialog_header with its ImageView imaCancel and
 * MediumTextView tvTitle. Callers either inflate the layout or bind an existing view. bind checks
 * ima_cancel and then tv_title, builds the binding when both exist, and otherwise throws a
 * NullPointerException naming the missing id.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.MediumTextView;

public final class LayoutDialogHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imaCancel;

  @NonNull
  public final MediumTextView tvTitle;

  /**
   * Private so instances come only from bind, after every child has been found.
   */
  private LayoutDialogHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imaCancel,
      @NonNull MediumTextView tvTitle) {
    this.rootView = rootView;
    this.imaCancel = imaCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent supplying layout params; attachToParent true with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.layout_dialog_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ima_cancel;
      ImageView imaCancel = ViewBindings.findChildViewById(rootView, id);
      if (imaCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutDialogHeaderBinding((RelativeLayout) rootView, imaCancel, tvTitle);
    }
    // Reached only through a break, with id set to the lookup that returned null; getResourceName
    // turns that int into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
