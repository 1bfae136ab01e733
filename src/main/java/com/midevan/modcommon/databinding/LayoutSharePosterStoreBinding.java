/*
 * Wraps the store share-poster layout in typed view references. inflate turns the layout resource
 * into views, optionally adds the root to a parent, then calls bind. bind finds three required
 * children by ID, in order, and uses the root as storeRootFrame. A missing child stops binding
 * with a NullPointerException that names its ID.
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

public final class LayoutSharePosterStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView storeHeaderIv;

  @NonNull
  public final TextView storeNameTv;

  @NonNull
  public final ImageView storeQrCodeIv;

  /**
   * Points to the root view, not a separate child; it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout storeRootFrame;

  private LayoutSharePosterStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView storeHeaderIv, @NonNull TextView storeNameTv,
      @NonNull ImageView storeQrCodeIv, @NonNull ConstraintLayout storeRootFrame) {
    this.rootView = rootView;
    this.storeHeaderIv = storeHeaderIv;
    this.storeNameTv = storeNameTv;
    this.storeQrCodeIv = storeQrCodeIv;
    this.storeRootFrame = storeRootFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSharePosterStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSharePosterStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the caller-chosen addView step, so the inflater only uses parent for
    // layout params.
    View root = inflater.inflate(R.layout.layout_share_poster_store, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSharePosterStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search, so on failure it holds the ID of the missing view. For
    // example, a missing storeNameTv leaves id as R.id.storeNameTv.
    missingId: {
      id = R.id.storeHeaderIv;
      ImageView storeHeaderIv = ViewBindings.findChildViewById(rootView, id);
      if (storeHeaderIv == null) {
        break missingId;
      }

      id = R.id.storeNameTv;
      TextView storeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTv == null) {
        break missingId;
      }

      id = R.id.storeQrCodeIv;
      ImageView storeQrCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (storeQrCodeIv == null) {
        break missingId;
      }

      // Cast after the three lookups; a root that is not a ConstraintLayout fails with
      // ClassCastException at this point.
      ConstraintLayout storeRootFrame = (ConstraintLayout) rootView;

      return new LayoutSharePosterStoreBinding((ConstraintLayout) rootView, storeHeaderIv,
          storeNameTv, storeQrCodeIv, storeRootFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
