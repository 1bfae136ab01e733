/*
 * Gives typed access to the main_ad_dialog layout: a LinearLayout root holding an ad image and a
 * close image. inflate inflates the layout, optionally adds it to a parent and passes it to bind;
 * bind can also be called on a view inflated elsewhere. Both children are required, and bind
 * throws a NullPointerException naming the first missing ID.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;

public final class MainAdDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAd;

  @NonNull
  public final ImageView imgClose;

  private MainAdDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAd,
      @NonNull ImageView imgClose) {
    this.rootView = rootView;
    this.imgAd = imgAd;
    this.imgClose = imgClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false prevents automatic attachment, while parent still creates the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.main_ad_dialog, parent, false);
    if (attachToParent) {
      // Because attaching happens here, a null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.img_ad;
      ImageView imgAd = ViewBindings.findChildViewById(rootView, id);
      if (imgAd == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a LinearLayout fails this cast.
      return new MainAdDialogBinding((LinearLayout) rootView, imgAd, imgClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
