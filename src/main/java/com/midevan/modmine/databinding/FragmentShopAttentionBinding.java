/*
 * Gives typed access to the five required children of the fragment_shop_attention layout: two
 * MediumTextViews, a CheckBox, a FrameLayout and a RelativeLayout, all under a LinearLayout root.
 * inflate creates the hierarchy from the layout resource and passes its root to bind, and bind can
 * also be used on a root inflated elsewhere. bind searches for each id in turn and constructs the
 * binding only after all five are found; otherwise it throws a NullPointerException that names the
 * first missing id.
 */
package com.midevan.modmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modmine.R;

public final class FragmentShopAttentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView btnClearInvalid;

  @NonNull
  public final MediumTextView btnDelete;

  @NonNull
  public final CheckBox checkboxAll;

  @NonNull
  public final FrameLayout dataRoot;

  @NonNull
  public final RelativeLayout rlBottom;

  private FragmentShopAttentionBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView btnClearInvalid, @NonNull MediumTextView btnDelete,
      @NonNull CheckBox checkboxAll, @NonNull FrameLayout dataRoot,
      @NonNull RelativeLayout rlBottom) {
    this.rootView = rootView;
    this.btnClearInvalid = btnClearInvalid;
    this.btnDelete = btnDelete;
    this.checkboxAll = checkboxAll;
    this.dataRoot = dataRoot;
    this.rlBottom = rlBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so no parent is touched, and the root's layout_ attributes have
   * no parent to turn them into LayoutParams.
   */
  @NonNull
  public static FragmentShopAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shop_attention, parent, false);
    // The null check is left to the caller, so passing true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopAttentionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before every lookup, which lets the code after the block report the failing
    // id; for example, a layout lacking only rl_bottom passes four checks and the message names
    // rl_bottom.
    missingId: {
      id = R.id.btn_clear_invalid;
      MediumTextView btnClearInvalid = ViewBindings.findChildViewById(rootView, id);
      if (btnClearInvalid == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      MediumTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.checkbox_all;
      CheckBox checkboxAll = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAll == null) {
        break missingId;
      }

      id = R.id.data_root;
      FrameLayout dataRoot = ViewBindings.findChildViewById(rootView, id);
      if (dataRoot == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      return new FragmentShopAttentionBinding((LinearLayout) rootView, btnClearInvalid, btnDelete,
          checkboxAll, dataRoot, rlBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
