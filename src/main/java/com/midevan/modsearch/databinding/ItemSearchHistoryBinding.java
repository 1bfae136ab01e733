/*
 * Wraps a search history item whose layout root is itself the TextView for the search key, so one
 * view is held under two names. inflate builds the layout, and bind casts the root without looking
 * up any child.
 */
package com.midevan.modsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.modsearch.R;

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView searchKeyTv;

  private ItemSearchHistoryBinding(@NonNull TextView rootView, @NonNull TextView searchKeyTv) {
    this.rootView = rootView;
    this.searchKeyTv = searchKeyTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    // Checked by hand because there is no child lookup here to report a missing view; a null root
    // fails at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast needs the root to be a TextView; searchKeyTv and rootView end up as the same
    // object.
    TextView searchKeyTv = (TextView) rootView;

    return new ItemSearchHistoryBinding((TextView) rootView, searchKeyTv);
  }
}
