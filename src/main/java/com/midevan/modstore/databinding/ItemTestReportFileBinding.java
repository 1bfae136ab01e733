/*
 * Wraps one item_test_report_file layout with references to two text views, the second typed as
 * AppCompatTextView. inflate creates the layout and calls bind. bind looks up both children by id
 * and returns a binding, or throws naming the first id it could not find.
 */
package com.midevan.modstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modstore.R;

public final class ItemTestReportFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fileNameTv;

  @NonNull
  public final AppCompatTextView lookTv;

  private ItemTestReportFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fileNameTv, @NonNull AppCompatTextView lookTv) {
    this.rootView = rootView;
    this.fileNameTv = fileNameTv;
    this.lookTv = lookTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestReportFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestReportFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root is returned, with layout params fitted to parent. It is
    // attached below only when the flag asks, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_test_report_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestReportFileBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.file_name_tv;
      TextView fileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTv == null) {
        break missingId;
      }

      id = R.id.look_tv;
      AppCompatTextView lookTv = ViewBindings.findChildViewById(rootView, id);
      if (lookTv == null) {
        break missingId;
      }

      // Both views were found. The root must be a ConstraintLayout, or the cast throws.
      return new ItemTestReportFileBinding((ConstraintLayout) rootView, fileNameTv, lookTv);
    }
    // Example: if file_name_tv exists but look_tv does not, id is R.id.look_tv here, and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
