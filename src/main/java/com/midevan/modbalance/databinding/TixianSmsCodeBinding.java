/*
 * Binds the tixian_sms_code layout to six views under a LinearLayout root: the FrameLayout
 * flClose, the TextViews price, phone, tvSendCode and btnConfirm, and the EditText edtvSmsCode.
 * Either inflate overload ends in bind. bind fetches the six views in order and throws on the
 * first missing one, naming its id, so a returned instance has every field set.
 */
package com.midevan.modbalance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.midevan.modbalance.R;

public final class TixianSmsCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView phone;

  /**
   * EditText field; the view found under edtvSmsCode is cast to EditText at the lookup and must be
   * one.
   */
  @NonNull
  public final EditText edtvSmsCode;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView btnConfirm;

  private TixianSmsCodeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flClose, @NonNull TextView price, @NonNull TextView phone, @NonNull EditText edtvSmsCode, @NonNull TextView tvSendCode, @NonNull TextView btnConfirm) {
    this.rootView = rootView;
    this.flClose = flClose;
    this.price = price;
    this.phone = phone;
    this.edtvSmsCode = edtvSmsCode;
    this.tvSendCode = tvSendCode;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TixianSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TixianSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own LinearLayout comes back. When attachToParent
    // is true, the root is added to parent by hand, which throws NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.tixian_sms_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TixianSmsCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup. If flClose is the one missing, the block exits at once
      // with id equal to R.id.flClose, and nothing after it is looked up.
      id = R.id.flClose;
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.edtvSmsCode;
      EditText edtvSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (edtvSmsCode == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      return new TixianSmsCodeBinding((LinearLayout) rootView, flClose, price, phone, edtvSmsCode, tvSendCode, btnConfirm);
    }
    // Reached only through a break; getResourceName gives the readable name used in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
