/*
 * Binds the activity_avatar_update layout, whose root is a ConstraintLayout, to typed fields for
 * the avatar image and two text views. The inflate overloads create the view tree and pass it to
 * bind, which finds each child by ID and throws if any is absent, so a returned instance never
 * holds a null field.
 */
package com.midevan.modmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modmine.R;

public final class ActivityAvatarUpdateBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final MediumTextView tvPhoto;

  @NonNull
  public final MediumTextView tvUpload;

  private ActivityAvatarUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull MediumTextView tvPhoto,
      @NonNull MediumTextView tvUpload) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvPhoto = tvPhoto;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvatarUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the inflater does not attach, and the addView
    // below does so when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_avatar_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order and stop at the first absent view; e.g. with tv_photo missing,
    // iv_avatar is found, id becomes R.id.tv_photo, and tv_upload is never searched.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      MediumTextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      MediumTextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityAvatarUpdateBinding((ConstraintLayout) rootView, ivAvatar, tvPhoto,
          tvUpload);
    }
    // The failure message carries the resource name of the missing ID instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
