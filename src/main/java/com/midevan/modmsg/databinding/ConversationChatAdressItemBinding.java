/*
 * Holds the three TextViews of the conversation_chat_adress_item layout, tvOk, txtAddress and
 * txtUser, under a LinearLayout root. inflate creates the layout and delegates to bind, which
 * finds each child by id and throws if one is missing.
 */
package com.midevan.modmsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modmsg.R;

public final class ConversationChatAdressItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtUser;

  private ConversationChatAdressItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOk,
      @NonNull TextView txtAddress, @NonNull TextView txtUser) {
    this.rootView = rootView;
    this.tvOk = tvOk;
    this.txtAddress = txtAddress;
    this.txtUser = txtUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationChatAdressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationChatAdressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The addView below attaches when requested, and a
    // null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.conversation_chat_adress_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationChatAdressItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order tv_ok, txtAddress, txtUser. id always holds the id being searched,
    // so on a break it names the first absent view; for example, a layout lacking txtUser yields a
    // message with that resource name.
    missingId: {
      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtUser;
      TextView txtUser = ViewBindings.findChildViewById(rootView, id);
      if (txtUser == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a layout with another root type throws
      // ClassCastException here.
      return new ConversationChatAdressItemBinding((LinearLayout) rootView, tvOk, txtAddress,
          txtUser);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
