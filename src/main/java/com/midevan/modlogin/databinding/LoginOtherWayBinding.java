/*
 * Holds typed references to the login_other_way layout: a LinearLayout container, two ImageViews
 * and a title TextView. Callers obtain an instance from inflate or bind; bind searches the root
 * for each view in a fixed order and fails on the first one it cannot find, so every public field
 * is non-null once construction succeeds.
 */
package com.midevan.modlogin.databinding;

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

import com.midevan.modlogin.R;

public final class LoginOtherWayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found among the root's descendants, so it is a separate object from rootView
   * even though both share a type.
   */
  @NonNull
  public final LinearLayout llCanLoginByOther;

  /**
   * Typed as ImageView although its ID starts with tv.
   */
  @NonNull
  public final ImageView tvCodeLogin;

  @NonNull
  public final TextView tvTitleOtherWayLogin;

  @NonNull
  public final ImageView tvWxLogin;

  private LoginOtherWayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCanLoginByOther, @NonNull ImageView tvCodeLogin,
      @NonNull TextView tvTitleOtherWayLogin, @NonNull ImageView tvWxLogin) {
    this.rootView = rootView;
    this.llCanLoginByOther = llCanLoginByOther;
    this.tvCodeLogin = tvCodeLogin;
    this.tvTitleOtherWayLogin = tvTitleOtherWayLogin;
    this.tvWxLogin = tvWxLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginOtherWayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no container supplies layout params to the new root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginOtherWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the view is added to a parent at most once, by the
    // addView below, and only when attachToParent is true; parent must then be non-null.
    View root = inflater.inflate(R.layout.login_other_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginOtherWayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break jumps past the return with id still set to the view that was not found; e.g. if
    // tv_title_otherWay_login is absent, the first two lookups succeed, id holds that ID and
    // tv_wx_login is never searched.
    missingId: {
      id = R.id.ll_canLoginByOther;
      LinearLayout llCanLoginByOther = ViewBindings.findChildViewById(rootView, id);
      if (llCanLoginByOther == null) {
        break missingId;
      }

      id = R.id.tv_code_login;
      ImageView tvCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeLogin == null) {
        break missingId;
      }

      id = R.id.tv_title_otherWay_login;
      TextView tvTitleOtherWayLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOtherWayLogin == null) {
        break missingId;
      }

      id = R.id.tv_wx_login;
      ImageView tvWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvWxLogin == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the supplied root is not a LinearLayout.
      return new LoginOtherWayBinding((LinearLayout) rootView, llCanLoginByOther, tvCodeLogin,
          tvTitleOtherWayLogin, tvWxLogin);
    }
    // The numeric ID is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
