/*
 * Binds the conversation_chat_fragment layout: a FrameLayout root holding one ChatLayout from the
 * imported uikit chat module, found by the id mChatLayout. inflate creates the layout and passes
 * its root to bind, which throws if that child is missing.
 */
package com.midevan.modmsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modmsg.R;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

public final class ConversationChatFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChatLayout mChatLayout;

  private ConversationChatFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ChatLayout mChatLayout) {
    this.rootView = rootView;
    this.mChatLayout = mChatLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind receives the layout root. Attachment, if asked for, is
    // the addView below, which throws when parent is null.
    View root = inflater.inflate(R.layout.conversation_chat_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationChatFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findChildViewById searches the root's descendants. If mChatLayout is absent, the break
    // leaves id set to it, and the code below reports its resource name.
    missingId: {
      id = R.id.mChatLayout;
      ChatLayout mChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (mChatLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; otherwise it throws ClassCastException.
      return new ConversationChatFragmentBinding((FrameLayout) rootView, mChatLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
