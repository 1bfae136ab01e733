/*
 * Binds the frag_new_topic_list layout, a FrameLayout root holding one LoadDataListView. inflate
 * creates it, adds it to the parent only when asked, and calls bind, which throws a
 * NullPointerException naming the id if the list view is absent.
 */
package com.midevan.modTopic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.midevan.modTopic.R;
import com.midevan.modcommon.widget.LoadDataListView;

public final class FragNewTopicListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadDataListView loadListView;

  private FragNewTopicListBinding(@NonNull FrameLayout rootView, @NonNull LoadDataListView loadListView) {
    this.rootView = rootView;
    this.loadListView = loadListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragNewTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragNewTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.frag_new_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragNewTopicListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loadListView;
      LoadDataListView loadListView = ViewBindings.findChildViewById(rootView, id);
      if (loadListView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so changing the layout's root type breaks this cast.
      return new FragNewTopicListBinding((FrameLayout) rootView, loadListView);
    }
    // With only one lookup, this is the only id that can be reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
