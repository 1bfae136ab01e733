/*
 * Binds the activity_live_audience_finish layout: a LinearLayout root holding one required
 * TextView with id btn_finish. Both inflate overloads end in bind, which looks the button up once
 * and keeps it as a field, so callers read it directly instead of searching the view tree again.
 */
package com.midevan.modlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.modlive.R;

/** Binding for activity_live_audience_finish. */
public final class ActivityLiveAudienceFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFinish;

  private ActivityLiveAudienceFinishBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFinish) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveAudienceFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveAudienceFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand afterwards, so bind always gets
    // this layout's own root rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_live_audience_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveAudienceFinishBinding bind(@NonNull View rootView) {
    TextView btnFinish = rootView.findViewById(R.id.btn_finish);
    // A missing id fails here, at bind time, with its resource name in the message.
    if (btnFinish == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_finish));
    }
    return new ActivityLiveAudienceFinishBinding((LinearLayout) rootView, btnFinish);
  }
}
