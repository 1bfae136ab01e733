/*
 * Binds a complaint-tip layout with a LinearLayout root, two images and a text view. Inflating and
 * binding share one path: the inflate overloads build the root and call bind. bind collects the
 * children by ID and reuses the root as llComplain, failing with a NullPointerException that names
 * the first absent child.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;

public final class LayoutComplainTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivComplain;

  @NonNull
  public final ImageView ivRight;

  /**
   * Same object as getRoot, filled from the root rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayout llComplain;

  @NonNull
  public final TextView tvComplain;

  private LayoutComplainTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivComplain,
      @NonNull ImageView ivRight, @NonNull LinearLayout llComplain,
      @NonNull TextView tvComplain) {
    this.rootView = rootView;
    this.ivComplain = ivComplain;
    this.ivRight = ivRight;
    this.llComplain = llComplain;
    this.tvComplain = tvComplain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutComplainTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComplainTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point. When attachToParent is true, addView
    // below attaches the root and expects parent to be non-null.
    View root = inflater.inflate(R.layout.layout_complain_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutComplainTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run iv_complain, iv_right, tv_complain. The first null breaks out with id still
      // set to that view's ID.
      id = R.id.iv_complain;
      ImageView ivComplain = ViewBindings.findChildViewById(rootView, id);
      if (ivComplain == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // Casting the root here means a non-LinearLayout root throws before tv_complain is checked.
      LinearLayout llComplain = (LinearLayout) rootView;

      id = R.id.tv_complain;
      TextView tvComplain = ViewBindings.findChildViewById(rootView, id);
      if (tvComplain == null) {
        break missingId;
      }

      return new LayoutComplainTipBinding((LinearLayout) rootView, ivComplain, ivRight, llComplain,
          tvComplain);
    }
    // Only reached after a break, with id naming the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
