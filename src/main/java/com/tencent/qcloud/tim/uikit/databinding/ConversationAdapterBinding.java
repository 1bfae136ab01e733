/*
 * Binds conversation_adapter, a conversation row whose root is a SlideLayout. bind finds seven
 * children by id: the icon, last message, time, title, unread count, the left item container and
 * the delete text. headerItem is taken directly from the root. The first missing child stops
 * binding with an exception; otherwise every public field is set and non-null. Both inflate
 * overloads build the tree and finish through bind.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.SlideLayout;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationIconView;

public final class ConversationAdapterBinding implements ViewBinding {
  /**
   * The root's type is SlideLayout, so getRoot() and headerItem share both that type and the same
   * object.
   */
  @NonNull
  private final SlideLayout rootView;

  @NonNull
  public final ConversationIconView conversationIcon;

  @NonNull
  public final TextView conversationLastMsg;

  @NonNull
  public final TextView conversationTime;

  @NonNull
  public final TextView conversationTitle;

  @NonNull
  public final UnreadCountTextView conversationUnread;

  /**
   * The same object as rootView, exposed under its own field name.
   */
  @NonNull
  public final SlideLayout headerItem;

  @NonNull
  public final LinearLayout itemLeft;

  @NonNull
  public final TextView txtDel;

  /**
   * Arguments follow the field order. bind passes headerItem separately even though it is the same
   * object as rootView.
   */
  private ConversationAdapterBinding(@NonNull SlideLayout rootView,
      @NonNull ConversationIconView conversationIcon, @NonNull TextView conversationLastMsg,
      @NonNull TextView conversationTime, @NonNull TextView conversationTitle,
      @NonNull UnreadCountTextView conversationUnread, @NonNull SlideLayout headerItem,
      @NonNull LinearLayout itemLeft, @NonNull TextView txtDel) {
    this.rootView = rootView;
    this.conversationIcon = conversationIcon;
    this.conversationLastMsg = conversationLastMsg;
    this.conversationTime = conversationTime;
    this.conversationTitle = conversationTitle;
    this.conversationUnread = conversationUnread;
    this.headerItem = headerItem;
    this.itemLeft = itemLeft;
    this.txtDel = txtDel;
  }

  @Override
  @NonNull
  public SlideLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the row without attaching it. The parent, if given, only sets layout
    // params unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.conversation_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationAdapterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces nested ifs: each null check breaks out to the single error path
    // below, and the normal path ends in the return inside the block.
    missingId: {
      id = R.id.conversation_icon;
      ConversationIconView conversationIcon = ViewBindings.findChildViewById(rootView, id);
      if (conversationIcon == null) {
        break missingId;
      }

      id = R.id.conversation_last_msg;
      TextView conversationLastMsg = ViewBindings.findChildViewById(rootView, id);
      if (conversationLastMsg == null) {
        break missingId;
      }

      id = R.id.conversation_time;
      TextView conversationTime = ViewBindings.findChildViewById(rootView, id);
      if (conversationTime == null) {
        break missingId;
      }

      id = R.id.conversation_title;
      TextView conversationTitle = ViewBindings.findChildViewById(rootView, id);
      if (conversationTitle == null) {
        break missingId;
      }

      id = R.id.conversation_unread;
      UnreadCountTextView conversationUnread = ViewBindings.findChildViewById(rootView, id);
      if (conversationUnread == null) {
        break missingId;
      }

      // The root is cast instead of searched for. If rootView is not a SlideLayout, this throws
      // ClassCastException before item_left is checked.
      SlideLayout headerItem = (SlideLayout) rootView;

      // item_left and txtDel are checked after headerItem; if item_left is missing, the message
      // names item_left.
      id = R.id.item_left;
      LinearLayout itemLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemLeft == null) {
        break missingId;
      }

      id = R.id.txtDel;
      TextView txtDel = ViewBindings.findChildViewById(rootView, id);
      if (txtDel == null) {
        break missingId;
      }

      // At this point all seven lookups have returned non-null views.
      return new ConversationAdapterBinding((SlideLayout) rootView, conversationIcon,
          conversationLastMsg, conversationTime, conversationTitle, conversationUnread, headerItem,
          itemLeft, txtDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing-view case ends here with one message format; only the resource name differs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
