/*
 * Binds the dialog_citizencard_pay layout, whose single view is a FragmentContainerView serving
 * both as root and as flContainer. bind does no child lookup; it only checks for null and casts.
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

public final class DialogCitizencardPayBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView flContainer;

  private DialogCitizencardPayBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCitizencardPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCitizencardPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_citizencard_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCitizencardPayBinding bind(@NonNull View rootView) {
    // The only failure reported here is a null root, with the message rootView. A non-null root of
    // another type fails in the cast instead, with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flContainer and rootView are the same object, so getRoot() and flContainer can be used
    // interchangeably.
    FragmentContainerView flContainer = (FragmentContainerView) rootView;

    return new DialogCitizencardPayBinding((FragmentContainerView) rootView, flContainer);
  }
}
