/*
 * Inflates mine_address_new_activity and exposes typed references to its name, phone and detail
 * input fields, address text view, default checkbox and label, and save button. inflate builds the
 * tree and passes it to bind, which looks each child up beneath the root in a fixed order and
 * hands all seven to the private constructor. The first lookup that finds nothing stops bind and
 * throws a NullPointerException carrying that id's resource name.
 */
package com.midevan.modaddress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modaddress.R;

public final class MineAddressNewActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Declared as TextView while the other et fields are EditText, so only TextView methods are
   * reachable through it.
   */
  @NonNull
  public final TextView etAddress;

  @NonNull
  public final EditText etDetail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvDefault;

  private MineAddressNewActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull CheckBox checkbox, @NonNull TextView etAddress, @NonNull EditText etDetail,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull TextView tvDefault) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.checkbox = checkbox;
    this.etAddress = etAddress;
    this.etDetail = etDetail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.tvDefault = tvDefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAddressNewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAddressNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachment disabled, so it only shapes the root's layout parameters;
    // the root is added afterwards when attachToParent is set.
    View root = inflater.inflate(R.layout.mine_address_new_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAddressNewActivityBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Checks follow the field order; with btn_save and et_phone both absent, for example, the
      // message names btn_save.
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // Looked up as TextView; an EditText under this id would also match, since EditText extends
      // TextView.
      id = R.id.et_address;
      TextView etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_detail;
      EditText etDetail = ViewBindings.findChildViewById(rootView, id);
      if (etDetail == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // Checked last, so a missing tv_default is reported only once all six earlier children
      // exist.
      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      return new MineAddressNewActivityBinding((LinearLayout) rootView, btnSave, checkbox, etAddress,
          etDetail, etName, etPhone, tvDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
