/*
 * Binds the pick-up screen layout, whose root is a LinearLayout holding a loading list and a
 * confirm text view. inflate loads the layout and passes it to bind, which looks up both children
 * and throws if either is absent, so a returned instance always has both fields set.
 */
package com.midevan.modorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.LoadingRecyclerView;
import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modorder.R;

public final class ActivityPickUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingRecyclerView recyclerView;

  @NonNull
  public final MediumTextView tvConfirm;

  private ActivityPickUpBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingRecyclerView recyclerView, @NonNull MediumTextView tvConfirm) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards keeps parent's layout parameters on root.
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_pick_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickUpBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    missingId: {
      // recyclerView is checked before tv_confirm, so when both are missing only recyclerView is
      // named in the exception.
      id = R.id.recyclerView;
      LoadingRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      MediumTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Casting assumes the layout's top view is a LinearLayout.
      return new ActivityPickUpBinding((LinearLayout) rootView, recyclerView, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
