/*
 * Binds the layout_self_get_code layout, rooted in a RelativeLayout, to five typed child fields,
 * two of them widget classes from this module's widget package. Both inflate overloads lead into
 * bind. bind finds each child by id in a fixed order and constructs the binding only if all five
 * are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.DINBoldTextView;
import com.midevan.modcommon.widget.MediumTextView;

public final class LayoutSelfGetCodeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imaCancel;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final TextView title;

  @NonNull
  public final MediumTextView tvCopy;

  @NonNull
  public final DINBoldTextView tvPickCode;

  /**
   * Only bind calls this, once all five lookups have returned views.
   */
  private LayoutSelfGetCodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imaCancel,
      @NonNull ImageView imgCode, @NonNull TextView title, @NonNull MediumTextView tvCopy,
      @NonNull DINBoldTextView tvPickCode) {
    this.rootView = rootView;
    this.imaCancel = imaCancel;
    this.imgCode = imgCode;
    this.title = title;
    this.tvCopy = tvCopy;
    this.tvPickCode = tvPickCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelfGetCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelfGetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout root for bind. The optional
    // attachment happens separately below.
    View root = inflater.inflate(R.layout.layout_self_get_code, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelfGetCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.imaCancel;
      // Looks only below rootView. If rootView is not a ViewGroup, this returns null and the error
      // names imaCancel.
      ImageView imaCancel = ViewBindings.findChildViewById(rootView, id);
      if (imaCancel == null) {
        break missingId;
      }

      id = R.id.img_code;
      ImageView imgCode = ViewBindings.findChildViewById(rootView, id);
      if (imgCode == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      MediumTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_pick_code;
      DINBoldTextView tvPickCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPickCode == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException for any other root type.
      return new LayoutSelfGetCodeBinding((RelativeLayout) rootView, imaCancel, imgCode, title,
          tvCopy, tvPickCode);
    }
    // id names the failing lookup. For example, if both title and tv_copy are missing, the message
    // names title, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
