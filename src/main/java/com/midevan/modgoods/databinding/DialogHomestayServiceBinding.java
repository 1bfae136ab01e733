/*
 * Binds the homestay service dialog layout, a LinearLayout root whose children include a cancel
 * ImageView, a RecyclerView, a RelativeLayout title container and a MediumTextView. bind checks
 * the children by id in order and throws a NullPointerException naming the first one absent. One
 * field, relative, is not a child at all: it is the root itself, exposed under a second name. Both
 * inflate overloads end in bind, so the same checks apply whichever way the binding is made.
 */
package com.midevan.modgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modgoods.R;

public final class DialogHomestayServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imaCancel;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Refers to the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout relative;

  @NonNull
  public final RelativeLayout relativeTitle;

  @NonNull
  public final MediumTextView tvIma;

  private DialogHomestayServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imaCancel, @NonNull RecyclerView recycler, @NonNull LinearLayout relative,
      @NonNull RelativeLayout relativeTitle, @NonNull MediumTextView tvIma) {
    this.rootView = rootView;
    this.imaCancel = imaCancel;
    this.recycler = recycler;
    this.relative = relative;
    this.relativeTitle = relativeTitle;
    this.tvIma = tvIma;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomestayServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomestayServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, and the explicit addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_homestay_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomestayServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ima_cancel;
      ImageView imaCancel = ViewBindings.findChildViewById(rootView, id);
      if (imaCancel == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only below the
      // root. The cast runs before the later lookups, so a wrong root type throws a
      // ClassCastException before relative_title or tv_ima is checked.
      LinearLayout relative = (LinearLayout) rootView;

      // id is reassigned only for real lookups, so the root cast above never shows up in the
      // missing-view message.
      id = R.id.relative_title;
      RelativeLayout relativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (relativeTitle == null) {
        break missingId;
      }

      id = R.id.tv_ima;
      MediumTextView tvIma = ViewBindings.findChildViewById(rootView, id);
      if (tvIma == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, giving the same object as relative.
      return new DialogHomestayServiceBinding((LinearLayout) rootView, imaCancel, recycler, relative,
          relativeTitle, tvIma);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
