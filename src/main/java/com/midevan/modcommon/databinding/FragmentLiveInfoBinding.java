/*
 * Binds the live-info layout, whose root FrameLayout is the only exposed view. inflate builds the
 * tree unattached, optionally adds it to the parent, and hands it to bind. bind does no child
 * lookups, so it cannot raise a missing-view error; it only checks the root for null and casts it.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.modcommon.R;

public final class FragmentLiveInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout dataRoot;

  private FragmentLiveInfoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout dataRoot) {
    this.rootView = rootView;
    this.dataRoot = dataRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_live_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveInfoBinding bind(@NonNull View rootView) {
    // There is no child lookup here that would fail on a null root. Casting null succeeds in Java,
    // so without this check a null root would be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout dataRoot = (FrameLayout) rootView;

    return new FragmentLiveInfoBinding((FrameLayout) rootView, dataRoot);
  }
}
