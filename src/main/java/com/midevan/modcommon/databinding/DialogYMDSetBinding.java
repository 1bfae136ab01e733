/*
 * Binds the dialog_y_m_d_set layout, which holds six WheelView fields named year, month, day,
 * hour, min and second, a cancel image, title and confirm texts, and an inner timepicker
 * LinearLayout. bind resolves ten children by id in a fixed order and throws a
 * NullPointerException naming the first missing id. inflate only creates the tree and defers to
 * bind. The root LinearLayout is reachable through both getRoot and llContainer.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.MediumTextView;

public final class DialogYMDSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final ImageView imaCancel;

  /**
   * Not found by id. bind stores the root view here, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  /**
   * A LinearLayout found by the id timepicker inside the root. It is distinct from llContainer,
   * which is the root itself.
   */
  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final MediumTextView tvConfirm;

  @NonNull
  public final MediumTextView tvTitle;

  @NonNull
  public final WheelView year;

  private DialogYMDSetBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull ImageView imaCancel, @NonNull LinearLayout llContainer,
      @NonNull WheelView min, @NonNull WheelView month, @NonNull WheelView second,
      @NonNull LinearLayout timepicker, @NonNull MediumTextView tvConfirm,
      @NonNull MediumTextView tvTitle, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.imaCancel = imaCancel;
    this.llContainer = llContainer;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYMDSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYMDSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually after inflating. A null parent with attachToParent true throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.dialog_y_m_d_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYMDSetBinding bind(@NonNull View rootView) {
    // Updated before every lookup. When control breaks out of the labelled block, it names the
    // view that was not found.
    int id;
    missingId: {
      // The lookup order is day, hour, ima_cancel, min, month, second, timepicker, tv_confirm,
      // tv_title, year. The first absent one is the one reported.
      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.ima_cancel;
      ImageView imaCancel = ViewBindings.findChildViewById(rootView, id);
      if (imaCancel == null) {
        break missingId;
      }

      // Taken by casting the root, not by lookup, between ima_cancel and min. A root that is not a
      // LinearLayout throws ClassCastException here, before min and the later ids are checked.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      // The assignment is an unchecked generic cast, so tv_confirm and tv_title must be
      // MediumTextView in the layout, or a ClassCastException follows.
      MediumTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The root is cast again and passed as both rootView and llContainer.
      return new DialogYMDSetBinding((LinearLayout) rootView, day, hour, imaCancel, llContainer, min,
          month, second, timepicker, tvConfirm, tvTitle, year);
    }
    // Converts the failed id to its package:type/entry resource name so that the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
