/*
 * Gives typed access to a title layout with a MediumTextView title and a TextView subtitle:
 * inflate builds it from the layout resource and bind requires both IDs under the ConstraintLayout
 * root.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.MediumTextView;

public final class LayoutOperateTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the sub_title_tv and title_tv IDs that the flash sale layout binding also looks up; each
   * binding searches only its own tree, so the shared IDs do not collide.
   */
  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final MediumTextView titleTv;

  private LayoutOperateTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView subTitleTv, @NonNull MediumTextView titleTv) {
    this.rootView = rootView;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOperateTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOperateTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated ConstraintLayout as the value given to bind; parent,
    // if any, only shapes its layout parameters.
    View root = inflater.inflate(R.layout.layout_operate_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOperateTitleBinding bind(@NonNull View rootView) {
    int id;
    // sub_title_tv is checked first; a break leaves its ID, or that of title_tv, in id for the
    // exception below.
    missingId: {
      id = R.id.sub_title_tv;
      TextView subTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      MediumTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new LayoutOperateTitleBinding((ConstraintLayout) rootView, subTitleTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
