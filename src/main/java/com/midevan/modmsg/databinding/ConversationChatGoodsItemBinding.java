/*
 * Binds the conversation_chat_goods_item layout, exposing a goods ImageView, a price
 * DINBoldTextView and a title TextView under a LinearLayout root. inflate creates the layout and
 * delegates to bind, which resolves every child by id or throws naming the first one missing.
 */
package com.midevan.modmsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.DINBoldTextView;
import com.midevan.modmsg.R;

public final class ConversationChatGoodsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final DINBoldTextView txtPrice;

  @NonNull
  public final TextView txtTitle;

  private ConversationChatGoodsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgGoods, @NonNull DINBoldTextView txtPrice, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgGoods = imgGoods;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationChatGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationChatGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the result. When attachToParent is true the addView
    // below attaches it, and a null parent then throws.
    View root = inflater.inflate(R.layout.conversation_chat_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationChatGoodsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is imgGoods, txtPrice, txtTitle. id is set before each search, so a break carries
    // the id of the first view not found.
    missingId: {
      id = R.id.imgGoods;
      ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      // findChildViewById is generic, so the declared DINBoldTextView type decides the result
      // type; a view of another class at this id would throw ClassCastException on assignment.
      DINBoldTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ConversationChatGoodsItemBinding((LinearLayout) rootView, imgGoods, txtPrice,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
