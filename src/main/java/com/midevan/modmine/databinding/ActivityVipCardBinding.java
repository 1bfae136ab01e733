/*
 * Binds the activity_vip_card layout: inflate produces the view tree and bind resolves eight
 * children by ID. These are a FrameLayout, a SmartRefreshLayout, a StatusRV and five text views,
 * three of them MediumTextView, stored with the LinearLayout root in final fields. Inflating and
 * binding are separate so bind can also wrap a root inflated elsewhere.
 */
package com.midevan.modmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modcommon.widget.StatusRV;
import com.midevan.modmine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityVipCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBgLabel;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusRV statusRv;

  @NonNull
  public final MediumTextView tvGo;

  @NonNull
  public final MediumTextView tvLabel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final MediumTextView tvPriceMark;

  @NonNull
  public final TextView tvQuestionMark;

  private ActivityVipCardBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBgLabel,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StatusRV statusRv,
      @NonNull MediumTextView tvGo, @NonNull MediumTextView tvLabel, @NonNull TextView tvPrice,
      @NonNull MediumTextView tvPriceMark, @NonNull TextView tvQuestionMark) {
    this.rootView = rootView;
    this.flBgLabel = flBgLabel;
    this.refreshLayout = refreshLayout;
    this.statusRv = statusRv;
    this.tvGo = tvGo;
    this.tvLabel = tvLabel;
    this.tvPrice = tvPrice;
    this.tvPriceMark = tvPriceMark;
    this.tvQuestionMark = tvQuestionMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; with a parent, the root still gets that parent's layout
    // params. The explicit addView below needs the parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_vip_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching and breaks out on null, so the exception always names the
    // first absent view in this order. For example, it names fl_bg_label if the layout lacked
    // every ID.
    missingId: {
      id = R.id.fl_bg_label;
      FrameLayout flBgLabel = ViewBindings.findChildViewById(rootView, id);
      if (flBgLabel == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // refreshLayout is looked up below the root, so the layout must contain it under the
      // LinearLayout root rather than as the root itself.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.statusRv;
      StatusRV statusRv = ViewBindings.findChildViewById(rootView, id);
      if (statusRv == null) {
        break missingId;
      }

      id = R.id.tvGo;
      MediumTextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_label;
      MediumTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_mark;
      MediumTextView tvPriceMark = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMark == null) {
        break missingId;
      }

      id = R.id.tv_questionMark;
      TextView tvQuestionMark = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionMark == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null. The cast requires a LinearLayout
      // root and throws ClassCastException otherwise.
      return new ActivityVipCardBinding((LinearLayout) rootView, flBgLabel, refreshLayout, statusRv,
          tvGo, tvLabel, tvPrice, tvPriceMark, tvQuestionMark);
    }
    // getResourceName yields the package:id/entry name of the ID that broke out, making the
    // NullPointerException message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
