/*
 * Binds the layout_red_package layout, rooted in a RelativeLayout, to typed fields for its text,
 * image and container children. inflate builds the layout and passes its root to bind, which
 * checks each required child by id in a fixed order. The root itself is also exposed as parentRl.
 * A missing child stops binding with a NullPointerException naming the first id not found.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;

public final class LayoutRedPackageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionTv;

  @NonNull
  public final TextView activityIngTv;

  /**
   * Not looked up by id; bind assigns it the root view itself.
   */
  @NonNull
  public final RelativeLayout parentRl;

  /**
   * Typed as a plain View, so callers need a cast for any subtype-specific methods.
   */
  @NonNull
  public final View redPackBg;

  @NonNull
  public final ImageView redPackage;

  @NonNull
  public final ConstraintLayout redPackageExpand;

  @NonNull
  public final ConstraintLayout redRoot;

  @NonNull
  public final ImageView tagIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Called only from bind, after all eight child lookups have succeeded.
   */
  private LayoutRedPackageBinding(@NonNull RelativeLayout rootView, @NonNull TextView actionTv,
      @NonNull TextView activityIngTv, @NonNull RelativeLayout parentRl, @NonNull View redPackBg,
      @NonNull ImageView redPackage, @NonNull ConstraintLayout redPackageExpand,
      @NonNull ConstraintLayout redRoot, @NonNull ImageView tagIv, @NonNull TextView timeTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.actionTv = actionTv;
    this.activityIngTv = activityIngTv;
    this.parentRl = parentRl;
    this.redPackBg = redPackBg;
    this.redPackage = redPackage;
    this.redPackageExpand = redPackageExpand;
    this.redRoot = redRoot;
    this.tagIv = tagIv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRedPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching afterwards keeps the returned view the
    // layout root, which bind expects.
    View root = inflater.inflate(R.layout.layout_red_package, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRedPackageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.action_tv;
      TextView actionTv = ViewBindings.findChildViewById(rootView, id);
      if (actionTv == null) {
        break missingId;
      }

      id = R.id.activity_ing_tv;
      TextView activityIngTv = ViewBindings.findChildViewById(rootView, id);
      if (activityIngTv == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root is taken by cast instead. The
      // cast throws ClassCastException if the root is not a RelativeLayout, and it can never take
      // the missing-id path.
      RelativeLayout parentRl = (RelativeLayout) rootView;

      id = R.id.red_pack_bg;
      View redPackBg = ViewBindings.findChildViewById(rootView, id);
      if (redPackBg == null) {
        break missingId;
      }

      id = R.id.red_package;
      ImageView redPackage = ViewBindings.findChildViewById(rootView, id);
      if (redPackage == null) {
        break missingId;
      }

      id = R.id.red_package_expand;
      ConstraintLayout redPackageExpand = ViewBindings.findChildViewById(rootView, id);
      if (redPackageExpand == null) {
        break missingId;
      }

      id = R.id.red_root;
      ConstraintLayout redRoot = ViewBindings.findChildViewById(rootView, id);
      if (redRoot == null) {
        break missingId;
      }

      id = R.id.tag_iv;
      ImageView tagIv = ViewBindings.findChildViewById(rootView, id);
      if (tagIv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The same cast fills the rootView field, so rootView and parentRl refer to one object.
      return new LayoutRedPackageBinding((RelativeLayout) rootView, actionTv, activityIngTv,
          parentRl, redPackBg, redPackage, redPackageExpand, redRoot, tagIv, timeTv, titleTv);
    }
    // Example: if red_package_expand is missing, action_tv, activity_ing_tv, red_pack_bg and
    // red_package were found first, and the message names red_package_expand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
