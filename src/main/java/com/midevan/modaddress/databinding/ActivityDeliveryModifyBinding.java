/*
 * Gives typed access to the views of the activity_delivery_modify layout under a LinearLayout
 * root: a confirm TextView, an area LinearLayout, TextViews for choosing and showing the area, and
 * EditTexts held in tvNewAddress, tvNewMobile and tvNewPerson. inflate creates the layout
 * unattached, adds it only when asked, and hands it to bind. bind finds all seven ids in order
 * before building the binding, and throws a NullPointerException naming the first missing one.
 */
package com.midevan.modaddress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.midevan.modaddress.R;

public final class ActivityDeliveryModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout layoutArea;

  @NonNull
  public final TextView tvChooseArea;

  @NonNull
  public final EditText tvNewAddress;

  @NonNull
  public final TextView tvNewArea;

  @NonNull
  public final EditText tvNewMobile;

  @NonNull
  public final EditText tvNewPerson;

  /**
   * The constructor is private, so the fields are set only after bind has found all seven views.
   */
  private ActivityDeliveryModifyBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm, @NonNull LinearLayout layoutArea, @NonNull TextView tvChooseArea, @NonNull EditText tvNewAddress, @NonNull TextView tvNewArea, @NonNull EditText tvNewMobile, @NonNull EditText tvNewPerson) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.layoutArea = layoutArea;
    this.tvChooseArea = tvChooseArea;
    this.tvNewAddress = tvNewAddress;
    this.tvNewArea = tvNewArea;
    this.tvNewMobile = tvNewMobile;
    this.tvNewPerson = tvNewPerson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root; the parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_delivery_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryModifyBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id on the view that was not found, for the message after the block.
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.layoutArea;
      // A nested LinearLayout is found the same way as leaf views, since the search covers the
      // whole tree under the root.
      LinearLayout layoutArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutArea == null) {
        break missingId;
      }

      id = R.id.tvChooseArea;
      TextView tvChooseArea = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseArea == null) {
        break missingId;
      }

      id = R.id.tvNewAddress;
      EditText tvNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNewAddress == null) {
        break missingId;
      }

      id = R.id.tvNewArea;
      TextView tvNewArea = ViewBindings.findChildViewById(rootView, id);
      if (tvNewArea == null) {
        break missingId;
      }

      id = R.id.tvNewMobile;
      EditText tvNewMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMobile == null) {
        break missingId;
      }

      id = R.id.tvNewPerson;
      EditText tvNewPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPerson == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ActivityDeliveryModifyBinding((LinearLayout) rootView, btnConfirm, layoutArea, tvChooseArea, tvNewAddress, tvNewArea, tvNewMobile, tvNewPerson);
    }
    // The lookup stops at the first failure, so only one missing id is reported per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
