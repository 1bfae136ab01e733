/*
 * Inflates mine_adress_item, a row whose root is a ConstraintLayout, and keeps typed references to
 * its image, title, name, phone, address detail, default label and edit image. inflate builds the
 * row and calls bind, which fetches each child beneath the root in a fixed order and hands all
 * seven to the private constructor. getRoot returns the root typed as ConstraintLayout, unlike the
 * LinearLayout roots of the other bindings here. If any lookup fails, bind throws a
 * NullPointerException naming the first missing id.
 */
package com.midevan.modaddress.databinding;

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

import com.midevan.modaddress.R;
import com.midevan.modcommon.widget.DINTextView;
import com.midevan.modcommon.widget.MediumTextView;

public final class MineAdressItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addressIv;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvDefault;

  /**
   * An ImageView despite the tv prefix, so text setters are not available on it.
   */
  @NonNull
  public final ImageView tvEdit;

  @NonNull
  public final MediumTextView tvName;

  /**
   * The view under tv_phone must be a DINTextView or a subclass, or the assignment in bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final DINTextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  private MineAdressItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addressIv,
      @NonNull TextView tvAddressDetail, @NonNull TextView tvDefault, @NonNull ImageView tvEdit,
      @NonNull MediumTextView tvName, @NonNull DINTextView tvPhone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addressIv = addressIv;
    this.tvAddressDetail = tvAddressDetail;
    this.tvDefault = tvDefault;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAdressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAdressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the root's layout_ attributes resolve against it
    // while leaving the add to the caller or to addView below.
    View root = inflater.inflate(R.layout.mine_adress_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAdressItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.address_iv;
      ImageView addressIv = ViewBindings.findChildViewById(rootView, id);
      if (addressIv == null) {
        break missingId;
      }

      id = R.id.tv_address_detail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      ImageView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MediumTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      DINTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the final check; even with all seven children present, a
      // differently typed root throws a ClassCastException here.
      return new MineAdressItemBinding((ConstraintLayout) rootView, addressIv, tvAddressDetail,
          tvDefault, tvEdit, tvName, tvPhone, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
