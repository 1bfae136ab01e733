/*
 * Binds the self-pick order layout, giving typed final references to its goods summary, code area,
 * store section and text fields. inflate builds the tree, using the parent only for layout params,
 * then hands the root to bind. bind looks up each required child by id in a fixed order. The store
 * section is an included layout, so its view is wrapped by LayoutEnableStoreBinding.bind and
 * exposed as a nested binding, not a plain view. An absent id stops the lookups and throws with
 * that id's resource name; otherwise one instance is returned.
 */
package com.midevan.modorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midevan.modcommon.widget.DINBoldTextView;
import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modorder.R;
import com.midevan.modorder.widget.BubbleTriangleView;

public final class LayoutOrderSelfPickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is a helper, not a container: changing its visibility changes the
   * views it references inside the root. It is still resolved by id like the other children.
   */
  @NonNull
  public final Group groupGoodsInfo;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ShapeableImageView ivGoods;

  @NonNull
  public final LinearLayoutCompat layoutCodeInfo;

  @NonNull
  public final ConstraintLayout layoutGoodsInfo;

  /**
   * Holds a whole binding rather than a view. The store section's own children are reached through
   * this field's members, and its root is the view found under layout_store_info.
   */
  @NonNull
  public final LayoutEnableStoreBinding layoutStoreInfo;

  @NonNull
  public final LinearLayoutCompat layoutVerCode;

  @NonNull
  public final View lineCode;

  @NonNull
  public final ConstraintLayout llCode;

  @NonNull
  public final RecyclerView rvQrcode;

  @NonNull
  public final BubbleTriangleView triangle;

  @NonNull
  public final TextView tvCodeInfo;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final MediumTextView tvSave;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final MediumTextView tvStore;

  @NonNull
  public final DINBoldTextView tvWriteCode;

  /**
   * Private, so bind is the only route to an instance, and every reference passed in has already
   * been checked for null.
   */
  private LayoutOrderSelfPickBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupGoodsInfo, @NonNull ImageView ivCode, @NonNull ShapeableImageView ivGoods,
      @NonNull LinearLayoutCompat layoutCodeInfo, @NonNull ConstraintLayout layoutGoodsInfo,
      @NonNull LayoutEnableStoreBinding layoutStoreInfo,
      @NonNull LinearLayoutCompat layoutVerCode, @NonNull View lineCode,
      @NonNull ConstraintLayout llCode, @NonNull RecyclerView rvQrcode,
      @NonNull BubbleTriangleView triangle, @NonNull TextView tvCodeInfo,
      @NonNull TextView tvGoodsCount, @NonNull TextView tvGoodsName, @NonNull TextView tvOrderNo,
      @NonNull MediumTextView tvSave, @NonNull TextView tvSku, @NonNull MediumTextView tvStore,
      @NonNull DINBoldTextView tvWriteCode) {
    this.rootView = rootView;
    this.groupGoodsInfo = groupGoodsInfo;
    this.ivCode = ivCode;
    this.ivGoods = ivGoods;
    this.layoutCodeInfo = layoutCodeInfo;
    this.layoutGoodsInfo = layoutGoodsInfo;
    this.layoutStoreInfo = layoutStoreInfo;
    this.layoutVerCode = layoutVerCode;
    this.lineCode = lineCode;
    this.llCode = llCode;
    this.rvQrcode = rvQrcode;
    this.triangle = triangle;
    this.tvCodeInfo = tvCodeInfo;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsName = tvGoodsName;
    this.tvOrderNo = tvOrderNo;
    this.tvSave = tvSave;
    this.tvSku = tvSku;
    this.tvStore = tvStore;
    this.tvWriteCode = tvWriteCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderSelfPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderSelfPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of the parent, which bind
    // requires. A non-null parent still gives the root matching layout params.
    View root = inflater.inflate(R.layout.layout_order_self_pick, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // right after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderSelfPickBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before it searches. When a break leaves this labeled block, id names
    // exactly the view that was absent, and all later lookups are skipped.
    missingId: {
      id = R.id.group_goods_info;
      Group groupGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupGoodsInfo == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ShapeableImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.layout_code_info;
      LinearLayoutCompat layoutCodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCodeInfo == null) {
        break missingId;
      }

      id = R.id.layout_goods_info;
      ConstraintLayout layoutGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoodsInfo == null) {
        break missingId;
      }

      id = R.id.layout_store_info;
      // Found as a plain View because only the nested binding uses it. The null check must come
      // first, since this view is handed straight to the nested bind.
      View layoutStoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutStoreInfo == null) {
        break missingId;
      }
      // Runs only after the included view has been found, so the nested binding receives that
      // subtree's root and never null.
      LayoutEnableStoreBinding binding_layoutStoreInfo = LayoutEnableStoreBinding.bind(layoutStoreInfo);

      id = R.id.layout_ver_code;
      LinearLayoutCompat layoutVerCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerCode == null) {
        break missingId;
      }

      id = R.id.line_code;
      View lineCode = ViewBindings.findChildViewById(rootView, id);
      if (lineCode == null) {
        break missingId;
      }

      id = R.id.ll_code;
      ConstraintLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.rv_qrcode;
      // Only the presence of this RecyclerView is checked here; its adapter and items are set
      // elsewhere, after binding.
      RecyclerView rvQrcode = ViewBindings.findChildViewById(rootView, id);
      if (rvQrcode == null) {
        break missingId;
      }

      id = R.id.triangle;
      BubbleTriangleView triangle = ViewBindings.findChildViewById(rootView, id);
      if (triangle == null) {
        break missingId;
      }

      id = R.id.tv_code_info;
      TextView tvCodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeInfo == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_save;
      MediumTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      TextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.id.tv_store;
      MediumTextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tv_write_code;
      DINBoldTextView tvWriteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteCode == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a tree with another root type fails with
      // ClassCastException rather than the missing-view message.
      return new LayoutOrderSelfPickBinding((ConstraintLayout) rootView, groupGoodsInfo, ivCode,
          ivGoods, layoutCodeInfo, layoutGoodsInfo, binding_layoutStoreInfo, layoutVerCode, lineCode,
          llCode, rvQrcode, triangle, tvCodeInfo, tvGoodsCount, tvGoodsName, tvOrderNo, tvSave,
          tvSku, tvStore, tvWriteCode);
    }
    // getResourceName converts the stored int into package:type/entry text. For example, if every
    // id before tv_order_no exists but tv_order_no does not, the message ends with id/tv_order_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
