/*
 * Wraps the views of the login_get_code_view layout so callers reach the phone text, timer-state
 * text, title and code input through typed fields instead of repeated lookups. Both inflate
 * overloads end in bind, which resolves every field against the inflated root, so an instance
 * exists only when all four child views were found.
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

import com.midevan.modcommon.widget.DINTextView;
import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modcommon.widget.VerifyCodeEditText;
import com.midevan.modlogin.R;

public final class LoginGetCodeViewBinding implements ViewBinding {
  /**
   * Private and handed out only through getRoot, which returns it already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DINTextView tvPhone;

  @NonNull
  public final TextView tvTimerState;

  @NonNull
  public final MediumTextView tvTitle;

  @NonNull
  public final VerifyCodeEditText verifyCodeEt;

  private LoginGetCodeViewBinding(@NonNull LinearLayout rootView, @NonNull DINTextView tvPhone,
      @NonNull TextView tvTimerState, @NonNull MediumTextView tvTitle,
      @NonNull VerifyCodeEditText verifyCodeEt) {
    this.rootView = rootView;
    this.tvPhone = tvPhone;
    this.tvTimerState = tvTimerState;
    this.tvTitle = tvTitle;
    this.verifyCodeEt = verifyCodeEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginGetCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginGetCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards lets the parent supply layout params while this
    // method controls attachment; when attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.login_get_code_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginGetCodeViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first absent
    // view; e.g. with tv_timerState missing, tvPhone is found, id holds R.id.tv_timerState and the
    // last two lookups never run.
    missingId: {
      id = R.id.tv_phone;
      DINTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_timerState;
      TextView tvTimerState = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.verify_code_et;
      VerifyCodeEditText verifyCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeEt == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new LoginGetCodeViewBinding((LinearLayout) rootView, tvPhone, tvTimerState, tvTitle,
          verifyCodeEt);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
