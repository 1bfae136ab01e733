/*
 * Binds the dialog_balance_question layout, whose root is a FrameLayout, to five fields: a
 * LinearLayout named container, two plain Views, an ImageView and a TextView. inflate builds the
 * layout and hands its root to bind. bind looks up the five ids in field order and either returns
 * a full instance or throws with the name of the first id it did not find.
 */
package com.midevan.modbalance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.midevan.modbalance.R;

public final class DialogBalanceQuestionBinding implements ViewBinding {
  /**
   * Typed as FrameLayout and returned as such by getRoot, because bind casts the passed view to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * Kept as a plain View, so any view class under this id passes the lookup; only its presence is
   * checked.
   */
  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvClose;

  private DialogBalanceQuestionBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container, @NonNull View vLeft, @NonNull View vRight, @NonNull ImageView ivClose, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.container = container;
    this.vLeft = vLeft;
    this.vRight = vRight;
    this.ivClose = ivClose;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBalanceQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBalanceQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated FrameLayout. The optional attach
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_balance_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBalanceQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order, and the first null leaves id on the missing view. For example, id
      // ends as R.id.vRight if container and vLeft were found but vRight was not.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.vLeft;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.vRight;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // All five views were found; the cast of the root to FrameLayout is the last check.
      return new DialogBalanceQuestionBinding((FrameLayout) rootView, container, vLeft, vRight, ivClose, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
