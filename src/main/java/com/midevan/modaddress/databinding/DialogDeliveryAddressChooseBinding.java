/*
 * Inflates the dialog_delivery_address_choose layout and keeps typed references to its confirm
 * button, nested header binding and load-data list, so callers reach them without repeated
 * lookups. Both inflate overloads lead to bind, which finds each required child beneath the root
 * in a fixed order and passes them to the private constructor. The header child is wrapped in its
 * own LayoutDialogBottomHeaderBinding, so that layout's checks also run during this bind. If a
 * child is absent, bind throws a NullPointerException naming the first missing id.
 */
package com.midevan.modaddress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modaddress.R;
import com.midevan.modcommon.databinding.LayoutDialogBottomHeaderBinding;
import com.midevan.modcommon.widget.LoadDataListView;
import com.midevan.modcommon.widget.MediumTextView;

public final class DialogDeliveryAddressChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView btnConfirm;

  /**
   * Binding of the included header layout; its inner views are reached through this object rather
   * than as fields of this class.
   */
  @NonNull
  public final LayoutDialogBottomHeaderBinding header;

  @NonNull
  public final LoadDataListView loadDataView;

  private DialogDeliveryAddressChooseBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView btnConfirm, @NonNull LayoutDialogBottomHeaderBinding header,
      @NonNull LoadDataListView loadDataView) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.header = header;
    this.loadDataView = loadDataView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeliveryAddressChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeliveryAddressChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout's own root view; parent only
    // supplies layout parameters, and attachment, when requested, is done by addView below.
    View root = inflater.inflate(R.layout.dialog_delivery_address_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeliveryAddressChooseBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      MediumTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Wraps the header view in its nested binding, which can itself throw if the header layout
      // lacks one of its required children.
      LayoutDialogBottomHeaderBinding binding_header = LayoutDialogBottomHeaderBinding.bind(header);

      id = R.id.load_data_view;
      LoadDataListView loadDataView = ViewBindings.findChildViewById(rootView, id);
      if (loadDataView == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after every child is found, so a root of another type
      // fails here with a ClassCastException.
      return new DialogDeliveryAddressChooseBinding((LinearLayout) rootView, btnConfirm,
          binding_header, loadDataView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
