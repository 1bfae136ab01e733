/*
 * Binds the message_adapter_content_header layout, which has no required child views, so the
 * binding holds only its RelativeLayout root.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tim.uikit.R;

public final class MessageAdapterContentHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private MessageAdapterContentHeaderBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.message_adapter_content_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups to fail on, this explicit check is the only guard against a null root,
    // since casting null would not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a RelativeLayout or the cast throws ClassCastException.
    return new MessageAdapterContentHeaderBinding((RelativeLayout) rootView);
  }
}
