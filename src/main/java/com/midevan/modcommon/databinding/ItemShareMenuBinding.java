/*
 * Binds the share menu item, a LinearLayout holding an icon and a title. inflate creates it from
 * R.layout.item_share_menu. bind resolves shareMenuIv, then shareMenuTitle, and throws with the
 * missing view's resource name if either is not found. Otherwise both fields and the root are set
 * once and never change.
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

public final class ItemShareMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView shareMenuIv;

  @NonNull
  public final TextView shareMenuTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemShareMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView shareMenuIv,
      @NonNull TextView shareMenuTitle) {
    this.rootView = rootView;
    this.shareMenuIv = shareMenuIv;
    this.shareMenuTitle = shareMenuTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_share_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id must be assigned before each lookup, because the code after the block reads it to name
    // the view that failed.
    missingId: {
      id = R.id.shareMenuIv;
      ImageView shareMenuIv = ViewBindings.findChildViewById(rootView, id);
      if (shareMenuIv == null) {
        break missingId;
      }

      id = R.id.shareMenuTitle;
      TextView shareMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareMenuTitle == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null.
      return new ItemShareMenuBinding((LinearLayout) rootView, shareMenuIv, shareMenuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
