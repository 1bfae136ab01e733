/*
 * Wraps the inflated qr_code_scan_activity layout in six required child-view fields plus the
 * ConstraintLayout root. Both inflate overloads inflate unattached, optionally add the root to the
 * parent, and then call bind. bind checks the children in a fixed order, builds the binding only
 * when all six exist, and otherwise throws naming the first absent ID. Fields are final, so each
 * instance stays tied to one inflated view tree.
 */
package com.midevan.modhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modhome.R;

public final class QrCodeScanActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView butOpenFlash;

  @NonNull
  public final TextView butOpenPhoto;

  @NonNull
  public final ImageView cancel;

  /**
   * This is a nested ConstraintLayout found by ID scan_box_root, separate from rootView, although
   * both have the same class.
   */
  @NonNull
  public final ConstraintLayout scanBoxRoot;

  /**
   * This is a FrameLayout container found by ID scan_remote_root. Like every other field, it is
   * non-null after a successful bind.
   */
  @NonNull
  public final FrameLayout scanRemoteRoot;

  @NonNull
  public final TextView tipTv;

  private QrCodeScanActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView butOpenFlash, @NonNull TextView butOpenPhoto, @NonNull ImageView cancel,
      @NonNull ConstraintLayout scanBoxRoot, @NonNull FrameLayout scanRemoteRoot,
      @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.butOpenFlash = butOpenFlash;
    this.butOpenPhoto = butOpenPhoto;
    this.cancel = cancel;
    this.scanBoxRoot = scanBoxRoot;
    this.scanRemoteRoot = scanRemoteRoot;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrCodeScanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout_width and layout_height without a ViewGroup to
    // make layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrCodeScanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added below only on request, so attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.qr_code_scan_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrCodeScanActivityBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.but_open_flash;
      // The assignment casts the result to TextView. A child with this ID of an unrelated class
      // throws ClassCastException instead of failing the null check.
      TextView butOpenFlash = ViewBindings.findChildViewById(rootView, id);
      if (butOpenFlash == null) {
        break missingId;
      }

      id = R.id.but_open_photo;
      TextView butOpenPhoto = ViewBindings.findChildViewById(rootView, id);
      if (butOpenPhoto == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.scan_box_root;
      ConstraintLayout scanBoxRoot = ViewBindings.findChildViewById(rootView, id);
      if (scanBoxRoot == null) {
        break missingId;
      }

      id = R.id.scan_remote_root;
      FrameLayout scanRemoteRoot = ViewBindings.findChildViewById(rootView, id);
      if (scanRemoteRoot == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. Casting rootView requires the top element to
      // be a ConstraintLayout.
      return new QrCodeScanActivityBinding((ConstraintLayout) rootView, butOpenFlash, butOpenPhoto,
          cancel, scanBoxRoot, scanRemoteRoot, tipTv);
    }
    // Example: if but_open_flash, but_open_photo and cancel are found but scan_box_root is not, id
    // equals R.id.scan_box_root, and the exception message carries its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
