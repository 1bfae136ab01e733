/*
 * Binds the live_nick_name_dialog layout: a LinearLayout root holding a cancel TextView, a
 * RecyclerView and a title TextView. Besides the private rootView_ returned by getRoot, the public
 * rootView field refers to the same LinearLayout object, because bind passes the cast root for
 * both. Both inflate overloads inflate the layout, optionally attach it, and call bind. bind
 * throws on the first id it cannot find, in the order btn_cancel, recyclerView, txtTitle.
 */
package com.midevan.modlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modlive.R;

public final class LiveNickNameDialogBinding implements ViewBinding {
  /**
   * This is the object getRoot returns; it is the same instance as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This holds the root LinearLayout itself, not a child found by id, so changes made through it
   * apply to getRoot() too.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtTitle;

  private LiveNickNameDialogBinding(@NonNull LinearLayout rootView_, @NonNull TextView btnCancel,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rootView,
      @NonNull TextView txtTitle) {
    this.rootView_ = rootView_;
    this.btnCancel = btnCancel;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LiveNickNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveNickNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without attaching the view; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.live_nick_name_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveNickNameDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only after btn_cancel and recyclerView are found, so a missing id among
      // those two is reported before a wrong root type raises ClassCastException.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The first argument and rootView_ are the same object, so the two root fields end up equal.
      return new LiveNickNameDialogBinding((LinearLayout) rootView, btnCancel, recyclerView,
          rootView_, txtTitle);
    }
    // For example, when recyclerView and txtTitle are both missing, recyclerView is checked first
    // and it alone is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
