/*
 * Wraps a layout whose root is a ConstraintLayout with one required image child. inflate builds it
 * from the resource and optionally attaches it, bind finds ad_iv, and the root is also exposed as
 * rootFrame.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;

public final class LayoutSlopAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adIv;

  @NonNull
  public final ConstraintLayout rootFrame;

  private LayoutSlopAdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adIv,
      @NonNull ConstraintLayout rootFrame) {
    this.rootView = rootView;
    this.adIv = adIv;
    this.rootFrame = rootFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSlopAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSlopAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater never attaches; a true attachToParent is handled by addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_slop_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSlopAdBinding bind(@NonNull View rootView) {
    int id;
    // Only ad_iv is searched for, so it is the only ID that can appear in the error message.
    missingId: {
      id = R.id.ad_iv;
      ImageView adIv = ViewBindings.findChildViewById(rootView, id);
      if (adIv == null) {
        break missingId;
      }

      // Not found by ID; rootFrame is the root cast to ConstraintLayout, so it equals getRoot().
      ConstraintLayout rootFrame = (ConstraintLayout) rootView;

      return new LayoutSlopAdBinding((ConstraintLayout) rootView, adIv, rootFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
