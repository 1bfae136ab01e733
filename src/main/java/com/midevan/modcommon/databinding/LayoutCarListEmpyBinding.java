/*
 * Binds a small layout with a LinearLayout root and two MediumTextView children, and gives typed
 * access to them. Both inflate overloads end in bind. bind finds each child by ID and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.MediumTextView;

public final class LayoutCarListEmpyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView tvBut;

  @NonNull
  public final MediumTextView tvTitile;

  private LayoutCarListEmpyBinding(@NonNull LinearLayout rootView, @NonNull MediumTextView tvBut,
      @NonNull MediumTextView tvTitile) {
    this.rootView = rootView;
    this.tvBut = tvBut;
    this.tvTitile = tvTitile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarListEmpyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the full overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarListEmpyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params on the root.
    // The later addView does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_car_list_empy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarListEmpyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // tv_but is checked before tv_titile, so if both are absent the error names tv_but.
      id = R.id.tv_but;
      MediumTextView tvBut = ViewBindings.findChildViewById(rootView, id);
      if (tvBut == null) {
        break missingId;
      }

      id = R.id.tv_titile;
      MediumTextView tvTitile = ViewBindings.findChildViewById(rootView, id);
      if (tvTitile == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new LayoutCarListEmpyBinding((LinearLayout) rootView, tvBut, tvTitile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
