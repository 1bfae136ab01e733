/*
 * Binds the item_order_msg layout, rooted in a LinearLayout, to eleven typed child references,
 * including a ConstraintLayout Group, two ImageFilterViews and several text views. inflate creates
 * the tree and then bind resolves the children, and bind alone can wrap an existing tree. All
 * eleven ids are required; bind checks them in declaration order and fails on the first that is
 * absent. Every field is final and set once in the private constructor, so an instance never
 * changes after it is built.
 */
package com.midevan.modmsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modmsg.R;

public final class ItemOrderMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Group is a ConstraintLayout helper that controls the visibility of the views it references,
   * so setting visibility on this field affects several views at once.
   */
  @NonNull
  public final Group groupMoreGoods;

  @NonNull
  public final ImageFilterView ivGoods;

  @NonNull
  public final ImageFilterView ivStoreLogo;

  @NonNull
  public final LinearLayout llMoreGoods;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTimeMsg;

  @NonNull
  public final MediumTextView tvTitle;

  @NonNull
  public final TextView txtTime;

  /**
   * Private so that instances come only from bind, which passes only views it has found, none of
   * them null.
   */
  private ItemOrderMsgBinding(@NonNull LinearLayout rootView, @NonNull Group groupMoreGoods,
      @NonNull ImageFilterView ivGoods, @NonNull ImageFilterView ivStoreLogo,
      @NonNull LinearLayout llMoreGoods, @NonNull TextView tvDesc, @NonNull TextView tvGoodsCount,
      @NonNull TextView tvNext, @NonNull TextView tvStoreName, @NonNull TextView tvTimeMsg,
      @NonNull MediumTextView tvTitle, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.groupMoreGoods = groupMoreGoods;
    this.ivGoods = ivGoods;
    this.ivStoreLogo = ivStoreLogo;
    this.llMoreGoods = llMoreGoods;
    this.tvDesc = tvDesc;
    this.tvGoodsCount = tvGoodsCount;
    this.tvNext = tvNext;
    this.tvStoreName = tvStoreName;
    this.tvTimeMsg = tvTimeMsg;
    this.tvTitle = tvTitle;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return ItemOrderMsgBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_msg, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderMsgBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works like an early return: any failed lookup breaks out to the single
    // throw after the block and skips the constructor.
    missingId: {
      id = R.id.group_more_goods;
      // findChildViewById searches the descendants of rootView. It returns null when rootView is
      // not a ViewGroup or holds no view with this id.
      Group groupMoreGoods = ViewBindings.findChildViewById(rootView, id);
      if (groupMoreGoods == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageFilterView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_store_logo;
      ImageFilterView ivStoreLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreLogo == null) {
        break missingId;
      }

      id = R.id.ll_more_goods;
      LinearLayout llMoreGoods = ViewBindings.findChildViewById(rootView, id);
      if (llMoreGoods == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_time_msg;
      TextView tvTimeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Reaching this line means all eleven lookups succeeded; the root cast assumes the inflated
      // layout root is a LinearLayout.
      return new ItemOrderMsgBinding((LinearLayout) rootView, groupMoreGoods, ivGoods, ivStoreLogo,
          llMoreGoods, tvDesc, tvGoodsCount, tvNext, tvStoreName, tvTimeMsg, tvTitle, txtTime);
    }
    // For example, if only tv_store_name is absent, the first seven lookups pass, id is left at
    // R.id.tv_store_name, and the thrown message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
