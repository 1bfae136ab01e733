/*
 * Inflates or wraps the dialog_map_select layout and exposes three TextView children and one
 * MediumTextView under a LinearLayout root. The inflate overloads create the view tree and
 * delegate to bind. bind checks the children in a fixed order and throws on the first one that is
 * absent, naming its resource ID.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.MediumTextView;

/**
 * 地图选择弹窗布局 ViewBinding
 */
public final class DialogMapSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three TextView fields share one type and are told apart only by their layout IDs; bind
   * fills each one from the ID of the same name.
   */
  @NonNull
  public final TextView baidu;

  @NonNull
  public final TextView gaode;

  @NonNull
  public final TextView tencent;

  @NonNull
  public final MediumTextView tvCancel;

  private DialogMapSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView baidu,
      @NonNull TextView gaode, @NonNull TextView tencent, @NonNull MediumTextView tvCancel) {
    this.rootView = rootView;
    this.baidu = baidu;
    this.gaode = gaode;
    this.tencent = tencent;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params on the XML root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens only in the branch below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_map_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapSelectBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that the code after the block can report which view was
    // missing; with gaode and tv_cancel both absent, only gaode is named.
    missingId: {
      id = R.id.baidu;
      TextView baidu = ViewBindings.findChildViewById(rootView, id);
      if (baidu == null) {
        break missingId;
      }

      id = R.id.gaode;
      TextView gaode = ViewBindings.findChildViewById(rootView, id);
      if (gaode == null) {
        break missingId;
      }

      id = R.id.tencent;
      TextView tencent = ViewBindings.findChildViewById(rootView, id);
      if (tencent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      MediumTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only when all four lookups return a view; the root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new DialogMapSelectBinding((LinearLayout) rootView, baidu, gaode, tencent, tvCancel);
    }
    // getResourceName resolves the failed ID to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
