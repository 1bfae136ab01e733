/*
 * Binds layout_live_notice_header: a ConstraintLayout root with a cover image, title and remind
 * texts, a timer label, a plain View named timerLayer and a DINBoldTextView named timerTv.
 * Inflation flows through the three-argument inflate into bind, which looks up the six children
 * one after another and stops at the first that is absent. A successful bind returns a binding
 * whose public fields all point into the same inflated tree.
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
import com.midevan.modcommon.widget.DINBoldTextView;

public final class LayoutLiveNoticeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final TextView liveTitleTv;

  @NonNull
  public final TextView remindTv;

  @NonNull
  public final TextView timerLabel;

  @NonNull
  public final View timerLayer;

  @NonNull
  public final DINBoldTextView timerTv;

  private LayoutLiveNoticeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coverIv, @NonNull TextView liveTitleTv, @NonNull TextView remindTv,
      @NonNull TextView timerLabel, @NonNull View timerLayer, @NonNull DINBoldTextView timerTv) {
    this.rootView = rootView;
    this.coverIv = coverIv;
    this.liveTitleTv = liveTitleTv;
    this.remindTv = remindTv;
    this.timerLabel = timerLabel;
    this.timerLayer = timerLayer;
    this.timerTv = timerTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveNoticeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveNoticeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater never adds the view, so the returned root is the same object
    // whether or not addView runs next.
    View root = inflater.inflate(R.layout.layout_live_notice_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveNoticeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each null lookup breaks out with id set to the failing ID, and only a run
    // where every lookup succeeds reaches the return.
    missingId: {
      id = R.id.coverIv;
      ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.liveTitleTv;
      TextView liveTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (liveTitleTv == null) {
        break missingId;
      }

      id = R.id.remindTv;
      TextView remindTv = ViewBindings.findChildViewById(rootView, id);
      if (remindTv == null) {
        break missingId;
      }

      // IDs mix camelCase and snake_case, so each lookup must use the exact R.id name from the
      // layout, here timer_label for the timerLabel field.
      id = R.id.timer_label;
      TextView timerLabel = ViewBindings.findChildViewById(rootView, id);
      if (timerLabel == null) {
        break missingId;
      }

      id = R.id.timerLayer;
      View timerLayer = ViewBindings.findChildViewById(rootView, id);
      if (timerLayer == null) {
        break missingId;
      }

      id = R.id.timerTv;
      DINBoldTextView timerTv = ViewBindings.findChildViewById(rootView, id);
      if (timerTv == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since three of the parameters
      // are TextView and swapping them would still compile.
      return new LayoutLiveNoticeHeaderBinding((ConstraintLayout) rootView, coverIv, liveTitleTv,
          remindTv, timerLabel, timerLayer, timerTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
