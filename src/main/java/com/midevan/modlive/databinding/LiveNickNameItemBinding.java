/*
 * Binds the live_nick_name_item layout, a RelativeLayout root with two TextViews exposed as
 * txtNickName and txtStatus. Both inflate overloads inflate the layout, optionally add it to the
 * parent, and then call bind. bind looks up both children by id and throws on the first one
 * missing, so a returned instance always has both.
 */
package com.midevan.modlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modlive.R;

public final class LiveNickNameItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtNickName;

  @NonNull
  public final TextView txtStatus;

  private LiveNickNameItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtNickName,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.txtNickName = txtNickName;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveNickNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveNickNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false applies the parent's layout params to the root
    // without attaching it. Attaching happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.live_nick_name_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveNickNameItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // txtNickName is looked up before txtStatus, and id holds the one being looked up, so if both
    // are absent the exception names txtNickName.
    missingId: {
      id = R.id.txtNickName;
      TextView txtNickName = ViewBindings.findChildViewById(rootView, id);
      if (txtNickName == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here, after
      // both children were found.
      return new LiveNickNameItemBinding((RelativeLayout) rootView, txtNickName, txtStatus);
    }
    // Converts the id into its resource name so the message shows a readable name instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
