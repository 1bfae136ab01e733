/*
 * Binds the order header layout. Its BLLinearLayout root doubles as rlOrderHead and holds a store
 * icon, a store-name container and text, and an order-status text. bind resolves the four id-based
 * children in a fixed order and throws NullPointerException naming the first one absent. The
 * inflate overloads inflate the layout and then delegate to bind.
 */
package com.midevan.modorder.databinding;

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
import com.midevan.modorder.R;
import com.noober.background.view.BLLinearLayout;

public final class OrderHeadItemBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final ImageView imgStoreHead;

  @NonNull
  public final LinearLayout llStoreName;

  /**
   * Filled from the root by cast rather than by id, so it is identical to what getRoot returns.
   */
  @NonNull
  public final BLLinearLayout rlOrderHead;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final MediumTextView tvStoreName;

  private OrderHeadItemBinding(@NonNull BLLinearLayout rootView, @NonNull ImageView imgStoreHead,
      @NonNull LinearLayout llStoreName, @NonNull BLLinearLayout rlOrderHead,
      @NonNull TextView tvOrderStatus, @NonNull MediumTextView tvStoreName) {
    this.rootView = rootView;
    this.imgStoreHead = imgStoreHead;
    this.llStoreName = llStoreName;
    this.rlOrderHead = rlOrderHead;
    this.tvOrderStatus = tvOrderStatus;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true with a null parent makes addView throw NullPointerException. Otherwise the parent
   * is used only during inflation and attached afterwards by hand.
   */
  @NonNull
  public static OrderHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first absent child. For example, if ll_storeName is missing, tv_order_status and
   * tv_store_name are never checked, and the message carries ll_storeName's resource name.
   */
  @NonNull
  public static OrderHeadItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_store_head;
      ImageView imgStoreHead = ViewBindings.findChildViewById(rootView, id);
      if (imgStoreHead == null) {
        break missingId;
      }

      id = R.id.ll_storeName;
      LinearLayout llStoreName = ViewBindings.findChildViewById(rootView, id);
      if (llStoreName == null) {
        break missingId;
      }

      // The cast sits between lookups. A root of another type therefore throws ClassCastException
      // only after img_store_head and ll_storeName have both been found.
      BLLinearLayout rlOrderHead = (BLLinearLayout) rootView;

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      MediumTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      return new OrderHeadItemBinding((BLLinearLayout) rootView, imgStoreHead, llStoreName,
          rlOrderHead, tvOrderStatus, tvStoreName);
    }
    // id is assigned before every break, so it always holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
