/*
 * Binds the mine_shop_attention_activity layout, a LinearLayout root, to its single
 * FragmentContainerView. inflate inflates the layout and calls bind. bind finds that one child by
 * id, or throws naming it.
 */
package com.midevan.modmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modmine.R;

public final class MineShopAttentionActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView container;

  private MineShopAttentionActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineShopAttentionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineShopAttentionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root itself, so bind always gets the layout's LinearLayout.
    View root = inflater.inflate(R.layout.mine_shop_attention_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineShopAttentionActivityBinding bind(@NonNull View rootView) {
    // Only one child is required, so a plain if replaces the labeled block used when several views
    // are checked.
    int id = R.id.container;
    FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
    // On success the root is cast to LinearLayout, which throws ClassCastException if the layout's
    // root is of another type.
    if (container != null) {
      return new MineShopAttentionActivityBinding((LinearLayout) rootView, container);
    }
    // Reached only when container is missing; its resource name, ending in id/container, makes up
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
