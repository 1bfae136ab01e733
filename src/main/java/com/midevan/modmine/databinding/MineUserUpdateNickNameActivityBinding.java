/*
 * Gives typed access to the btnOk and etName views of the nickname-update screen layout, whose
 * root is a LinearLayout. Both inflate overloads reach bind, which requires both views and throws
 * for the first one that is absent.
 */
package com.midevan.modmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modmine.R;

public final class MineUserUpdateNickNameActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView btnOk;

  @NonNull
  public final EditText etName;

  /**
   * Only bind builds instances, and only once both lookups have succeeded.
   */
  private MineUserUpdateNickNameActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView btnOk, @NonNull EditText etName) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etName = etName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineUserUpdateNickNameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineUserUpdateNickNameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a given parent only shapes the root's layout parameters,
    // and attaching happens just below when requested.
    View root = inflater.inflate(R.layout.mine_user_update_nick_name_activity, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineUserUpdateNickNameActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With two lookups, the order matters only for the message. If both btn_ok and et_name are
    // absent, the error names btn_ok, since its lookup breaks first.
    missingId: {
      id = R.id.btn_ok;
      MediumTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // A root other than a LinearLayout fails this cast with ClassCastException.
      return new MineUserUpdateNickNameActivityBinding((LinearLayout) rootView, btnOk, etName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
