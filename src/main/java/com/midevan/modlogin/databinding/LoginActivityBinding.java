/*
 * View binding for the login screen, whose LinearLayout root holds a TitleBar, two FrameLayouts, a
 * LinearLayout, two ImageViews and a TextView. inflate builds the tree and hands its root to bind.
 * bind checks seven ids in field order and either returns a binding holding all of them or throws
 * a NullPointerException naming the first id it could not find.
 */
package com.midevan.modlogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.midevan.modcommon.widget.bar.TitleBar;
import com.midevan.modlogin.R;

public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llCanLoginByOther;

  /**
   * Typed as ImageView despite the tv prefix, so TextView setters are not available on it.
   */
  @NonNull
  public final ImageView tvWxLogin;

  @NonNull
  public final FrameLayout flPrivacy;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Private, so every instance comes from bind, and only after all seven lookups returned non-null
   * views.
   */
  private LoginActivityBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar, @NonNull FrameLayout flContent, @NonNull LinearLayout llCanLoginByOther, @NonNull ImageView tvWxLogin, @NonNull FrameLayout flPrivacy, @NonNull ImageView imgCheck, @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.flContent = flContent;
    this.llCanLoginByOther = llCanLoginByOther;
    this.tvWxLogin = tvWxLogin;
    this.flPrivacy = flPrivacy;
    this.imgCheck = imgCheck;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the root take that parent's layout params;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left by break at the first null lookup. E.g. when fl_privacy is
    // missing, id holds R.id.fl_privacy and the two later lookups never run.
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ll_canLoginByOther;
      LinearLayout llCanLoginByOther = ViewBindings.findChildViewById(rootView, id);
      if (llCanLoginByOther == null) {
        break missingId;
      }

      id = R.id.tv_wx_login;
      ImageView tvWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvWxLogin == null) {
        break missingId;
      }

      id = R.id.fl_privacy;
      FrameLayout flPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (flPrivacy == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      // A root other than a LinearLayout makes this cast throw ClassCastException rather than the
      // missing-id exception.
      return new LoginActivityBinding((LinearLayout) rootView, titleBar, flContent, llCanLoginByOther, tvWxLogin, flPrivacy, imgCheck, tvProtocol);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
