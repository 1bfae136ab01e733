/*
 * Gives typed access to the single TextView in the layout_bubble_order_btn layout, whose root is a
 * LinearLayoutCompat. The inflate overloads create the tree and hand it to bind. bind returns a
 * binding when tv_tip is found and throws with its resource name when it is not.
 */
package com.midevan.modorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modorder.R;

public final class LayoutBubbleOrderBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvTip;

  private LayoutBubbleOrderBtnBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBubbleOrderBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root's layout_ attributes in the XML are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBubbleOrderBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the LinearLayoutCompat root, not the
    // parent, and the cast in bind holds.
    View root = inflater.inflate(R.layout.layout_bubble_order_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBubbleOrderBtnBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the view that is missing.
    int id;
    missingId: {
      id = R.id.tv_tip;
      // Searches only descendants of rootView, so tv_tip cannot be the root view itself.
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Requires the root element of the layout to be a LinearLayoutCompat; any other root type
      // fails this cast.
      return new LayoutBubbleOrderBtnBinding((LinearLayoutCompat) rootView, tvTip);
    }
    // With a single lookup, id always holds tv_tip here, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
