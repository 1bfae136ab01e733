/*
 * Binds the view_agra_me_no_attention layout, whose root is a SmartRefreshLayout. Under it sit a
 * NestedScrollView, an empty-state image and two texts, three LinearLayouts and two RecyclerViews.
 * As in the other bindings, inflate produces the root detached, attaches it via addView when
 * asked, and passes it to bind. bind finds nine children by ID in field order and reuses the root
 * as the refresh field. The first missing child aborts binding with a NullPointerException naming
 * its resource.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.MediumTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ViewAgraMeNoAttentionBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView imgNoAttention;

  @NonNull
  public final LinearLayout llShops;

  @NonNull
  public final LinearLayout llShops1;

  @NonNull
  public final LinearLayout llShops2;

  /**
   * Unrelated to the parent argument of inflate: this holds the NestedScrollView found under
   * R.id.parent.
   */
  @NonNull
  public final NestedScrollView parent;

  /**
   * Same object as rootView; no separate view is looked up for it, so both fields point at the
   * root SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvShops1;

  @NonNull
  public final RecyclerView rvShops2;

  @NonNull
  public final TextView tvEmptySubTip;

  @NonNull
  public final MediumTextView tvNoAttentionText;

  private ViewAgraMeNoAttentionBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView imgNoAttention, @NonNull LinearLayout llShops,
      @NonNull LinearLayout llShops1, @NonNull LinearLayout llShops2, @NonNull NestedScrollView parent,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvShops1,
      @NonNull RecyclerView rvShops2, @NonNull TextView tvEmptySubTip,
      @NonNull MediumTextView tvNoAttentionText) {
    this.rootView = rootView;
    this.imgNoAttention = imgNoAttention;
    this.llShops = llShops;
    this.llShops1 = llShops1;
    this.llShops2 = llShops2;
    this.parent = parent;
    this.refresh = refresh;
    this.rvShops1 = rvShops1;
    this.rvShops2 = rvShops2;
    this.tvEmptySubTip = tvEmptySubTip;
    this.tvNoAttentionText = tvNoAttentionText;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAgraMeNoAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAgraMeNoAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inside this method, parent is the ViewGroup argument, not the NestedScrollView field. It
    // only supplies layout params, because attach is false.
    View root = inflater.inflate(R.layout.view_agra_me_no_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAgraMeNoAttentionBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one ends the block and is reported.
    int id;
    missingId: {
      id = R.id.img_noAttention;
      ImageView imgNoAttention = ViewBindings.findChildViewById(rootView, id);
      if (imgNoAttention == null) {
        break missingId;
      }

      id = R.id.ll_shops;
      LinearLayout llShops = ViewBindings.findChildViewById(rootView, id);
      if (llShops == null) {
        break missingId;
      }

      id = R.id.ll_shops1;
      LinearLayout llShops1 = ViewBindings.findChildViewById(rootView, id);
      if (llShops1 == null) {
        break missingId;
      }

      id = R.id.ll_shops2;
      LinearLayout llShops2 = ViewBindings.findChildViewById(rootView, id);
      if (llShops2 == null) {
        break missingId;
      }

      id = R.id.parent;
      NestedScrollView parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      // The root doubles as refresh, so no lookup is done here. This cast and the constructor's
      // cast of rootView succeed or fail together.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      id = R.id.rv_shops1;
      RecyclerView rvShops1 = ViewBindings.findChildViewById(rootView, id);
      if (rvShops1 == null) {
        break missingId;
      }

      id = R.id.rv_shops2;
      RecyclerView rvShops2 = ViewBindings.findChildViewById(rootView, id);
      if (rvShops2 == null) {
        break missingId;
      }

      id = R.id.tv_empty_subTip;
      TextView tvEmptySubTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySubTip == null) {
        break missingId;
      }

      id = R.id.tv_noAttention_text;
      MediumTextView tvNoAttentionText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAttentionText == null) {
        break missingId;
      }

      // Arguments follow the constructor's order: rootView and refresh receive the same object,
      // and the NestedScrollView local named parent goes to the parent field.
      return new ViewAgraMeNoAttentionBinding((SmartRefreshLayout) rootView, imgNoAttention,
          llShops, llShops1, llShops2, parent, refresh, rvShops1, rvShops2, tvEmptySubTip,
          tvNoAttentionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
