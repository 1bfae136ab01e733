/*
 * Binds layout_flash_sale: a ConstraintLayout root, a nested ConstraintLayout, a DINBoldTextView,
 * an ImageView and a TextView, each found by id, plus flashSaleRoot, which is the root itself.
 * Both inflate overloads route through bind. bind performs the lookups in order and either returns
 * the full binding or throws a NullPointerException naming the first id it could not find.
 */
package com.midevan.modcommon.databinding;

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

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.DINBoldTextView;

public final class LayoutFlashSaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout countDownRoot;

  @NonNull
  public final DINBoldTextView countDownTv;

  @NonNull
  public final ImageView flashIv;

  /**
   * Same object as rootView; bind assigns it from the root rather than by id lookup.
   */
  @NonNull
  public final ConstraintLayout flashSaleRoot;

  @NonNull
  public final TextView startTip;

  private LayoutFlashSaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout countDownRoot, @NonNull DINBoldTextView countDownTv,
      @NonNull ImageView flashIv, @NonNull ConstraintLayout flashSaleRoot,
      @NonNull TextView startTip) {
    this.rootView = rootView;
    this.countDownRoot = countDownRoot;
    this.countDownTv = countDownTv;
    this.flashIv = flashIv;
    this.flashSaleRoot = flashSaleRoot;
    this.startTip = startTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlashSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlashSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the flag below controls attachment; that path requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_flash_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlashSaleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order is countDown_root, countDown_tv, flash_iv, start_tip; if, say, countDown_tv
      // and start_tip are both missing, the error names countDown_tv.
      id = R.id.countDown_root;
      ConstraintLayout countDownRoot = ViewBindings.findChildViewById(rootView, id);
      if (countDownRoot == null) {
        break missingId;
      }

      id = R.id.countDown_tv;
      DINBoldTextView countDownTv = ViewBindings.findChildViewById(rootView, id);
      if (countDownTv == null) {
        break missingId;
      }

      id = R.id.flash_iv;
      ImageView flashIv = ViewBindings.findChildViewById(rootView, id);
      if (flashIv == null) {
        break missingId;
      }

      // No lookup here, so id keeps the flash_iv value, but the next step reassigns it before any
      // break can occur; flashSaleRoot itself is never the reported missing view.
      ConstraintLayout flashSaleRoot = (ConstraintLayout) rootView;

      id = R.id.start_tip;
      TextView startTip = ViewBindings.findChildViewById(rootView, id);
      if (startTip == null) {
        break missingId;
      }

      return new LayoutFlashSaleBinding((ConstraintLayout) rootView, countDownRoot, countDownTv,
          flashIv, flashSaleRoot, startTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
