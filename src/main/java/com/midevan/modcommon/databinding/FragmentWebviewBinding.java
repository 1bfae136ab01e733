/*
 * Binds the web page layout, whose root is a StatusLayout containing a SmartRefreshLayout, a
 * StatusBarView and a LinearLayout. inflate builds the tree unattached, optionally adds it to the
 * parent, and passes it to bind. bind resolves the three children by ID, treats the root itself as
 * statusLayout, and throws with the resource name of the first child it cannot find.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.StatusBarView;
import com.lorneza.library.statuslayout.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final StatusLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final LinearLayout webRoot;

  private FragmentWebviewBinding(@NonNull StatusLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StatusBarView statusBar,
      @NonNull StatusLayout statusLayout, @NonNull LinearLayout webRoot) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.statusBar = statusBar;
    this.statusLayout = statusLayout;
    this.webRoot = webRoot;
  }

  @Override
  @NonNull
  public StatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the StatusLayout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource IDs use snake_case names, such as refresh_layout, while the fields are
      // camelCase. An error message therefore shows the snake_case name.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The root is cast here, after refresh_layout and status_bar are found but before web_root
      // is checked. A wrong root type surfaces as ClassCastException only if the first two lookups
      // succeed.
      StatusLayout statusLayout = (StatusLayout) rootView;

      id = R.id.web_root;
      LinearLayout webRoot = ViewBindings.findChildViewById(rootView, id);
      if (webRoot == null) {
        break missingId;
      }

      return new FragmentWebviewBinding((StatusLayout) rootView, refreshLayout, statusBar,
          statusLayout, webRoot);
    }
    // Reached only through a break, with id set to the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
