/*
 * Binds the frag_permission layout: a FrameLayout root holding one LinearLayout with the id root.
 * bind looks up that single child and throws NullPointerException naming the id if it is absent;
 * otherwise it wraps both views.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;

public final class FragPermissionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Despite its name, this field is the inner LinearLayout found by the id root. It is not the
   * FrameLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  private FragPermissionBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only on request. A null parent combined with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.frag_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPermissionBinding bind(@NonNull View rootView) {
    // Records the id being looked up so the error message can name it if the lookup fails.
    int id;
    missingId: {
      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout. The child must be a LinearLayout
      // for the earlier assignment to succeed.
      return new FragPermissionBinding((FrameLayout) rootView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
