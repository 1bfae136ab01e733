/*
 * Gives typed, final access to the eleven child views of the mailing-address layout, so callers
 * can fill and toggle them without repeated lookups. Both inflate overloads build the view tree
 * from the layout resource and pass its root to bind. bind resolves each child by id in a fixed
 * order, stops at the first absent one and throws naming it. Only a complete set of views reaches
 * the private constructor, and getRoot hands back the same root that was bound.
 */
package com.midevan.modorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.DINTextView;
import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modorder.R;
import com.noober.background.view.BLTextView;

public final class LayoutMailingAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A ConstraintLayout Group: changing its visibility changes every view it references, so one
   * call can show or hide a whole set.
   */
  @NonNull
  public final Group groupHaveAddress;

  @NonNull
  public final Group groupNoAddress;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final BLTextView tvDefault;

  @NonNull
  public final TextView tvNoAddress;

  @NonNull
  public final TextView tvReceiptAddress;

  @NonNull
  public final MediumTextView tvReceiptAddressDetail;

  @NonNull
  public final TextView tvReceiptName;

  @NonNull
  public final DINTextView tvReceiptPhone;

  @NonNull
  public final BLTextView tvTitle;

  @NonNull
  public final TextView tvToChoose;

  private LayoutMailingAddressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Group groupHaveAddress, @NonNull Group groupNoAddress, @NonNull ImageView ivRight,
      @NonNull BLTextView tvDefault, @NonNull TextView tvNoAddress,
      @NonNull TextView tvReceiptAddress, @NonNull MediumTextView tvReceiptAddressDetail,
      @NonNull TextView tvReceiptName, @NonNull DINTextView tvReceiptPhone,
      @NonNull BLTextView tvTitle, @NonNull TextView tvToChoose) {
    this.rootView = rootView;
    this.groupHaveAddress = groupHaveAddress;
    this.groupNoAddress = groupNoAddress;
    this.ivRight = ivRight;
    this.tvDefault = tvDefault;
    this.tvNoAddress = tvNoAddress;
    this.tvReceiptAddress = tvReceiptAddress;
    this.tvReceiptAddressDetail = tvReceiptAddressDetail;
    this.tvReceiptName = tvReceiptName;
    this.tvReceiptPhone = tvReceiptPhone;
    this.tvTitle = tvTitle;
    this.tvToChoose = tvToChoose;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMailingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMailingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attachToRoot false
    // defers adding to the step below. bind runs on the root whether or not it was attached. When
    // attachToParent is true the parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_mailing_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMailingAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out with id still set to that view, and only the path where all are
    // found returns inside the block. Order decides the report: if both tv_default and tv_title
    // are absent, the message names tv_default, the earlier lookup.
    missingId: {
      id = R.id.group_have_address;
      // The generic lookup is cast to the local's type at assignment, so a view with this id but
      // another class throws ClassCastException here rather than reaching the null check.
      Group groupHaveAddress = ViewBindings.findChildViewById(rootView, id);
      if (groupHaveAddress == null) {
        break missingId;
      }

      id = R.id.group_no_address;
      Group groupNoAddress = ViewBindings.findChildViewById(rootView, id);
      if (groupNoAddress == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_default;
      BLTextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_noAddress;
      TextView tvNoAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAddress == null) {
        break missingId;
      }

      id = R.id.tv_receipt_address;
      TextView tvReceiptAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptAddress == null) {
        break missingId;
      }

      id = R.id.tv_receipt_address_detail;
      MediumTextView tvReceiptAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_receipt_name;
      TextView tvReceiptName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptName == null) {
        break missingId;
      }

      id = R.id.tv_receipt_phone;
      DINTextView tvReceiptPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BLTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_choose;
      TextView tvToChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvToChoose == null) {
        break missingId;
      }

      // Requires the bound root itself to be a LinearLayoutCompat; another root type throws
      // ClassCastException even when every child was found.
      return new LayoutMailingAddressBinding((LinearLayoutCompat) rootView, groupHaveAddress,
          groupNoAddress, ivRight, tvDefault, tvNoAddress, tvReceiptAddress,
          tvReceiptAddressDetail, tvReceiptName, tvReceiptPhone, tvTitle, tvToChoose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
