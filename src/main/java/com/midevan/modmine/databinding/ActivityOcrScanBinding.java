/*
 * Binds the activity_ocr_scan layout: inflate builds the view tree and hands the root to bind,
 * which resolves two ImageViews, a ZXingView and a TextView by ID. It keeps them with the
 * ConstraintLayout root in final fields. The same bind path serves callers that inflated the
 * layout themselves.
 */
package com.midevan.modmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modmine.R;
import com.midevan.modmine.qrcode.zxing.ZXingView;

public final class ActivityOcrScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnStartScar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ZXingView qrZbar;

  @NonNull
  public final TextView tvFlash;

  private ActivityOcrScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnStartScar, @NonNull ImageView ivBack, @NonNull ZXingView qrZbar,
      @NonNull TextView tvFlash) {
    this.rootView = rootView;
    this.btnStartScar = btnStartScar;
    this.ivBack = ivBack;
    this.qrZbar = qrZbar;
    this.tvFlash = tvFlash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOcrScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOcrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so a given parent only shapes the root's layout params. The
    // explicit addView below runs only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_ocr_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOcrScanBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to the view just searched, so the
    // error reports the first missing ID in this order.
    missingId: {
      id = R.id.btn_start_scar;
      ImageView btnStartScar = ViewBindings.findChildViewById(rootView, id);
      if (btnStartScar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.qr_zbar;
      // The generic lookup takes ZXingView from the assignment, so a view with this ID of another
      // type would fail here with ClassCastException.
      ZXingView qrZbar = ViewBindings.findChildViewById(rootView, id);
      if (qrZbar == null) {
        break missingId;
      }

      id = R.id.tv_flash;
      TextView tvFlash = ViewBindings.findChildViewById(rootView, id);
      if (tvFlash == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout.
      return new ActivityOcrScanBinding((ConstraintLayout) rootView, btnStartScar, ivBack, qrZbar,
          tvFlash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
