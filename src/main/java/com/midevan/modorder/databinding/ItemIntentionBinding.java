/*
 * Binds item_intention, a ConstraintLayout with nine children found by id: three TextViews, two
 * ImageViews, two plain Views and two LeftToRightLayouts. inflate builds the view tree and passes
 * the root to bind, which looks up each child in turn and stops at the first one missing.
 * rootFrame is not looked up: it is the root itself, so getRoot and rootFrame return the same
 * object.
 */
package com.midevan.modorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.LeftToRightLayout;
import com.midevan.modorder.R;

public final class ItemIntentionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final ImageView goodsPicIv;

  @NonNull
  public final ImageView headIv;

  /**
   * line and line1 are typed as plain View, so any view class under those ids is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final ConstraintLayout rootFrame;

  @NonNull
  public final TextView statusTv;

  /**
   * timeTv and totalPriceTv are LeftToRightLayouts, not TextViews, despite the Tv suffix.
   */
  @NonNull
  public final LeftToRightLayout timeTv;

  @NonNull
  public final LeftToRightLayout totalPriceTv;

  private ItemIntentionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView goodsNameTv,
      @NonNull ImageView goodsPicIv, @NonNull ImageView headIv, @NonNull View line,
      @NonNull View line1, @NonNull TextView nicknameTv, @NonNull ConstraintLayout rootFrame,
      @NonNull TextView statusTv, @NonNull LeftToRightLayout timeTv,
      @NonNull LeftToRightLayout totalPriceTv) {
    this.rootView = rootView;
    this.goodsNameTv = goodsNameTv;
    this.goodsPicIv = goodsPicIv;
    this.headIv = headIv;
    this.line = line;
    this.line1 = line1;
    this.nicknameTv = nicknameTv;
    this.rootFrame = rootFrame;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
    this.totalPriceTv = totalPriceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntentionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView below does, so a true attachToParent with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_intention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntentionBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    // Lookups run in the order written, so when several children are absent, only the first in
    // this order is named; for example, with both head_iv and status_tv missing, head_iv is
    // reported.
    missingId: {
      id = R.id.goods_name_tv;
      // findChildViewById returns null when no view below the root has the id; a view of the wrong
      // class under the id throws ClassCastException at this assignment instead.
      TextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.goods_pic_iv;
      ImageView goodsPicIv = ViewBindings.findChildViewById(rootView, id);
      if (goodsPicIv == null) {
        break missingId;
      }

      id = R.id.head_iv;
      ImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, but a root that is not a ConstraintLayout
      // throws ClassCastException here, after six children have already been found.
      ConstraintLayout rootFrame = (ConstraintLayout) rootView;

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      // time_tv must be a LeftToRightLayout, or the assignment throws ClassCastException.
      LeftToRightLayout timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.total_price_tv;
      LeftToRightLayout totalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view; the second cast yields the object
      // already held in rootFrame.
      return new ItemIntentionBinding((ConstraintLayout) rootView, goodsNameTv, goodsPicIv, headIv,
          line, line1, nicknameTv, rootFrame, statusTv, timeTv, totalPriceTv);
    }
    // Reached only through break, with id left at the failed lookup; getResourceName gives the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
