/*
 * Binds the conversation_fragment layout: a FrameLayout root containing one ConversationLayout
 * from the imported uikit conversation module, found by the id mConversationLayout. inflate builds
 * the layout and passes its root to bind, which throws if that child is absent.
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
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

public final class ConversationFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConversationLayout mConversationLayout;

  private ConversationFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ConversationLayout mConversationLayout) {
    this.rootView = rootView;
    this.mConversationLayout = mConversationLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind gets its root. attachToParent is honoured by the
    // addView below, which throws on a null parent.
    View root = inflater.inflate(R.layout.conversation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single required child, the labeled block exits early only when mConversationLayout is
    // not found, and id then names it for the exception.
    missingId: {
      id = R.id.mConversationLayout;
      ConversationLayout mConversationLayout = ViewBindings.findChildViewById(rootView, id);
      if (mConversationLayout == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; any other type throws ClassCastException.
      return new ConversationFragmentBinding((FrameLayout) rootView, mConversationLayout);
    }
    // The message carries the resource name resolved from id, the package-qualified name of
    // mConversationLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
