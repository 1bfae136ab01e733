/*
 * Binds the dialog_homestay_pay_detail layout: a LinearLayout root with an included header, a
 * LeftToRightLayout total row and a RecyclerView. inflate delegates to bind, which resolves the
 * header first and wraps it in its own binding, then finds the total row and the list. It returns
 * an instance only if all three exist.
 */
package com.midevan.modorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.databinding.LayoutDialogBottomHeaderBinding;
import com.midevan.modcommon.widget.LeftToRightLayout;
import com.midevan.modorder.R;

public final class DialogHomestayPayDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutDialogBottomHeaderBinding header;

  @NonNull
  public final LeftToRightLayout layoutTotal;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogHomestayPayDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutDialogBottomHeaderBinding header, @NonNull LeftToRightLayout layoutTotal,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.header = header;
    this.layoutTotal = layoutTotal;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomestayPayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomestayPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout parameters only. Attachment happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_homestay_pay_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomestayPayDetailBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header field stores this binding rather than the View found above, so callers reach
      // the header's children through it.
      LayoutDialogBottomHeaderBinding headerBinding = LayoutDialogBottomHeaderBinding.bind(header);

      id = R.id.layout_total;
      LeftToRightLayout layoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotal == null) {
        break missingId;
      }

      // The pick-up screen binding uses the same recyclerView id, but this search covers only this
      // rootView, so a view with that id elsewhere is not picked up.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new DialogHomestayPayDetailBinding((LinearLayout) rootView, headerBinding, layoutTotal,
          recyclerView);
    }
    // Reached only through a break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
