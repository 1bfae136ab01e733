/*
 * Exposes the views of the login_phone_verification_fragment layout: the login text and phone
 * text, plus the root itself under a second field. bind looks up only the two child views; the
 * root needs no search, so any LinearLayout containing both IDs produces a binding.
 */
package com.midevan.modlogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modlogin.R;

public final class LoginPhoneVerificationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the root to it directly.
   */
  @NonNull
  public final LinearLayout loginByAuto;

  @NonNull
  public final MediumTextView tvLogin;

  @NonNull
  public final TextView tvPhone;

  private LoginPhoneVerificationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loginByAuto, @NonNull MediumTextView tvLogin,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.loginByAuto = loginByAuto;
    this.tvLogin = tvLogin;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPhoneVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPhoneVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through the addView below; with attachToParent true, parent must be
    // non-null or the call throws NullPointerException.
    View root = inflater.inflate(R.layout.login_phone_verification_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPhoneVerificationFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // No lookup is made for this field, so id is first assigned at tv_login, before any break
      // can occur.
      LinearLayout loginByAuto = (LinearLayout) rootView;

      id = R.id.tv_login;
      MediumTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // Reached only after tv_login was found; if tv_phone is then absent, id holds R.id.tv_phone
      // when the block exits.
      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root is cast twice, once above and once here, and both casts yield the same object; a
      // root that is not a LinearLayout fails at the first cast.
      return new LoginPhoneVerificationFragmentBinding((LinearLayout) rootView, loginByAuto,
          tvLogin, tvPhone);
    }
    // Converts the stored ID into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
