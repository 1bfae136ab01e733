/*
 * Binds a labelled input row: a RelativeLayout root with a title text view, an EditText and a
 * divider view. The inflate overloads create the root and call bind. bind looks up each child by
 * ID and throws a NullPointerException naming the first absent one. Otherwise it returns a binding
 * whose fields all point into that root.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;

public final class LayoutCustomEdittextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Kept as a plain View because the lookup below asks for no narrower type.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvLeftTitle;

  private LayoutCustomEdittextBinding(@NonNull RelativeLayout rootView, @NonNull View dividerView,
      @NonNull EditText etContent, @NonNull TextView tvLeftTitle) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.etContent = etContent;
    this.tvLeftTitle = tvLeftTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent or attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching applies its layout params to the root. The addView
    // below does the attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_custom_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomEdittextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run dividerView, et_content, tv_left_title. id is set before each one so a break
      // leaves the failing ID for the error message.
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_left_title;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a root of another type throws
      // ClassCastException.
      return new LayoutCustomEdittextBinding((RelativeLayout) rootView, dividerView, etContent,
          tvLeftTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
