/*
 * Binds the write-off code layout, exposing its code image, RecyclerView, save text and code text
 * by type. inflate creates the tree detached, optionally adds it to the parent, and then calls
 * bind. Because the root itself doubles as llCode, bind searches only four ids. A missing id
 * aborts binding with an exception naming it.
 */
package com.midevan.modorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.DINBoldTextView;
import com.midevan.modorder.R;

public final class LayoutWriteOffCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final RecyclerView rvQrcode;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final DINBoldTextView tvWriteCode;

  private LayoutWriteOffCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCode,
      @NonNull LinearLayout llCode, @NonNull RecyclerView rvQrcode, @NonNull TextView tvSave,
      @NonNull DINBoldTextView tvWriteCode) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.llCode = llCode;
    this.rvQrcode = rvQrcode;
    this.tvSave = tvSave;
    this.tvWriteCode = tvWriteCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWriteOffCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWriteOffCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflated root as the return value, so bind sees the LinearLayout
    // root that llCode depends on.
    View root = inflater.inflate(R.layout.layout_write_off_code, parent, false);
    // The parent must be non-null when attaching, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWriteOffCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break hands the error path the id that was just
    // missed.
    missingId: {
      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      // No lookup here, because llCode is the root view itself. It can never be missing and is the
      // same object getRoot returns. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout llCode = (LinearLayout) rootView;

      id = R.id.rv_qrcode;
      RecyclerView rvQrcode = ViewBindings.findChildViewById(rootView, id);
      if (rvQrcode == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_write_code;
      DINBoldTextView tvWriteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteCode == null) {
        break missingId;
      }

      return new LayoutWriteOffCodeBinding((LinearLayout) rootView, ivCode, llCode, rvQrcode,
          tvSave, tvWriteCode);
    }
    // getResourceName renders the failed id as package:type/entry. For example, a missing
    // rv_qrcode produces a message ending in id/rv_qrcode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
