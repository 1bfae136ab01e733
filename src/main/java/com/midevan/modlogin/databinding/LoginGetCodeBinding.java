/*
 * Binding for the login_get_code layout: a LinearLayout root with two title texts, a LinearLayout,
 * an EditText, a TextView and a ViewStub. bind resolves the six ids in order and returns a binding
 * only when every one is found; otherwise it throws a NullPointerException naming the first
 * missing id. The inflate overloads just inflate the layout and call bind.
 */
package com.midevan.modlogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.midevan.modlogin.R;

public final class LoginGetCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final LinearLayout llGetCode;

  @NonNull
  public final EditText edtvPhone;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Holds the stub itself. Inflating a ViewStub removes it from its parent, so after that this
   * field refers to a view that is no longer in the tree.
   */
  @NonNull
  public final ViewStub viewStub;

  private LoginGetCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvSubTitle, @NonNull LinearLayout llGetCode, @NonNull EditText edtvPhone, @NonNull TextView tvGetCode, @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvSubTitle = tvSubTitle;
    this.llGetCode = llGetCode;
    this.edtvPhone = edtvPhone;
    this.tvGetCode = tvGetCode;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginGetCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginGetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.login_get_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginGetCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_title also appears in the guide layout, but the lookup searches only under this root,
      // so the shared id name does not mix the two.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_subTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.ll_getCode;
      LinearLayout llGetCode = ViewBindings.findChildViewById(rootView, id);
      if (llGetCode == null) {
        break missingId;
      }

      id = R.id.edtv_phone;
      EditText edtvPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtvPhone == null) {
        break missingId;
      }

      id = R.id.tv_getCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      // bind expects the stub itself, still in the tree under view_stub, so it has to run before
      // the stub is inflated.
      id = R.id.view_stub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LoginGetCodeBinding((LinearLayout) rootView, tvTitle, tvSubTitle, llGetCode, edtvPhone, tvGetCode, viewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
