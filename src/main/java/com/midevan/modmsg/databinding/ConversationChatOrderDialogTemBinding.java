/*
 * Binds the conversation_chat_order_dialog_tem layout: under a RelativeLayout root it exposes an
 * icon ImageView and five TextViews for order number, order time, price, status and title. inflate
 * builds the layout and hands its root to bind. bind resolves all six children by id and throws on
 * the first one missing, so a constructed instance never has a null field.
 */
package com.midevan.modmsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modmsg.R;

public final class ConversationChatOrderDialogTemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtOrderSn;

  @NonNull
  public final TextView txtOrderTime;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTitle;

  private ConversationChatOrderDialogTemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgIcon, @NonNull TextView txtOrderSn, @NonNull TextView txtOrderTime,
      @NonNull TextView txtPrice, @NonNull TextView txtStatus, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.txtOrderSn = txtOrderSn;
    this.txtOrderTime = txtOrderTime;
    this.txtPrice = txtPrice;
    this.txtStatus = txtStatus;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationChatOrderDialogTemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationChatOrderDialogTemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind expects; the addView
    // below does any attaching.
    View root = inflater.inflate(R.layout.conversation_chat_order_dialog_tem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationChatOrderDialogTemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are resolved in field order. On any null the break skips construction, and id still
    // holds that child's id for the message below.
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtOrderSn;
      TextView txtOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderSn == null) {
        break missingId;
      }

      id = R.id.txtOrderTime;
      TextView txtOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderTime == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // Unlike its neighbours this id is snake_case, so code referring to R.id.txt_status, not
      // R.id.txtStatus, reaches the same view as the txtStatus field.
      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; with another root type this cast throws
      // ClassCastException.
      return new ConversationChatOrderDialogTemBinding((RelativeLayout) rootView, imgIcon,
          txtOrderSn, txtOrderTime, txtPrice, txtStatus, txtTitle);
    }
    // The resource name, not the raw int, goes into the message, so a missing view shows up by its
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
