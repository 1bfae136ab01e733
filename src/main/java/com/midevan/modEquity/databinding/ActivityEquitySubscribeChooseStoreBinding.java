/*
 * Gives typed access to the views of the activity_equity_subscribe_choose_store layout: a
 * LinearLayout root with three TextViews and one LoadDataListView from the common widget module.
 * inflate creates the layout, adds it to the parent only when asked, and passes it to bind. bind
 * finds each of the four ids in turn and builds the binding only when all are present. Otherwise
 * it throws a NullPointerException naming the first id that was not found.
 */
package com.midevan.modEquity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.midevan.modEquity.R;
import com.midevan.modcommon.widget.LoadDataListView;

public final class ActivityEquitySubscribeChooseStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChooseGoods;

  @NonNull
  public final TextView tipSubscribe;

  @NonNull
  public final LoadDataListView rvSubscribeInfo;

  @NonNull
  public final TextView tvNext;

  private ActivityEquitySubscribeChooseStoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChooseGoods, @NonNull TextView tipSubscribe, @NonNull LoadDataListView rvSubscribeInfo, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.tvChooseGoods = tvChooseGoods;
    this.tipSubscribe = tipSubscribe;
    this.rvSubscribeInfo = rvSubscribeInfo;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEquitySubscribeChooseStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquitySubscribeChooseStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching it, so the LinearLayout root is returned; a null
    // parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.activity_equity_subscribe_choose_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquitySubscribeChooseStoreBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the error path with id still set to the view that is missing.
    missingId: {
      id = R.id.tv_choose_goods;
      TextView tvChooseGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseGoods == null) {
        break missingId;
      }

      id = R.id.tip_subscribe;
      TextView tipSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tipSubscribe == null) {
        break missingId;
      }

      id = R.id.rv_subscribe_info;
      LoadDataListView rvSubscribeInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscribeInfo == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ActivityEquitySubscribeChooseStoreBinding((LinearLayout) rootView, tvChooseGoods, tipSubscribe, rvSubscribeInfo, tvNext);
    }
    // The resource name in the message tells which id the layout no longer provides.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
