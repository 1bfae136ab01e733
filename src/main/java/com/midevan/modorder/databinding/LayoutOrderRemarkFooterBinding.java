/*
 * Wraps the inflated remark footer layout so callers get typed references to its two row
 * containers and two text views without repeated lookups. Either inflate method builds the view
 * tree and passes it to bind. bind finds each required child by id, then either returns a filled
 * instance or throws, naming the first id it could not find. Every reference is final and set
 * once, so a binding always reflects the tree it was bound to.
 */
package com.midevan.modorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modorder.R;

public final class LayoutOrderRemarkFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutRemark;

  @NonNull
  public final LinearLayoutCompat layoutSendNote;

  @NonNull
  public final TextView tvGoodsRemark;

  @NonNull
  public final TextView tvSendNote;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check there.
   */
  private LayoutOrderRemarkFooterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutRemark, @NonNull LinearLayoutCompat layoutSendNote,
      @NonNull TextView tvGoodsRemark, @NonNull TextView tvSendNote) {
    this.rootView = rootView;
    this.layoutRemark = layoutRemark;
    this.layoutSendNote = layoutSendNote;
    this.tvGoodsRemark = tvGoodsRemark;
    this.tvSendNote = tvSendNote;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderRemarkFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderRemarkFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new layout root rather than the parent, which bind
    // needs. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.layout_order_remark_footer, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderRemarkFooterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the absent view. For
    // example, a missing send-note row leaves id as R.id.layout_send_note, and the later text
    // views are never searched.
    missingId: {
      id = R.id.layout_remark;
      LinearLayoutCompat layoutRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemark == null) {
        break missingId;
      }

      id = R.id.layout_send_note;
      LinearLayoutCompat layoutSendNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendNote == null) {
        break missingId;
      }

      id = R.id.tv_goods_remark;
      TextView tvGoodsRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsRemark == null) {
        break missingId;
      }

      id = R.id.tv_send_note;
      TextView tvSendNote = ViewBindings.findChildViewById(rootView, id);
      if (tvSendNote == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so a tree with another root type throws
      // ClassCastException here instead of the missing-view message.
      return new LayoutOrderRemarkFooterBinding((LinearLayoutCompat) rootView, layoutRemark,
          layoutSendNote, tvGoodsRemark, tvSendNote);
    }
    // getResourceName turns the int id into package:type/entry text, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
