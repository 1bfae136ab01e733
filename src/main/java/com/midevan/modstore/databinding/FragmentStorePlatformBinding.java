/*
 * Wraps the store platform layout, whose root is a NestedScrollView holding one LinearLayout
 * container. inflate loads the layout and passes its root to bind. bind checks that the container
 * exists and then builds the binding.
 */
package com.midevan.modstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modstore.R;

public final class FragmentStorePlatformBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Private; bind calls it only after finding the container.
   */
  private FragmentStorePlatformBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStorePlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStorePlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters. Attaching happens afterwards through addView,
    // and only when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_store_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStorePlatformBinding bind(@NonNull View rootView) {
    // With a single child to look up, a direct throw takes the place of the labeled block used for
    // layouts with several views.
    int id = R.id.ll_container;
    LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
    if (llContainer == null) {
      throw new NullPointerException("Missing required view with ID: "
              .concat(rootView.getResources().getResourceName(id)));
    }

    // The root must be a NestedScrollView. Any other type throws ClassCastException at this cast.
    return new FragmentStorePlatformBinding((NestedScrollView) rootView, llContainer);
  }
}
