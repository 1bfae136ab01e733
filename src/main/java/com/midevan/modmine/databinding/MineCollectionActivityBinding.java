/*
 * Provides typed access to five views of mine_collection_activity under its LinearLayout root: two
 * MediumTextView views, a CheckBox, a FrameLayout and a RelativeLayout. Both inflate overloads
 * finish in bind, which looks the views up in the order btn_clear_invalid, btn_delete,
 * checkbox_all, data_root, rl_bottom. It stops at the first gap with an exception naming that id.
 * A successful bind hands every view to the private constructor, so the public fields stay fixed
 * for the life of the object.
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

public final class MineCollectionActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView btnClearInvalid;

  @NonNull
  public final MediumTextView btnDelete;

  @NonNull
  public final CheckBox checkboxAll;

  /**
   * Only the FrameLayout itself is referenced; none of its children get a field.
   */
  @NonNull
  public final FrameLayout dataRoot;

  @NonNull
  public final RelativeLayout rlBottom;

  private MineCollectionActivityBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static MineCollectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCollectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent sizes the root for that container, while attachToRoot false keeps the return
    // value as the layout root that bind needs.
    View root = inflater.inflate(R.layout.mine_collection_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineCollectionActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. If both btn_delete and rl_bottom are missing, the message names
    // btn_delete, because the block is left at the first null.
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

      // Every lookup succeeded. The cast to LinearLayout depends on the layout's root element
      // being of that type.
      return new MineCollectionActivityBinding((LinearLayout) rootView, btnClearInvalid, btnDelete,
          checkboxAll, dataRoot, rlBottom);
    }
    // The resource name comes from the root's Resources, so it shows the full package:id/entry
    // form of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
