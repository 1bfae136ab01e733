/*
 * Binds the goods store address layout, exposing its ConstraintLayout root, a self-pick container
 * and four text views. inflate loads layout_goods_store_address and hands the root to bind, and
 * bind can also be called on a view inflated elsewhere. bind resolves four children by id in a
 * fixed order and throws with the first missing one's resource name, so a returned binding holds
 * every one of them.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;

public final class LayoutGoodsStoreAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the private root: bind fills it by casting the root, not by a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clSelfPick;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvSelfPickStore;

  @NonNull
  public final TextView tvSelfPickTitle;

  @NonNull
  public final TextView tvStoreAddress;

  private LayoutGoodsStoreAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelfPick, @NonNull TextView tvCall,
      @NonNull TextView tvSelfPickStore, @NonNull TextView tvSelfPickTitle,
      @NonNull TextView tvStoreAddress) {
    this.rootView = rootView;
    this.clSelfPick = clSelfPick;
    this.tvCall = tvCall;
    this.tvSelfPickStore = tvSelfPickStore;
    this.tvSelfPickTitle = tvSelfPickTitle;
    this.tvStoreAddress = tvStoreAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsStoreAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsStoreAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens afterwards and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_goods_store_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsStoreAddressBinding bind(@NonNull View rootView) {
    // Any missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      // This cast runs before any lookup and outside the reporting path. A root of another type
      // therefore fails with ClassCastException instead of the missing-view message.
      ConstraintLayout clSelfPick = (ConstraintLayout) rootView;

      // Example: if tv_call is present but tv_self_pick_store is absent, id stays at
      // tv_self_pick_store, that name is reported, and the last two lookups never run.
      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_self_pick_store;
      TextView tvSelfPickStore = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfPickStore == null) {
        break missingId;
      }

      id = R.id.tv_self_pick_title;
      TextView tvSelfPickTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfPickTitle == null) {
        break missingId;
      }

      id = R.id.tv_store_address;
      TextView tvStoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreAddress == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as clSelfPick, so getRoot() and
      // clSelfPick refer to one view.
      return new LayoutGoodsStoreAddressBinding((ConstraintLayout) rootView, clSelfPick, tvCall,
          tvSelfPickStore, tvSelfPickTitle, tvStoreAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
