/*
 * Binds layout_live_blessing_bag, whose ConstraintLayout root holds a TextView and an
 * UnreadCountTextView. bind looks up each required child by id in a fixed order. On the first one
 * absent it leaves the labeled block and throws with that id's resource name; otherwise it builds
 * the binding with the root exposed twice. inflate creates the tree and passes it to bind.
 */
package com.midevan.modlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modlive.R;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;

public final class LayoutLiveBlessingBagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelTv;

  /**
   * rootFrame is the root view itself, exposed under a second name; it is found by casting, not by
   * id.
   */
  @NonNull
  public final ConstraintLayout rootFrame;

  @NonNull
  public final UnreadCountTextView totalNumTv;

  private LayoutLiveBlessingBagBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelTv, @NonNull ConstraintLayout rootFrame,
      @NonNull UnreadCountTextView totalNumTv) {
    this.rootView = rootView;
    this.labelTv = labelTv;
    this.rootFrame = rootFrame;
    this.totalNumTv = totalNumTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveBlessingBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveBlessingBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_live_blessing_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveBlessingBagBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id last looked up, so after a break it names the view that was not
    // found. For example, if label_tv is present but total_num_tv is not, the message carries
    // total_num_tv's name.
    missingId: {
      id = R.id.label_tv;
      TextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      ConstraintLayout rootFrame = (ConstraintLayout) rootView;

      id = R.id.total_num_tv;
      UnreadCountTextView totalNumTv = ViewBindings.findChildViewById(rootView, id);
      if (totalNumTv == null) {
        break missingId;
      }

      return new LayoutLiveBlessingBagBinding((ConstraintLayout) rootView, labelTv, rootFrame,
          totalNumTv);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
