/*
 * Binds the item_interest_label_set layout, whose whole content is one TextView used as a tag
 * label. inflate builds it and passes it to bind. bind needs no id lookup, because the root itself
 * is the only view.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.modcommon.R;

public final class ItemInterestLabelSetBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView; the layout's root is the tag view.
   */
  @NonNull
  public final TextView tagTv;

  private ItemInterestLabelSetBinding(@NonNull TextView rootView, @NonNull TextView tagTv) {
    this.rootView = rootView;
    this.tagTv = tagTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterestLabelSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterestLabelSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the TextView layout params from that container. Attaching is done
    // separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_interest_label_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestLabelSetBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding whose
    // fields are null despite their annotations.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView. Both fields end up pointing at this
    // one view.
    TextView tagTv = (TextView) rootView;

    return new ItemInterestLabelSetBinding((TextView) rootView, tagTv);
  }
}
