/*
 * Binds a tips dialog layout: a LinearLayout root holding a close icon, a confirm button text and
 * a content text. inflate builds the tree unattached, optionally adds it to the parent, and then
 * calls bind. bind requires the three children by ID in a fixed order and throws with the first
 * missing one's resource name. If all are found, it casts the root and builds the binding.
 */
package com.midevan.modcommon.databinding;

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

import com.midevan.modcommon.R;

public final class GroupBuyTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView content;

  private GroupBuyTipsBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView confirmBtn, @NonNull TextView content) {
    this.rootView = rootView;
    this.close = close;
    this.confirmBtn = confirmBtn;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupBuyTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view stays detached and its layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupBuyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the LinearLayout root rather than the parent.
    View root = inflater.inflate(R.layout.group_buy_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupBuyTipsBinding bind(@NonNull View rootView) {
    int id;
    // The order is close, confirm_btn, content. A null lookup breaks out with id still holding the
    // ID of that view.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The cast happens after all lookups, so a missing child is reported before a wrong root
      // type.
      return new GroupBuyTipsBinding((LinearLayout) rootView, close, confirmBtn, content);
    }
    // Reached only by a break. The message shows the ID's package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
