/*
 * Gives typed access to a selectable topic row: a ConstraintLayout root with title and content
 * text, a cover image and a selector image. inflate builds the row from its layout and passes it
 * to bind, which also accepts a row inflated elsewhere. bind resolves the four children by id and
 * throws on the first one absent, so a returned instance carries every view.
 */
package com.midevan.modcommon.databinding;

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

import com.midevan.modcommon.R;

public final class ItemFarmerSaySelectTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final ImageView selectorBox;

  @NonNull
  public final TextView titleTv;

  private ItemFarmerSaySelectTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTv, @NonNull ImageView coverIv, @NonNull ImageView selectorBox,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.coverIv = coverIv;
    this.selectorBox = selectorBox;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFarmerSaySelectTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater derives no layout params, so the root's layout size attributes
    // are dropped until a container adds the row with its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFarmerSaySelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_farmer_say_select_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFarmerSaySelectTopicBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run contentTv, coverIv, selectorBox, then titleTv. With coverIv and titleTv both
    // absent, the message names coverIv because its break fires first.
    missingId: {
      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.coverIv;
      ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.selectorBox;
      ImageView selectorBox = ViewBindings.findChildViewById(rootView, id);
      if (selectorBox == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemFarmerSaySelectTopicBinding((ConstraintLayout) rootView, contentTv, coverIv,
          selectorBox, titleTv);
    }
    // This is reached only by a break; the resource name of the failed id replaces the bare
    // integer in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
