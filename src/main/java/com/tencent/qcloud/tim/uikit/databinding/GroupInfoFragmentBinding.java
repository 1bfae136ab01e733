/*
 * Gives typed access to the group_info_fragment layout, a LinearLayout root that contains a
 * GroupInfoLayout. inflate creates the tree detached, optionally adds it to a parent, and
 * delegates to bind. bind finds the GroupInfoLayout by ID and returns the binding, or throws with
 * its resource name when absent.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoLayout;

public final class GroupInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GroupInfoLayout groupInfoLayout;

  private GroupInfoFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull GroupInfoLayout groupInfoLayout) {
    this.rootView = rootView;
    this.groupInfoLayout = groupInfoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind casts, instead of
    // the parent.
    View root = inflater.inflate(R.layout.group_info_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true causes NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupInfoFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.group_info_layout;
      GroupInfoLayout groupInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupInfoLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new GroupInfoFragmentBinding((LinearLayout) rootView, groupInfoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
