/*
 * Binds the item_message_account layout, rooted at a LinearLayout, to one image and three text
 * fields. The inflate overloads create the view and delegate to bind. bind requires all four ids
 * and either returns a fully populated binding or throws naming the first id it could not find.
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

import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modmsg.R;

public final class ItemMessageAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * imgGoods is the item's only image. With the three texts, it makes up every id that bind
   * requires.
   */
  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final MediumTextView tvTitle;

  @NonNull
  public final TextView txtTime;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private ItemMessageAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGoods,
      @NonNull TextView tvText, @NonNull MediumTextView tvTitle, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.imgGoods = imgGoods;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. The explicit addView keeps the returned root as
    // the item itself even when attaching.
    View root = inflater.inflate(R.layout.item_message_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing ends the lookup with its id.
    int id;
    // Any failed lookup breaks here with id still set, skipping construction.
    missingId: {
      id = R.id.img_goods;
      ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a different root type throws ClassCastException
      // after all lookups pass.
      return new ItemMessageAccountBinding((LinearLayout) rootView, imgGoods, tvText, tvTitle,
          txtTime);
    }
    // The id is converted to its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
