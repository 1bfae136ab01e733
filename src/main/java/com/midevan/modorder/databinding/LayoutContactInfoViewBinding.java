/*
 * Binds the layout_contact_info_view tree, whose root is a LinearLayoutCompat, to typed fields:
 * two EditText fields, their two title views, a BLLinearLayout title row and a ConstraintLayout
 * container. bind resolves six child IDs in turn and builds the binding only when all are found.
 * Otherwise it throws, naming the first absent ID. Both inflate overloads feed into bind, so every
 * instance holds all six views non-null.
 */
package com.midevan.modorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modorder.R;
import com.noober.background.view.BLLinearLayout;

public final class LayoutContactInfoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clContactUser;

  /**
   * The binding keeps only the view reference. The typed text lives in the EditText itself and is
   * read or changed through it.
   */
  @NonNull
  public final EditText etContactPhone;

  @NonNull
  public final EditText etContactUsername;

  @NonNull
  public final BLLinearLayout layoutTitle;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvUserNameTitle;

  private LayoutContactInfoViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clContactUser, @NonNull EditText etContactPhone,
      @NonNull EditText etContactUsername, @NonNull BLLinearLayout layoutTitle,
      @NonNull TextView tvPhoneTitle, @NonNull TextView tvUserNameTitle) {
    this.rootView = rootView;
    this.clContactUser = clContactUser;
    this.etContactPhone = etContactPhone;
    this.etContactUsername = etContactUsername;
    this.layoutTitle = layoutTitle;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvUserNameTitle = tvUserNameTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no container to build layout params from, so the root
    // comes back with none set. A container that later adds it supplies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is left to the explicit addView
    // below, which runs only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_contact_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactInfoViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The six lookups run in declaration order from cl_contact_user to tv_user_name_title. If
      // et_contact_phone and tv_phone_title are both absent, the exception names et_contact_phone.
      id = R.id.cl_contact_user;
      ConstraintLayout clContactUser = ViewBindings.findChildViewById(rootView, id);
      if (clContactUser == null) {
        break missingId;
      }

      id = R.id.et_contact_phone;
      EditText etContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (etContactPhone == null) {
        break missingId;
      }

      id = R.id.et_contact_username;
      EditText etContactUsername = ViewBindings.findChildViewById(rootView, id);
      if (etContactUsername == null) {
        break missingId;
      }

      id = R.id.layout_title;
      BLLinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name_title;
      TextView tvUserNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameTitle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayoutCompat, which getRoot returns without a cast. A
      // different root type throws ClassCastException here.
      return new LayoutContactInfoViewBinding((LinearLayoutCompat) rootView, clContactUser,
          etContactPhone, etContactUsername, layoutTitle, tvPhoneTitle, tvUserNameTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
