/*
 * Binds the item_message_prom layout, rooted at a ConstraintLayout, to one ImageView and four
 * TextViews. The inflate overloads build the view and delegate to bind. bind looks up the five ids
 * in order and constructs the binding only when all are present, otherwise throwing with the
 * missing id's name.
 */
package com.midevan.modmsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modmsg.R;

public final class ItemMessagePromBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout, unlike the LinearLayout and SlideLayout roots of the other item
   * bindings in this package.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProm;

  /**
   * tv_prom_time and tv_time are separate ids, and bind requires both of them.
   */
  @NonNull
  public final TextView tvPromTime;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only path to an instance, so no field can be null.
   */
  private ItemMessagePromBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivProm,
      @NonNull TextView tvPromTime, @NonNull TextView tvText, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivProm = ivProm;
    this.tvPromTime = tvPromTime;
    this.tvText = tvText;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessagePromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessagePromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes LayoutParams only. addView attaches when requested, so bind always
    // sees the ConstraintLayout root.
    View root = inflater.inflate(R.layout.item_message_prom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessagePromBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing ends the lookup with its id.
    int id;
    // Each failed lookup breaks out with id set to the missing view's id.
    missingId: {
      id = R.id.iv_prom;
      ImageView ivProm = ViewBindings.findChildViewById(rootView, id);
      if (ivProm == null) {
        break missingId;
      }

      id = R.id.tv_prom_time;
      TextView tvPromTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPromTime == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // after the lookups.
      return new ItemMessagePromBinding((ConstraintLayout) rootView, ivProm, tvPromTime, tvText,
          tvTime, tvTitle);
    }
    // Reached only through a break; the id becomes a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
