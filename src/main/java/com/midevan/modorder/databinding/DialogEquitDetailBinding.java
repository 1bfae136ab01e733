/*
 * Binds the dialog_equit_detail layout, a LinearLayout root holding four text views and an
 * included header. bind finds each child by id in turn. The header is found as a plain View,
 * wrapped in its own binding and exposed through the header field instead of the raw view. Any
 * missing child stops binding with an exception naming that child's id.
 */
package com.midevan.modorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.databinding.LayoutDialogBottomHeaderBinding;
import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modorder.R;

public final class DialogEquitDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutDialogBottomHeaderBinding header;

  @NonNull
  public final MediumTextView tvCardName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final MediumTextView tvTitle;

  private DialogEquitDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutDialogBottomHeaderBinding header, @NonNull MediumTextView tvCardName,
      @NonNull TextView tvCount, @NonNull TextView tvPower, @NonNull MediumTextView tvTitle) {
    this.rootView = rootView;
    this.header = header;
    this.tvCardName = tvCardName;
    this.tvCount = tvCount;
    this.tvPower = tvPower;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEquitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEquitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_equit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEquitDetailBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.header;
      // The header is typed View here because its field holds a binding object, not the view
      // itself.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested binding is created right after its view is found, so it runs before
      // tv_card_name and the remaining text views are looked up.
      LayoutDialogBottomHeaderBinding headerBinding = LayoutDialogBottomHeaderBinding.bind(header);

      id = R.id.tv_card_name;
      MediumTextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      // tv_title is the last lookup, so reaching the constructor means all five ids resolved.
      id = R.id.tv_title;
      MediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogEquitDetailBinding((LinearLayout) rootView, headerBinding, tvCardName,
          tvCount, tvPower, tvTitle);
    }
    // getResourceName turns the stored int into a name of the form package:id/entry, so the
    // exception names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
