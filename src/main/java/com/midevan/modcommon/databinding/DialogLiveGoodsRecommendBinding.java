/*
 * Inflates or wraps the dialog_live_goods_recommend layout and exposes four required children
 * under a LinearLayout root: a TextView, a SmartRefreshLayout, a RecyclerView and a
 * MediumTextView. The inflate overloads create the view tree and pass it to bind. bind finds each
 * child by ID, stops at the first one that is absent, and throws with that ID's resource name.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.MediumTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 直播间推荐商品弹窗布局 ViewBinding
 */
public final class DialogLiveGoodsRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView; bind assigns the found view to this type, so a layout element of an
   * unrelated class would fail with ClassCastException.
   */
  @NonNull
  public final TextView ivCart;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final MediumTextView tvTitle;

  private DialogLiveGoodsRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ivCart,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvGoods,
      @NonNull MediumTextView tvTitle) {
    this.rootView = rootView;
    this.ivCart = ivCart;
    this.refreshLayout = refreshLayout;
    this.rvGoods = rvGoods;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveGoodsRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params on the XML root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveGoodsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent is used only for layout params; the addView
    // below is the only place the view joins parent, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_live_goods_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveGoodsRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order; if both rv_goods and tv_title are absent, the loop stops at
    // rv_goods and only that name appears in the exception.
    missingId: {
      id = R.id.iv_cart;
      TextView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogLiveGoodsRecommendBinding((LinearLayout) rootView, ivCart, refreshLayout,
          rvGoods, tvTitle);
    }
    // getResourceName turns the numeric ID held in id into a package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
