/*
 * Binding for a search result row whose layout is just one TextView. The root and searchResultTv
 * are the same view object, and no child lookup happens.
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

public final class ItemSearchLocationResultBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView searchResultTv;

  private ItemSearchLocationResultBinding(@NonNull TextView rootView,
      @NonNull TextView searchResultTv) {
    this.rootView = rootView;
    this.searchResultTv = searchResultTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchLocationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchLocationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the caller must pass a non-null parent, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.item_search_location_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchLocationResultBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only null guard; a null root fails here
    // with the message rootView instead of in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The view is cast rather than searched for by id, because the root itself is the result text
    // view; a layout whose root is not a TextView throws ClassCastException.
    TextView searchResultTv = (TextView) rootView;

    return new ItemSearchLocationResultBinding((TextView) rootView, searchResultTv);
  }
}
