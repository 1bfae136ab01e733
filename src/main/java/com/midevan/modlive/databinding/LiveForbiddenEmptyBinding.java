/*
 * Wraps the live_forbidden_empty layout, whose root is a single TextView, so the binding holds
 * that root and nothing else. Both inflate overloads inflate the layout, optionally attach it, and
 * pass it to bind, which checks for null and casts.
 */
package com.midevan.modlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.modlive.R;

public final class LiveForbiddenEmptyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LiveForbiddenEmptyBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveForbiddenEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveForbiddenEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because the view is attached by hand below;
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.live_forbidden_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveForbiddenEmptyBinding bind(@NonNull View rootView) {
    // The explicit check turns a null root into a NullPointerException with the message
    // "rootView". A root that is not a TextView fails at the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LiveForbiddenEmptyBinding((TextView) rootView);
  }
}
