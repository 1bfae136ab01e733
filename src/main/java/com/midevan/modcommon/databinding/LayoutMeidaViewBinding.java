/*
 * Binds layout_meida_view, whose FrameLayout root contains a cover ImageView. bind finds the cover
 * by ID, then fills both the private root and the public rootView field with that same FrameLayout
 * instead of searching for a second view. getRoot() and rootView therefore return one object.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;

public final class LayoutMeidaViewBinding implements ViewBinding {
  /**
   * Named root because the public rootView field below takes the usual name. Both reference the
   * same object after bind.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final FrameLayout rootView;

  private LayoutMeidaViewBinding(@NonNull FrameLayout root, @NonNull ImageView coverIv,
      @NonNull FrameLayout rootView) {
    this.root = root;
    this.coverIv = coverIv;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutMeidaViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeidaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_meida_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeidaViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cover_iv;
      ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      // The cast root also fills the rootView field. No ID lookup is done for it, so cover_iv is
      // the only view that can be reported missing.
      FrameLayout rootView_ = (FrameLayout) rootView;

      return new LayoutMeidaViewBinding((FrameLayout) rootView, coverIv, rootView_);
    }
    // Reached only when cover_iv is absent, and getResourceName supplies its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
