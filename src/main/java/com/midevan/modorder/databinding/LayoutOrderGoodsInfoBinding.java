/*
 * Holds typed references to the children of the order goods-info layout, whose root is a
 * ConstraintLayout. Both inflate overloads expand the layout resource and hand the new root to
 * bind. bind looks up eighteen children by id in a fixed order and either builds the binding or
 * throws an exception naming the first absent id. The constructor is private, so an instance
 * exists only after every lookup succeeded and every public field is non-null. Callers read and
 * change the views through the final fields, and the binding keeps no other state.
 */
package com.midevan.modorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.midevan.modcommon.widget.DINTextView;
import com.midevan.modorder.R;
import com.noober.background.view.BLTextView;

public final class LayoutOrderGoodsInfoBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, exposed through getRoot. bind casts it to
   * ConstraintLayout only after all child lookups, so a root of another type passes those lookups
   * and then fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper rather than a drawn widget, yet it is still required: if the layout
   * lacks it, bind throws before looking up any other child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final FlexboxLayout flbGoodsLabel;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references; those
   * views are listed in the layout, not in this class.
   */
  @NonNull
  public final Group groupHomestayNote;

  @NonNull
  public final ShapeableImageView imgGoods;

  @NonNull
  public final BLTextView isZiTi;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final BLTextView tvGoodsFree;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final DINTextView tvGoodsNum;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSku;

  @NonNull
  public final DINTextView tvHomestayGoodsNumDetail;

  @NonNull
  public final DINTextView tvHomestayGoodsNumList;

  @NonNull
  public final TextView tvHomestayNote;

  @NonNull
  public final TextView tvHomestayRefundState;

  @NonNull
  public final TextView tvRefundState;

  @NonNull
  public final DINTextView tvSellPrice;

  @NonNull
  public final View vNoteDivider;

  /**
   * Only bind calls this, after every lookup returned non-null. Neighbouring parameters share
   * types, such as the DINTextView and TextView runs, so swapping two of them still compiles and
   * would silently mislabel views.
   */
  private LayoutOrderGoodsInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull FlexboxLayout flbGoodsLabel, @NonNull Group groupHomestayNote,
      @NonNull ShapeableImageView imgGoods, @NonNull BLTextView isZiTi,
      @NonNull TextView tvDeliveryTime, @NonNull BLTextView tvGoodsFree,
      @NonNull TextView tvGoodsName, @NonNull DINTextView tvGoodsNum,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsSku,
      @NonNull DINTextView tvHomestayGoodsNumDetail, @NonNull DINTextView tvHomestayGoodsNumList,
      @NonNull TextView tvHomestayNote, @NonNull TextView tvHomestayRefundState,
      @NonNull TextView tvRefundState, @NonNull DINTextView tvSellPrice,
      @NonNull View vNoteDivider) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.flbGoodsLabel = flbGoodsLabel;
    this.groupHomestayNote = groupHomestayNote;
    this.imgGoods = imgGoods;
    this.isZiTi = isZiTi;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvGoodsFree = tvGoodsFree;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSku = tvGoodsSku;
    this.tvHomestayGoodsNumDetail = tvHomestayGoodsNumDetail;
    this.tvHomestayGoodsNumList = tvHomestayGoodsNumList;
    this.tvHomestayNote = tvHomestayNote;
    this.tvHomestayRefundState = tvHomestayRefundState;
    this.tvRefundState = tvRefundState;
    this.tvSellPrice = tvSellPrice;
    this.vNoteDivider = vNoteDivider;
  }

  /**
   * Returns the ConstraintLayout type rather than plain View, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater does not turn the root's layout attributes into LayoutParams, so
   * the caller must supply them when attaching the view.
   */
  @NonNull
  public static LayoutOrderGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater builds LayoutParams from the root's layout
    // attributes. Attachment is always false here and is done below through addView, so the view
    // is added at most once.
    View root = inflater.inflate(R.layout.layout_order_goods_info, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing child throws while the root is already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutOrderGoodsInfoBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child so that its id can be reported.
    int id;
    // Each step stores the id before its lookup, so after a break, id holds the id that failed.
    // For example, if barrier, flb_goods_label and group_homestay_note are found but img_goods is
    // not, id ends as R.id.img_goods and no later id is checked.
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches the root's descendants but not the root itself, and returns the
      // first match in child order if an id repeats.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.flb_goods_label;
      FlexboxLayout flbGoodsLabel = ViewBindings.findChildViewById(rootView, id);
      if (flbGoodsLabel == null) {
        break missingId;
      }

      id = R.id.group_homestay_note;
      Group groupHomestayNote = ViewBindings.findChildViewById(rootView, id);
      if (groupHomestayNote == null) {
        break missingId;
      }

      id = R.id.img_goods;
      ShapeableImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.isZiTi;
      BLTextView isZiTi = ViewBindings.findChildViewById(rootView, id);
      if (isZiTi == null) {
        break missingId;
      }

      id = R.id.tv_delivery_time;
      TextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_goods_free;
      BLTextView tvGoodsFree = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsFree == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      DINTextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_sku;
      TextView tvGoodsSku = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSku == null) {
        break missingId;
      }

      id = R.id.tv_homestay_goods_num_detail;
      DINTextView tvHomestayGoodsNumDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvHomestayGoodsNumDetail == null) {
        break missingId;
      }

      id = R.id.tv_homestay_goods_num_list;
      DINTextView tvHomestayGoodsNumList = ViewBindings.findChildViewById(rootView, id);
      if (tvHomestayGoodsNumList == null) {
        break missingId;
      }

      id = R.id.tv_homestay_note;
      TextView tvHomestayNote = ViewBindings.findChildViewById(rootView, id);
      if (tvHomestayNote == null) {
        break missingId;
      }

      id = R.id.tv_homestay_refund_state;
      TextView tvHomestayRefundState = ViewBindings.findChildViewById(rootView, id);
      if (tvHomestayRefundState == null) {
        break missingId;
      }

      id = R.id.tv_refund_state;
      TextView tvRefundState = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundState == null) {
        break missingId;
      }

      id = R.id.tv_sell_price;
      DINTextView tvSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrice == null) {
        break missingId;
      }

      id = R.id.v_note_divider;
      View vNoteDivider = ViewBindings.findChildViewById(rootView, id);
      if (vNoteDivider == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The root's cast is checked here, after the
      // children.
      return new LayoutOrderGoodsInfoBinding((ConstraintLayout) rootView, barrier, flbGoodsLabel,
          groupHomestayNote, imgGoods, isZiTi, tvDeliveryTime, tvGoodsFree, tvGoodsName, tvGoodsNum,
          tvGoodsPrice, tvGoodsSku, tvHomestayGoodsNumDetail, tvHomestayGoodsNumList,
          tvHomestayNote, tvHomestayRefundState, tvRefundState, tvSellPrice, vNoteDivider);
    }
    // getResourceName gives the package:type/entry form, so the message ends in something like
    // "id/img_goods" with the package in front.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
