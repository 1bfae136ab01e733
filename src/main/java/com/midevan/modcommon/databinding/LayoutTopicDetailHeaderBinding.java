/*
 * Wraps the topic detail header layout so callers reach its six child views as typed fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. Bind finds each child by id in a fixed order and only then builds the holder through the
 * private constructor. A holder therefore exists only when every required child was found, so its
 * fields need no null checks; the root itself is kept privately and returned by getRoot.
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
import com.midevan.modcommon.widget.StatusBarView;
import com.midevan.modcommon.widget.bar.TitleBar;

public final class LayoutTopicDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTopic;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView topicBg;

  @NonNull
  public final TextView tvTopicCount;

  @NonNull
  public final TextView tvTopicName;

  private LayoutTopicDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTopic, @NonNull StatusBarView statusBarView,
      @NonNull TitleBar titleBar, @NonNull ImageView topicBg, @NonNull TextView tvTopicCount,
      @NonNull TextView tvTopicName) {
    this.rootView = rootView;
    this.ivTopic = ivTopic;
    this.statusBarView = statusBarView;
    this.titleBar = titleBar;
    this.topicBg = topicBg;
    this.tvTopicCount = tvTopicCount;
    this.tvTopicName = tvTopicName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutTopicDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params suited to it while attachToRoot stays
   * false; the view is added by hand afterwards only when attachToParent is true, which then
   * requires a non-null parent.
   */
  @NonNull
  public static LayoutTopicDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_topic_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in the order iv_topic, statusBarView, title_bar, topic_bg, tv_topic_count,
   * tv_topic_name and stops at the first absent one; for example, if only title_bar is missing, id
   * still holds R.id.title_bar and the thrown message names it by its full resource name of the
   * form package:id/title_bar.
   */
  @NonNull
  public static LayoutTopicDetailHeaderBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.iv_topic;
      ImageView ivTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivTopic == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topic_bg;
      ImageView topicBg = ViewBindings.findChildViewById(rootView, id);
      if (topicBg == null) {
        break missingId;
      }

      id = R.id.tv_topic_count;
      TextView tvTopicCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicCount == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      TextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top element is another type fails
      // here with a ClassCastException even when all children exist.
      return new LayoutTopicDetailHeaderBinding((ConstraintLayout) rootView, ivTopic,
          statusBarView, titleBar, topicBg, tvTopicCount, tvTopicName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
