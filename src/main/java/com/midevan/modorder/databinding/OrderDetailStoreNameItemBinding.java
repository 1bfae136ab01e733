/*
 * Binds the store-name row layout, whose LinearLayout root doubles as llStore, and requires a
 * single child: the store-name text view. Callers inflate the layout or pass an existing root to
 * bind. bind throws, naming that child's id, when the child is absent.
 */
package com.midevan.modorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modorder.R;

public final class OrderDetailStoreNameItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set by casting the root, not by id lookup, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final MediumTextView tvStoreName;

  private OrderDetailStoreNameItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llStore, @NonNull MediumTextView tvStoreName) {
    this.rootView = rootView;
    this.llStore = llStore;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailStoreNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only informs inflation unless attachToParent is true. In that case a null parent
   * makes addView throw NullPointerException.
   */
  @NonNull
  public static OrderDetailStoreNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_detail_store_name_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailStoreNameItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The cast runs before the child lookup. A root that is not a LinearLayout therefore throws
      // ClassCastException even when tv_store_name exists.
      LinearLayout llStore = (LinearLayout) rootView;

      id = R.id.tv_store_name;
      MediumTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      return new OrderDetailStoreNameItemBinding((LinearLayout) rootView, llStore, tvStoreName);
    }
    // Only the tv_store_name lookup can break the block, so that id is always the one named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
