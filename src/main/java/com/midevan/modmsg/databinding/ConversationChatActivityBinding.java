/*
 * Wraps the conversation_chat_activity layout, whose root FrameLayout is exposed both as the root
 * and as chatFragment; no child views are looked up. inflate creates the layout and passes its
 * root to bind.
 */
package com.midevan.modmsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.modmsg.R;

public final class ConversationChatActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout chatFragment;

  private ConversationChatActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout chatFragment) {
    this.rootView = rootView;
    this.chatFragment = chatFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not the parent, is what bind receives. A null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.conversation_chat_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationChatActivityBinding bind(@NonNull View rootView) {
    // Casting null would succeed in Java, so this check is what keeps a null root from being
    // stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // chatFragment is the root itself, so getRoot() returns the same FrameLayout. A
    // non-FrameLayout root throws ClassCastException here.
    FrameLayout chatFragment = (FrameLayout) rootView;

    return new ConversationChatActivityBinding((FrameLayout) rootView, chatFragment);
  }
}
