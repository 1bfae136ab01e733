/*
 * Binds a layout whose root is a SmartRefreshLayout wrapping a LoadingRecyclerView. inflate builds
 * the tree unattached, optionally adds it to the parent, and passes it to bind. bind casts the
 * root and then requires one child by ID, throwing with that child's resource name if it is
 * absent.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.LoadingRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLoadingRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final LoadingRecyclerView recyclerView;

  private FragmentLoadingRecyclerviewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout mSmartRefreshLayout,
      @NonNull LoadingRecyclerView recyclerView) {
    this.rootView = rootView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadingRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadingRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout's own root; any attaching happens
    // explicitly on the next lines.
    View root = inflater.inflate(R.layout.fragment_loading_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadingRecyclerviewBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup. A root of the wrong type therefore throws
    // ClassCastException before the missing-view check can run.
    SmartRefreshLayout mSmartRefreshLayout = (SmartRefreshLayout) rootView;

    int id;
    // id is set before the lookup so the code after this block can name the missing view. With one
    // required child, that name can only be recyclerView's.
    missingId: {
      id = R.id.recyclerView;
      LoadingRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentLoadingRecyclerviewBinding((SmartRefreshLayout) rootView,
          mSmartRefreshLayout, recyclerView);
    }
    // Reached only through the break. The message carries the package:type/name form of the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
