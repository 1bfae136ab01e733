/*
 * Gives typed access to one TextView and two DINBoldTextViews in the item_qrcode_sku_info layout,
 * whose root is a LinearLayout. The inflate overloads create the tree and delegate to bind. bind
 * looks up tv_sku_name, tv_used_count and tv_wait_used_count in that order. It returns a binding
 * holding all three, or throws naming the first one that was not found.
 */
package com.midevan.modorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.DINBoldTextView;
import com.midevan.modorder.R;

public final class ItemQrcodeSkuInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSkuName;

  @NonNull
  public final DINBoldTextView tvUsedCount;

  @NonNull
  public final DINBoldTextView tvWaitUsedCount;

  private ItemQrcodeSkuInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSkuName,
      @NonNull DINBoldTextView tvUsedCount, @NonNull DINBoldTextView tvWaitUsedCount) {
    this.rootView = rootView;
    this.tvSkuName = tvSkuName;
    this.tvUsedCount = tvUsedCount;
    this.tvWaitUsedCount = tvWaitUsedCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQrcodeSkuInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQrcodeSkuInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_qrcode_sku_info, parent, false);
    // When attachToParent is true, parent must be non-null; only the three-argument overload can
    // take this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQrcodeSkuInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_sku_name;
      TextView tvSkuName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuName == null) {
        break missingId;
      }

      id = R.id.tv_used_count;
      // Both count fields must be DINBoldTextView or a subclass in the layout, because the generic
      // lookup result is assigned to that type.
      DINBoldTextView tvUsedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedCount == null) {
        break missingId;
      }

      id = R.id.tv_wait_used_count;
      DINBoldTextView tvWaitUsedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitUsedCount == null) {
        break missingId;
      }

      // LinearLayout is the required root type; a layout with a different root element passes
      // every lookup and then fails on this cast.
      return new ItemQrcodeSkuInfoBinding((LinearLayout) rootView, tvSkuName, tvUsedCount,
          tvWaitUsedCount);
    }
    // The message uses the full resource name, for example one ending in id/tv_used_count when the
    // first lookup succeeded and the second failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
