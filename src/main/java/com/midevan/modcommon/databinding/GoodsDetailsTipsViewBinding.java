/*
 * Binds a small tip view: a LinearLayout root with an image and a tip text. inflate builds the
 * tree unattached, optionally adds it to the parent, and hands it to bind. bind requires both
 * children by ID and throws with the first missing one's resource name; otherwise it casts the
 * root and builds the binding.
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

public final class GoodsDetailsTipsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView txtTip;

  private GoodsDetailsTipsViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView txtTip) {
    this.rootView = rootView;
    this.image = image;
    this.txtTip = txtTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailsTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view stays detached and its layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailsTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the LinearLayout root reaches bind; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.goods_details_tips_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDetailsTipsViewBinding bind(@NonNull View rootView) {
    int id;
    // The image is checked first and txt_tip second. A break carries the ID of whichever lookup
    // returned null to the code after the block.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.txt_tip;
      TextView txtTip = ViewBindings.findChildViewById(rootView, id);
      if (txtTip == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root that is not a LinearLayout
      // fails with ClassCastException rather than the missing-view message.
      return new GoodsDetailsTipsViewBinding((LinearLayout) rootView, image, txtTip);
    }
    // The message shows the ID in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
