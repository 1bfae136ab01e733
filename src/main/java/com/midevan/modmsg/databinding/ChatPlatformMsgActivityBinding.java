/*
 * Wraps the chat_platform_msg_activity layout, whose root is itself a LoadDataListView. inflate
 * creates it, and bind wraps it without any child lookup.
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

public final class ChatPlatformMsgActivityBinding implements ViewBinding {
  @NonNull
  private final LoadDataListView rootView;

  @NonNull
  public final LoadDataListView loadDataView;

  private ChatPlatformMsgActivityBinding(@NonNull LoadDataListView rootView,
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
  public static ChatPlatformMsgActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPlatformMsgActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.chat_platform_msg_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPlatformMsgActivityBinding bind(@NonNull View rootView) {
    // The casts below would accept null, so this explicit check is the only thing rejecting a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // loadDataView and the root are the same object, so getRoot() and loadDataView can be used
    // interchangeably. A root of another type fails this cast with ClassCastException.
    LoadDataListView loadDataView = (LoadDataListView) rootView;

    return new ChatPlatformMsgActivityBinding((LoadDataListView) rootView, loadDataView);
  }
}
