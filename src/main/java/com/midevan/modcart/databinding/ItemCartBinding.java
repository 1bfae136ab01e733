/*
 * Binds the item_cart layout to typed references for eleven child views plus the ConstraintLayout
 * root, so callers avoid repeated findViewById calls. Callers get an instance in one of two ways:
 * inflate builds the view tree from R.layout.item_cart and passes its root to bind, or bind is
 * given a root that was inflated elsewhere. bind looks up each required child by ID in a fixed
 * order. It constructs the binding only when every child is found; otherwise it throws, naming the
 * first ID that is absent. All references are final and set once in the private constructor, so
 * the binding never changes after creation.
 */
package com.midevan.modcart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcart.R;
import com.midevan.modcommon.widget.MediumTextView;

public final class ItemCartBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached through getRoot, which narrows the
   * interface's View return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final FrameLayout flStoreName;

  @NonNull
  public final ImageView ivStoreChoose;

  @NonNull
  public final LinearLayout layoutAddTrade;

  @NonNull
  public final LinearLayout llOff;

  @NonNull
  public final ConstraintLayout llOn;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final MediumTextView storeName;

  @NonNull
  public final TextView tvCleanOff;

  @NonNull
  public final TextView tvGetCoupon;

  @NonNull
  public final TextView tvGoTrade;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * was found before any field is assigned.
   */
  private ItemCartBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull FrameLayout flStoreName, @NonNull ImageView ivStoreChoose,
      @NonNull LinearLayout layoutAddTrade, @NonNull LinearLayout llOff,
      @NonNull ConstraintLayout llOn, @NonNull RecyclerView rvGoods,
      @NonNull MediumTextView storeName, @NonNull TextView tvCleanOff,
      @NonNull TextView tvGetCoupon, @NonNull TextView tvGoTrade) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.flStoreName = flStoreName;
    this.ivStoreChoose = ivStoreChoose;
    this.layoutAddTrade = layoutAddTrade;
    this.llOff = llOff;
    this.llOn = llOn;
    this.rvGoods = rvGoods;
    this.storeName = storeName;
    this.tvCleanOff = tvCleanOff;
    this.tvGetCoupon = tvGetCoupon;
    this.tvGoTrade = tvGoTrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's top-level layout_ attributes get no
   * parent to resolve against until the caller adds it to a container.
   */
  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is always false here and is done by the addView below, so the view handed to bind is the
    // item root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being searched, so after a failed lookup it still names the
    // view that is missing.
    int id;
    // Labelled block: each null check breaks out to the throw below, and the only normal exit is
    // the return at its end. For example, if barrier exists but fl_storeName does not, id equals
    // R.id.fl_storeName when control reaches the throw, and the later views are never searched.
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches the views under the root rather than the root itself, and
      // returns null when nothing matches.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.fl_storeName;
      FrameLayout flStoreName = ViewBindings.findChildViewById(rootView, id);
      if (flStoreName == null) {
        break missingId;
      }

      id = R.id.iv_store_choose;
      ImageView ivStoreChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreChoose == null) {
        break missingId;
      }

      id = R.id.layout_add_trade;
      LinearLayout layoutAddTrade = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddTrade == null) {
        break missingId;
      }

      id = R.id.ll_off;
      LinearLayout llOff = ViewBindings.findChildViewById(rootView, id);
      if (llOff == null) {
        break missingId;
      }

      id = R.id.ll_on;
      ConstraintLayout llOn = ViewBindings.findChildViewById(rootView, id);
      if (llOn == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.store_name;
      MediumTextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.tv_clean_off;
      TextView tvCleanOff = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanOff == null) {
        break missingId;
      }

      id = R.id.tv_getCoupon;
      TextView tvGetCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCoupon == null) {
        break missingId;
      }

      id = R.id.tv_go_trade;
      TextView tvGoTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGoTrade == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // every child was found.
      return new ItemCartBinding((ConstraintLayout) rootView, barrier, flStoreName, ivStoreChoose,
          layoutAddTrade, llOff, llOn, rvGoods, storeName, tvCleanOff, tvGetCoupon, tvGoTrade);
    }
    // Reached only through a break. getResourceName turns the integer ID into its
    // package:type/entry name, so the message ends in something like id/barrier instead of a raw
    // number. The local variable can share the label's name because Java keeps labels and
    // variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
