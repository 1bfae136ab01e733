/*
 * Binds the guest-info layout, whose LinearLayoutCompat root also serves as llCheckInPersonInfo.
 * inflate expands the layout and passes it to bind. bind checks four TextView children in order
 * and throws, naming the first missing id, before the private constructor can run.
 */
package com.midevan.modorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modorder.R;

public final class LayoutOrderGuestInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llCheckInPersonInfo;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStayInfo;

  @NonNull
  public final TextView tvStayNum;

  private LayoutOrderGuestInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llCheckInPersonInfo, @NonNull TextView tvPersonName,
      @NonNull TextView tvPhone, @NonNull TextView tvStayInfo, @NonNull TextView tvStayNum) {
    this.rootView = rootView;
    this.llCheckInPersonInfo = llCheckInPersonInfo;
    this.tvPersonName = tvPersonName;
    this.tvPhone = tvPhone;
    this.tvStayInfo = tvStayInfo;
    this.tvStayNum = tvStayNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderGuestInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not applied, and the caller must set
    // LayoutParams when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderGuestInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams. Attachment happens through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_order_guest_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderGuestInfoBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child so that its id can be reported.
    int id;
    missingId: {
      // The root itself is this view, so it is taken by a cast rather than a lookup. A root of
      // another type throws ClassCastException before any child is checked.
      LinearLayoutCompat llCheckInPersonInfo = (LinearLayoutCompat) rootView;

      // For example, if tv_person_name and tv_phone exist but tv_stay_info does not, id ends as
      // R.id.tv_stay_info and tv_stay_num is never checked.
      id = R.id.tv_person_name;
      TextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_stay_info;
      TextView tvStayInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStayInfo == null) {
        break missingId;
      }

      id = R.id.tv_stay_num;
      TextView tvStayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStayNum == null) {
        break missingId;
      }

      return new LayoutOrderGuestInfoBinding((LinearLayoutCompat) rootView, llCheckInPersonInfo,
          tvPersonName, tvPhone, tvStayInfo, tvStayNum);
    }
    // id still holds the last value assigned before the break, which is the child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
