/*
 * Binds the payment choice screen, whose layout consists of a single fragment container that
 * serves as both the root and the only exposed view. Unlike the other bindings, it does no child
 * lookup, so `bind` can fail only on a null or wrongly typed root.
 */
package com.midevan.modorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.midevan.modorder.R;

public final class PayChooseActivityBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView payContainer;

  private PayChooseActivityBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView payContainer) {
    this.rootView = rootView;
    this.payContainer = payContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PayChooseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayChooseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_choose_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayChooseActivityBinding bind(@NonNull View rootView) {
    // Explicit guard, because without a child lookup nothing else would reject a null root before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so `payContainer` and `getRoot()` return the same object;
    // hosting code can place fragments in either.
    FragmentContainerView payContainer = (FragmentContainerView) rootView;

    // A root that is not a `FragmentContainerView` throws `ClassCastException` here.
    return new PayChooseActivityBinding((FragmentContainerView) rootView, payContainer);
  }
}
