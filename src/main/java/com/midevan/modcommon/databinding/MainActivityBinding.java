/*
 * Wraps the main_activity layout, whose root view is itself a MainPageView, so the same object is
 * exposed both through getRoot and as mainPageView. The inflate overloads inflate the layout and
 * hand it to bind, which makes no child lookups and only checks the root for null and casts it.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.MainPageView;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final MainPageView rootView;

  @NonNull
  public final MainPageView mainPageView;

  private MainActivityBinding(@NonNull MainPageView rootView, @NonNull MainPageView mainPageView) {
    this.rootView = rootView;
    this.mainPageView = mainPageView;
  }

  @Override
  @NonNull
  public MainPageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Enforces the non-null contract at runtime and names the argument in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID lookup is made: the root itself serves as mainPageView, and a root of any other type
    // fails this cast with a ClassCastException.
    MainPageView mainPageView = (MainPageView) rootView;

    return new MainActivityBinding((MainPageView) rootView, mainPageView);
  }
}
