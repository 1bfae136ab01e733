/*
 * Inflates or wraps the dialog_red_pack_rain layout and exposes five required children under a
 * ConstraintLayout root: an ImageView, three TextViews and a MatchWidthImageView. Each inflate
 * overload creates the tree and delegates to bind. bind finds the children in the order img_close,
 * label1, label2, title_tv, top_bg, stops at the first one it cannot find and throws with that
 * view's resource name.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.home.MatchWidthImageView;

/**
 * Unlike the LinearLayout-rooted bindings, getRoot returns a ConstraintLayout, because bind casts
 * the root to that class.
 */
public final class DialogRedPackRainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView titleTv;

  /**
   * Typed as the custom MatchWidthImageView; a plain ImageView with the top_bg ID would fail with
   * ClassCastException when bind assigns it here.
   */
  @NonNull
  public final MatchWidthImageView topBg;

  private DialogRedPackRainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull TextView label1, @NonNull TextView label2,
      @NonNull TextView titleTv, @NonNull MatchWidthImageView topBg) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.label1 = label1;
    this.label2 = label2;
    this.titleTv = titleTv;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedPackRainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPackRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, only when attachToParent is true and
    // parent is non-null.
    View root = inflater.inflate(R.layout.dialog_red_pack_rain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedPackRainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search; if label1 and top_bg were both absent, the break at label1
    // leaves id at label1 and only that name is reported.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_bg;
      MatchWidthImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      // Reached only when all five children were found; the root must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new DialogRedPackRainBinding((ConstraintLayout) rootView, imgClose, label1, label2,
          titleTv, topBg);
    }
    // Converts the failed numeric ID to its package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
