/*
 * Gives typed access to the views of the activity_equity_subscribe layout, whose root is a
 * LinearLayout. inflate creates the layout without attaching it, adds it to the parent only when
 * asked, and then calls bind. bind looks up the nine required child ids in order and builds the
 * binding only if all of them are found. The first id not found ends the search and is reported by
 * resource name in a NullPointerException, so a layout edit that drops or renames one of these ids
 * fails at bind time. EquitySubscribeActivity calls bind on its content view.
 */
package com.midevan.modEquity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.midevan.modEquity.R;

public final class ActivityEquitySubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEquityName;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvMoreDate;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final RecyclerView rvSku;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private ActivityEquitySubscribeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEquityName, @NonNull TextView tvGoodsName, @NonNull TextView tvStoreName, @NonNull TextView tvMoreDate, @NonNull RecyclerView rvDate, @NonNull RecyclerView rvSku, @NonNull EditText etName, @NonNull EditText etMobile, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.tvEquityName = tvEquityName;
    this.tvGoodsName = tvGoodsName;
    this.tvStoreName = tvStoreName;
    this.tvMoreDate = tvMoreDate;
    this.rvDate = rvDate;
    this.rvSku = rvSku;
    this.etName = etName;
    this.etMobile = etMobile;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEquitySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the returned root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquitySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent;
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_equity_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquitySubscribeBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break the error path knows which view was
    // missing.
    int id;
    // The block ends in a return, so control reaches the lines after it only through a break.
    missingId: {
      id = R.id.tv_equity_name;
      TextView tvEquityName = ViewBindings.findChildViewById(rootView, id);
      if (tvEquityName == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_more_date;
      TextView tvMoreDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreDate == null) {
        break missingId;
      }

      id = R.id.rv_date;
      RecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.rv_sku;
      RecyclerView rvSku = ViewBindings.findChildViewById(rootView, id);
      if (rvSku == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type throws
      // ClassCastException.
      return new ActivityEquitySubscribeBinding((LinearLayout) rootView, tvEquityName, tvGoodsName, tvStoreName, tvMoreDate, rvDate, rvSku, etName, etMobile, tvSubmit);
    }
    // getResourceName returns the qualified package:id/name form, which makes the exception name
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
