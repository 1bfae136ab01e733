/*
 * Wraps the topic recommend header layout, whose top-level element is itself the RecyclerView, so
 * the binding holds one view under two names. The inflate overloads build the tree and defer to
 * bind, which performs no child lookups.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midevan.modcommon.R;

public final class LayoutTopicRecommendHeaderBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvTopic;

  private LayoutTopicRecommendHeaderBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvTopic) {
    this.rootView = rootView;
    this.rvTopic = rvTopic;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopicRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopicRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching happens separately and only when
    // asked, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_topic_recommend_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopicRecommendHeaderBinding bind(@NonNull View rootView) {
    // Checked explicitly because no lookup follows that would otherwise fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvTopic and the root are the same object; the cast throws ClassCastException if the view
    // passed in is not a RecyclerView.
    RecyclerView rvTopic = (RecyclerView) rootView;

    return new LayoutTopicRecommendHeaderBinding((RecyclerView) rootView, rvTopic);
  }
}
