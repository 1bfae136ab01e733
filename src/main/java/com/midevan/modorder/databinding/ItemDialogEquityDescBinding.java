/*
 * Binds item_dialog_equity_desc, a LinearLayout holding a TextView for tvContentDesc and a
 * MediumTextView for tvTitleDesc. inflate builds the view tree and bind looks up tv_contentDesc,
 * then tv_titleDesc, below the root. The first id found missing is named in a
 * NullPointerException, and no binding is built.
 */
package com.midevan.modorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modorder.R;

public final class ItemDialogEquityDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContentDesc;

  @NonNull
  public final MediumTextView tvTitleDesc;

  private ItemDialogEquityDescBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContentDesc, @NonNull MediumTextView tvTitleDesc) {
    this.rootView = rootView;
    this.tvContentDesc = tvContentDesc;
    this.tvTitleDesc = tvTitleDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogEquityDescBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogEquityDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView does, and it throws NullPointerException when
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_dialog_equity_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogEquityDescBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_contentDesc;
      TextView tvContentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDesc == null) {
        break missingId;
      }

      id = R.id.tv_titleDesc;
      // A view of another class under tv_titleDesc throws ClassCastException here rather than the
      // missing-id error.
      MediumTextView tvTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDesc == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException, but only once both children
      // have been found.
      return new ItemDialogEquityDescBinding((LinearLayout) rootView, tvContentDesc, tvTitleDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
