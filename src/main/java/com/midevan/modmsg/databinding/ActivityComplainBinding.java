/*
 * Holds typed references to the views of the activity_complain layout: a back image, a commit
 * button, a reason flexbox, a status bar view and a picture RecyclerView. Callers get an instance
 * from inflate, which creates the layout and passes its root to bind, or by calling bind directly
 * on a root that is already inflated. bind looks up each child by id and fails at once if any is
 * absent, so every public field is non-null once construction succeeds.
 */
package com.midevan.modmsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.midevan.modcommon.widget.StatusBarView;
import com.midevan.modmsg.R;

public final class ActivityComplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final FlexboxLayout fblReason;

  @NonNull
  public final StatusBarView layoutBaseStatusBar;

  @NonNull
  public final RecyclerView rvPic;

  private ActivityComplainBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull Button btnCommit, @NonNull FlexboxLayout fblReason,
      @NonNull StatusBarView layoutBaseStatusBar, @NonNull RecyclerView rvPic) {
    this.rootView = rootView;
    this.back = back;
    this.btnCommit = btnCommit;
    this.fblReason = fblReason;
    this.layoutBaseStatusBar = layoutBaseStatusBar;
    this.rvPic = rvPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the returned view is the layout
    // root rather than the parent. The parent still supplies layout params, and the addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.activity_complain, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id at
    // the first missing view, and the message below names that view.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.fbl_reason;
      FlexboxLayout fblReason = ViewBindings.findChildViewById(rootView, id);
      if (fblReason == null) {
        break missingId;
      }

      id = R.id.layout_base_status_bar;
      StatusBarView layoutBaseStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBaseStatusBar == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type raises
      // ClassCastException.
      return new ActivityComplainBinding((LinearLayout) rootView, back, btnCommit, fblReason,
          layoutBaseStatusBar, rvPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
