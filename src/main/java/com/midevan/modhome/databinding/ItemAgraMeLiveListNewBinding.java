/*
 * Binds the item_agra_me_live_list_new layout, whose root view is a LiveListView. Bind searches
 * for no children. It checks the argument for null, casts it, and stores the same object as both
 * rootView and liveView, so getRoot and liveView return one instance.
 */
package com.midevan.modhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.modhome.R;
import com.midevan.modhome.widget.LiveListView;

public final class ItemAgraMeLiveListNewBinding implements ViewBinding {
  @NonNull
  private final LiveListView rootView;

  @NonNull
  public final LiveListView liveView;

  private ItemAgraMeLiveListNewBinding(@NonNull LiveListView rootView,
      @NonNull LiveListView liveView) {
    this.rootView = rootView;
    this.liveView = liveView;
  }

  @Override
  @NonNull
  public LiveListView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgraMeLiveListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgraMeLiveListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_agra_me_live_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgraMeLiveListNewBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only validation bind does. A null view throws
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // liveView is the root itself. If the root is not a LiveListView, this cast throws
    // ClassCastException.
    LiveListView liveView = (LiveListView) rootView;

    return new ItemAgraMeLiveListNewBinding((LiveListView) rootView, liveView);
  }
}
