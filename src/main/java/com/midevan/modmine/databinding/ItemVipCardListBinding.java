/*
 * Wraps the six views of one row in item_vip_card_list: an icon and five text views for date,
 * status, type, money and order number. bind checks each child in field order, and the private
 * constructor runs only once all six are found, so every public field stays non-null for the life
 * of the binding. inflate only creates the row view before handing it to bind.
 */
package com.midevan.modmine.databinding;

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

import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modmine.R;

public final class ItemVipCardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvItemStatus;

  @NonNull
  public final MediumTextView tvItemType;

  @NonNull
  public final MediumTextView tvMoney;

  @NonNull
  public final TextView tvOrderNo;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ItemVipCardListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgIcon,
      @NonNull TextView tvDate, @NonNull TextView tvItemStatus, @NonNull MediumTextView tvItemType,
      @NonNull MediumTextView tvMoney, @NonNull TextView tvOrderNo) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvDate = tvDate;
    this.tvItemStatus = tvItemStatus;
    this.tvItemType = tvItemType;
    this.tvMoney = tvMoney;
    this.tvOrderNo = tvOrderNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes get no container to resolve against,
    // so the caller sets layout params when placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the attach step below is the only place the view joins parent;
    // attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.item_vip_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCardListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On any missing child, the break skips the constructor and falls through to the throw with id
    // still set to that child. If img_icon through tv_money all resolve but tv_orderNo does not,
    // the message names tv_orderNo.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_item_status;
      TextView tvItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStatus == null) {
        break missingId;
      }

      id = R.id.tv_item_type;
      MediumTextView tvItemType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemType == null) {
        break missingId;
      }

      id = R.id.tv_money;
      MediumTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_orderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      return new ItemVipCardListBinding((ConstraintLayout) rootView, imgIcon, tvDate, tvItemStatus,
          tvItemType, tvMoney, tvOrderNo);
    }
    // Turns the failing id into its resource name, so the exception names the view rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
