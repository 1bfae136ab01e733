/*
 * Binds the shipping address layout, giving typed references to the btnModifyAddress text view and
 * the receipt address, name and phone text views. inflate builds the tree detached, optionally
 * attaches it, and then calls bind. bind resolves the four children by id under the
 * ConstraintLayout root. A missing child ends binding with a NullPointerException naming its id;
 * otherwise the returned instance keeps the same views for its whole lifetime.
 */
package com.midevan.modorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.DINTextView;
import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modorder.R;

public final class LayoutOrderShippingAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumTextView btnModifyAddress;

  @NonNull
  public final TextView tvReceiptAddress;

  @NonNull
  public final MediumTextView tvReceiptName;

  @NonNull
  public final DINTextView tvReceiptPhone;

  /**
   * Only bind calls this, after all four lookups returned non-null views.
   */
  private LayoutOrderShippingAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextView btnModifyAddress, @NonNull TextView tvReceiptAddress,
      @NonNull MediumTextView tvReceiptName, @NonNull DINTextView tvReceiptPhone) {
    this.rootView = rootView;
    this.btnModifyAddress = btnModifyAddress;
    this.tvReceiptAddress = tvReceiptAddress;
    this.tvReceiptName = tvReceiptName;
    this.tvReceiptPhone = tvReceiptPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout root itself, which is what bind casts.
    // The parent is used only for layout params.
    View root = inflater.inflate(R.layout.layout_order_shipping_address, parent, false);
    // attachToParent set to true with a null parent fails here, since addView is called on the
    // parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderShippingAddressBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the remaining lookups and reaches the error path
    // with id still set to the failed lookup.
    missingId: {
      id = R.id.btn_modify_address;
      MediumTextView btnModifyAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyAddress == null) {
        break missingId;
      }

      id = R.id.tv_receipt_address;
      TextView tvReceiptAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptAddress == null) {
        break missingId;
      }

      id = R.id.tv_receipt_name;
      MediumTextView tvReceiptName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptName == null) {
        break missingId;
      }

      id = R.id.tv_receipt_phone;
      DINTextView tvReceiptPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptPhone == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException at this
      // cast.
      return new LayoutOrderShippingAddressBinding((ConstraintLayout) rootView, btnModifyAddress,
          tvReceiptAddress, tvReceiptName, tvReceiptPhone);
    }
    // If, for example, only tv_receipt_phone is absent, id holds R.id.tv_receipt_phone, and
    // getResourceName yields package:id/tv_receipt_phone for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
