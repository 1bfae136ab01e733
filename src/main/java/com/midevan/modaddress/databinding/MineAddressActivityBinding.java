/*
 * Inflates mine_address_activity and keeps typed references to its add button and load-data frame,
 * with the LinearLayout root returned by getRoot. inflate builds the view tree and passes it to
 * bind, which looks up btnAdd and then load_data_root beneath the root before calling the private
 * constructor. A missing child stops the lookup and raises a NullPointerException carrying that
 * id's resource name.
 */
package com.midevan.modaddress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modaddress.R;
import com.midevan.modcommon.widget.MediumTextView;

public final class MineAddressActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView btnAdd;

  @NonNull
  public final FrameLayout loadDataRoot;

  private MineAddressActivityBinding(@NonNull LinearLayout rootView, @NonNull MediumTextView btnAdd,
      @NonNull FrameLayout loadDataRoot) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.loadDataRoot = loadDataRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAddressActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_address_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAddressActivityBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnAdd;
      MediumTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.load_data_root;
      // Checked after btnAdd, so when both children are missing the error names btnAdd's id only.
      FrameLayout loadDataRoot = ViewBindings.findChildViewById(rootView, id);
      if (loadDataRoot == null) {
        break missingId;
      }

      return new MineAddressActivityBinding((LinearLayout) rootView, btnAdd, loadDataRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
