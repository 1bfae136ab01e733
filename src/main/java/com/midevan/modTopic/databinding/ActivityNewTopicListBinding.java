/*
 * Gives typed access to the views of the activity_new_topic_list layout: back, title and share
 * TextViews, a NestedScrollView, a topic image, two more TextViews and a FrameLayout, under a
 * LinearLayout root. inflate creates the layout unattached, adds it to the parent only when asked,
 * and calls bind. bind finds all eight ids in order before building the binding. If any is
 * missing, it throws a NullPointerException naming the first one.
 */
package com.midevan.modTopic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.midevan.modTopic.R;

public final class ActivityNewTopicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView imgTopic;

  @NonNull
  public final TextView tvTitleTopic;

  @NonNull
  public final TextView tvSubTitleBar;

  @NonNull
  public final FrameLayout flFragment;

  /**
   * The constructor is private, so a binding exists only after bind has found every required view.
   */
  private ActivityNewTopicListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBack, @NonNull TextView tvTitle, @NonNull TextView tvShare, @NonNull NestedScrollView scrollView, @NonNull ImageView imgTopic, @NonNull TextView tvTitleTopic, @NonNull TextView tvSubTitleBar, @NonNull FrameLayout flFragment) {
    this.rootView = rootView;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
    this.tvShare = tvShare;
    this.scrollView = scrollView;
    this.imgTopic = imgTopic;
    this.tvTitleTopic = tvTitleTopic;
    this.tvSubTitleBar = tvSubTitleBar;
    this.flFragment = flFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_new_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewTopicListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search starts at the root, so the id may sit at any depth, including inside the scroll
      // view.
      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.imgTopic;
      ImageView imgTopic = ViewBindings.findChildViewById(rootView, id);
      if (imgTopic == null) {
        break missingId;
      }

      id = R.id.tvTitleTopic;
      TextView tvTitleTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTopic == null) {
        break missingId;
      }

      id = R.id.tvSubTitleBar;
      TextView tvSubTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleBar == null) {
        break missingId;
      }

      id = R.id.fl_fragment;
      FrameLayout flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      // The cast requires the layout root to stay a LinearLayout.
      return new ActivityNewTopicListBinding((LinearLayout) rootView, tvBack, tvTitle, tvShare, scrollView, imgTopic, tvTitleTopic, tvSubTitleBar, flFragment);
    }
    // The message carries the full resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
