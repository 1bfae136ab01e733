/*
 * Gives typed access to nine views in the item_take_order layout, whose root is a
 * LinearLayoutCompat. These include five containers (layout_goods_info, layout_store_coupon,
 * ll_note, ll_storeName, prom_container) as well as an ImageView, two TextViews and a
 * MediumTextView. Either inflate overload builds the tree and passes its root to bind. bind looks
 * up the ids in a fixed order, stops at the first one missing and throws with its name. Only when
 * all nine are found does it construct the binding.
 */
package com.midevan.modorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.LeftToRightLayout;
import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modorder.R;

public final class ItemTakeOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imgStoreHead;

  /**
   * The same class as the root, but a separate descendant view; the binding holds only the
   * container, not any children placed in it.
   */
  @NonNull
  public final LinearLayoutCompat layoutGoodsInfo;

  /**
   * A LeftToRightLayout container; whatever it shows is supplied by callers, since the binding
   * only resolves the container itself.
   */
  @NonNull
  public final LeftToRightLayout layoutStoreCoupon;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final LinearLayout llStoreName;

  /**
   * A FrameLayout container resolved as a plain reference; the binding adds nothing to it.
   */
  @NonNull
  public final FrameLayout promContainer;

  @NonNull
  public final TextView tvActivityPrice;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final MediumTextView tvStoreName;

  private ItemTakeOrderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imgStoreHead, @NonNull LinearLayoutCompat layoutGoodsInfo,
      @NonNull LeftToRightLayout layoutStoreCoupon, @NonNull LinearLayout llNote,
      @NonNull LinearLayout llStoreName, @NonNull FrameLayout promContainer,
      @NonNull TextView tvActivityPrice, @NonNull TextView tvNote,
      @NonNull MediumTextView tvStoreName) {
    this.rootView = rootView;
    this.imgStoreHead = imgStoreHead;
    this.layoutGoodsInfo = layoutGoodsInfo;
    this.layoutStoreCoupon = layoutStoreCoupon;
    this.llNote = llNote;
    this.llStoreName = llStoreName;
    this.promContainer = promContainer;
    this.tvActivityPrice = tvActivityPrice;
    this.tvNote = tvNote;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; with attachToRoot false the inflater returns
    // the LinearLayoutCompat root itself, which is what bind casts.
    View root = inflater.inflate(R.layout.item_take_order, parent, false);
    // When attachToParent is true, parent must be non-null; the one-argument overload always
    // passes null with false, so it skips this line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The nine lookups run in the order img_store_head, layout_goods_info, layout_store_coupon,
      // ll_note, ll_storeName, prom_container, tv_activityPrice, tv_note, tv_store_name. A failure
      // on any one reports that id alone, even if later ones are also absent.
      id = R.id.img_store_head;
      ImageView imgStoreHead = ViewBindings.findChildViewById(rootView, id);
      if (imgStoreHead == null) {
        break missingId;
      }

      id = R.id.layout_goods_info;
      LinearLayoutCompat layoutGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoodsInfo == null) {
        break missingId;
      }

      id = R.id.layout_store_coupon;
      LeftToRightLayout layoutStoreCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutStoreCoupon == null) {
        break missingId;
      }

      id = R.id.ll_note;
      LinearLayout llNote = ViewBindings.findChildViewById(rootView, id);
      if (llNote == null) {
        break missingId;
      }

      id = R.id.ll_storeName;
      LinearLayout llStoreName = ViewBindings.findChildViewById(rootView, id);
      if (llStoreName == null) {
        break missingId;
      }

      // Found by id anywhere below the root, so prom_container may be nested inside another of the
      // containers and still resolve.
      id = R.id.prom_container;
      FrameLayout promContainer = ViewBindings.findChildViewById(rootView, id);
      if (promContainer == null) {
        break missingId;
      }

      id = R.id.tv_activityPrice;
      TextView tvActivityPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityPrice == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      // The view with id tv_store_name must be a MediumTextView or a subclass, because the lookup
      // result is assigned to that type.
      MediumTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayoutCompat; reaching this line
      // proves all nine children exist.
      return new ItemTakeOrderBinding((LinearLayoutCompat) rootView, imgStoreHead, layoutGoodsInfo,
          layoutStoreCoupon, llNote, llStoreName, promContainer, tvActivityPrice, tvNote,
          tvStoreName);
    }
    // getResourceName gives the full name of the failing id for the message. For example, if the
    // first seven lookups succeeded, the message ends in id/tv_note.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
