/*
 * Binds the dialog_bottom_sheet layout, whose only bound view is the LinearLayout root; the
 * recyclerView field is that same root, typed as LinearLayout. inflate builds the layout, and bind
 * checks for null and casts without any ID lookup.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.modcommon.R;

public final class DialogBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout recyclerView;

  private DialogBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; the branch below adds it to parent when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // recyclerView and rootView end up as the same object; a root that is not a LinearLayout
    // throws ClassCastException.
    LinearLayout recyclerView = (LinearLayout) rootView;

    return new DialogBottomSheetBinding((LinearLayout) rootView, recyclerView);
  }
}
