/*
 * Binds the message_order_activity layout, whose root is itself a LoadDataListView, so rootView
 * and loadDataView refer to the same object. No child lookups are needed; bind only checks for
 * null and casts. As in the sibling bindings, inflate builds the tree and hands it to bind.
 */
package com.midevan.modmsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.modcommon.widget.LoadDataListView;
import com.midevan.modmsg.R;

public final class MessageOrderActivityBinding implements ViewBinding {
  @NonNull
  private final LoadDataListView rootView;

  @NonNull
  public final LoadDataListView loadDataView;

  private MessageOrderActivityBinding(@NonNull LoadDataListView rootView,
      @NonNull LoadDataListView loadDataView) {
    this.rootView = rootView;
    this.loadDataView = loadDataView;
  }

  @Override
  @NonNull
  public LoadDataListView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_order_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageOrderActivityBinding bind(@NonNull View rootView) {
    // With no id lookup that could fail, this explicit check is the only guard: a null rootView
    // throws a NullPointerException with the message rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a LoadDataListView.
    LoadDataListView loadDataView = (LoadDataListView) rootView;

    return new MessageOrderActivityBinding((LoadDataListView) rootView, loadDataView);
  }
}
