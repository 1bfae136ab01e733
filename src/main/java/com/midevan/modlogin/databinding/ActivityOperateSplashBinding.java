/*
 * View binding for the splash layout. inflate builds the layout tree and passes its root to bind,
 * which looks up each required child by id and wraps the children together with the root. The
 * first id not found ends the lookup and is reported by resource name in a NullPointerException. A
 * layout that lacks either view therefore fails at binding time, not later when the view is used.
 */
package com.midevan.modlogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modlogin.R;

/**
 * Binds the activity_operate_splash layout: the ad image and the skip counter over it.
 */
public final class ActivityOperateSplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView adIv;

  @NonNull
  public final TextView timeCounterTv;

  private ActivityOperateSplashBinding(@NonNull FrameLayout rootView, @NonNull ImageView adIv, @NonNull TextView timeCounterTv) {
    this.rootView = rootView;
    this.adIv = adIv;
    this.timeCounterTv = timeCounterTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOperateSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperateSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the parent only supplies layout params; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_operate_splash, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperateSplashBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any failed lookup breaks out while id still holds the id that failed, and
    // that id is used for the message below.
    missingId: {
      id = R.id.ad_iv;
      ImageView adIv = ViewBindings.findChildViewById(rootView, id);
      if (adIv == null) {
        break missingId;
      }

      id = R.id.time_counter_tv;
      TextView timeCounterTv = ViewBindings.findChildViewById(rootView, id);
      if (timeCounterTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root throws
      // ClassCastException here.
      return new ActivityOperateSplashBinding((FrameLayout) rootView, adIv, timeCounterTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
