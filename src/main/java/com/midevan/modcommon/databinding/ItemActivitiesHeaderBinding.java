/*
 * Gives typed access to the item_activities_header layout: a ConstraintLayout root holding two
 * ImageViews and a MediumTextView from this module's widget package. The inflate overloads build
 * the view tree and hand it to bind. bind resolves the three ids in the order iv_ribbon_left,
 * iv_ribbon_right, tv_title and throws on the first one absent.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.MediumTextView;

public final class ItemActivitiesHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRibbonLeft;

  @NonNull
  public final ImageView ivRibbonRight;

  @NonNull
  public final MediumTextView tvTitle;

  private ItemActivitiesHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRibbonLeft, @NonNull ImageView ivRibbonRight,
      @NonNull MediumTextView tvTitle) {
    this.rootView = rootView;
    this.ivRibbonLeft = ivRibbonLeft;
    this.ivRibbonRight = ivRibbonRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivitiesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so there is no parent to turn the root's layout_ attributes into
    // LayoutParams. Use the three-argument overload when the destination parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivitiesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_activities_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivitiesHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labelled block lets each failed lookup break out while id still holds the id just tried.
    // For example, if only iv_ribbon_right is missing, id equals R.id.iv_ribbon_right at the break
    // and the message ends in id/iv_ribbon_right.
    missingId: {
      id = R.id.iv_ribbon_left;
      ImageView ivRibbonLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivRibbonLeft == null) {
        break missingId;
      }

      id = R.id.iv_ribbon_right;
      ImageView ivRibbonRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRibbonRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemActivitiesHeaderBinding((ConstraintLayout) rootView, ivRibbonLeft,
          ivRibbonRight, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
