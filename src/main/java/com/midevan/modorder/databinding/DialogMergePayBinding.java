/*
 * Binds the dialog_merge_pay layout, a LinearLayout root with three text views named cancel, pay
 * and tvPay. inflate hands the view to bind, which looks up each by id. It builds the instance
 * only if all three exist; otherwise it throws with the missing id's name.
 */
package com.midevan.modorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modorder.R;

public final class DialogMergePayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView pay;

  @NonNull
  public final TextView tvPay;

  private DialogMergePayBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView pay, @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.pay = pay;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMergePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMergePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters. addView below runs when attachToParent is true
    // and then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_merge_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMergePayBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // cancel, pay and tv_pay are looked up in that order; with only tv_pay missing, the error
    // names id/tv_pay.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      // All three children share the TextView type, so the argument order alone decides which
      // field gets which view.
      return new DialogMergePayBinding((LinearLayout) rootView, cancel, pay, tvPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
