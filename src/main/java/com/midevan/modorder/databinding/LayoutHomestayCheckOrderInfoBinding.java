/*
 * Binds the layout_homestay_check_order_info tree, a ConstraintLayout root, to sixteen typed child
 * views. These are several EditText fields, goods image and text views, stay-related text and
 * layouts, and a NumberOperateView. bind checks the sixteen IDs one after another. Only when all
 * are present does it pass them, in that order, to the private constructor; otherwise it throws,
 * naming the first absent ID. Both inflate overloads end in bind, so whichever path creates an
 * instance, every field holds a non-null view from this one tree.
 */
package com.midevan.modorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modorder.R;
import com.midevan.modorder.widget.NumberOperateView;

public final class LayoutHomestayCheckOrderInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBuyNote;

  @NonNull
  public final EditText etCertificateNumber;

  @NonNull
  public final LinearLayout flHotelNum;

  @NonNull
  public final ShapeableImageView imgGoods;

  /**
   * A NumberOperateView from this module's widget package. bind only requires that it exists and
   * does no wiring of its behaviour.
   */
  @NonNull
  public final NumberOperateView layoutNumberOperate;

  @NonNull
  public final ConstraintLayout llItem;

  @NonNull
  public final LinearLayout llStayDay;

  @NonNull
  public final TextView tvBuyNote;

  @NonNull
  public final MediumTextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsSku;

  @NonNull
  public final TextView tvNumUnit;

  @NonNull
  public final TextView tvStayInfo;

  @NonNull
  public final TextView tvStayNum;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final EditText userName;

  @NonNull
  public final EditText userPhone;

  /**
   * The constructor does no checks of its own. It relies on bind, its only caller, having rejected
   * every null before passing the sixteen views in lookup order.
   */
  private LayoutHomestayCheckOrderInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBuyNote, @NonNull EditText etCertificateNumber,
      @NonNull LinearLayout flHotelNum, @NonNull ShapeableImageView imgGoods,
      @NonNull NumberOperateView layoutNumberOperate, @NonNull ConstraintLayout llItem,
      @NonNull LinearLayout llStayDay, @NonNull TextView tvBuyNote,
      @NonNull MediumTextView tvGoodsName, @NonNull TextView tvGoodsSku,
      @NonNull TextView tvNumUnit, @NonNull TextView tvStayInfo, @NonNull TextView tvStayNum,
      @NonNull TextView tvTip, @NonNull EditText userName, @NonNull EditText userPhone) {
    this.rootView = rootView;
    this.btnBuyNote = btnBuyNote;
    this.etCertificateNumber = etCertificateNumber;
    this.flHotelNum = flHotelNum;
    this.imgGoods = imgGoods;
    this.layoutNumberOperate = layoutNumberOperate;
    this.llItem = llItem;
    this.llStayDay = llStayDay;
    this.tvBuyNote = tvBuyNote;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSku = tvGoodsSku;
    this.tvNumUnit = tvNumUnit;
    this.tvStayInfo = tvStayInfo;
    this.tvStayNum = tvStayNum;
    this.tvTip = tvTip;
    this.userName = userName;
    this.userPhone = userPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomestayCheckOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the caller must
    // place it in a container that supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomestayCheckOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The root is attached by the addView below, and
    // only when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_homestay_check_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomestayCheckOrderInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The sixteen checks run from btn_buy_note to user_phone in the order below. For example, if
      // tv_tip and user_phone are both absent, the exception reports tv_tip, because it is checked
      // first.
      id = R.id.btn_buy_note;
      TextView btnBuyNote = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNote == null) {
        break missingId;
      }

      id = R.id.et_certificate_number;
      EditText etCertificateNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCertificateNumber == null) {
        break missingId;
      }

      id = R.id.fl_hotelNum;
      LinearLayout flHotelNum = ViewBindings.findChildViewById(rootView, id);
      if (flHotelNum == null) {
        break missingId;
      }

      id = R.id.img_goods;
      ShapeableImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.layout_number_operate;
      NumberOperateView layoutNumberOperate = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumberOperate == null) {
        break missingId;
      }

      id = R.id.ll_item;
      ConstraintLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.ll_stay_day;
      LinearLayout llStayDay = ViewBindings.findChildViewById(rootView, id);
      if (llStayDay == null) {
        break missingId;
      }

      id = R.id.tv_buy_note;
      TextView tvBuyNote = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNote == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      MediumTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_sku;
      TextView tvGoodsSku = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSku == null) {
        break missingId;
      }

      id = R.id.tv_num_unit;
      TextView tvNumUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvNumUnit == null) {
        break missingId;
      }

      id = R.id.tv_stay_info;
      TextView tvStayInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStayInfo == null) {
        break missingId;
      }

      id = R.id.tv_stay_num;
      TextView tvStayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStayNum == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.user_name;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_phone;
      EditText userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException after
      // all sixteen lookups have passed.
      return new LayoutHomestayCheckOrderInfoBinding((ConstraintLayout) rootView, btnBuyNote,
          etCertificateNumber, flHotelNum, imgGoods, layoutNumberOperate, llItem, llStayDay,
          tvBuyNote, tvGoodsName, tvGoodsSku, tvNumUnit, tvStayInfo, tvStayNum, tvTip, userName,
          userPhone);
    }
    // Resources.getResourceName returns the full package:type/entry form, so the message gives
    // more than the bare ID entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
