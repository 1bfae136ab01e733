/*
 * Binds the message_activity layout, a LinearLayout root holding a RecyclerView, to the rvMessage
 * field. inflate creates the tree and passes it to bind, which finds the RecyclerView by id and
 * throws an exception naming the id if it is absent.
 */
package com.midevan.modmsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modmsg.R;

public final class MessageActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMessage;

  private MessageActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMessage) {
    this.rootView = rootView;
    this.rvMessage = rvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The unqualified inflate call resolves to the three-argument overload in this class, with no
    // parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_message;
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new MessageActivityBinding((LinearLayout) rootView, rvMessage);
    }
    // With only one lookup, id can only be R.id.rv_message here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
