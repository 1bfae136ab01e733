/*
 * Binds the room selection dialog under a LinearLayout root: a close icon, two SelectNumView
 * counters for rooms and people, and reset and confirm text buttons. Callers either inflate the
 * layout, which hands its root to bind, or bind a view already inflated. Both routes return only
 * when all five views are found, so the fields need no null checks.
 */
package com.midevan.modstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.midevan.modcommon.widget.SelectNumView;
import com.midevan.modstore.R;

public final class DialogSelectRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final SelectNumView roomNumView;

  @NonNull
  public final SelectNumView peopleNumView;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView btnConfirm;

  private DialogSelectRoomBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose, @NonNull SelectNumView roomNumView, @NonNull SelectNumView peopleNumView, @NonNull TextView btnReset, @NonNull TextView btnConfirm) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.roomNumView = roomNumView;
    this.peopleNumView = peopleNumView;
    this.btnReset = btnReset;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the result as the dialog's own root. Attaching is done by hand
    // afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectRoomBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so on a break it still holds the ID that returned
    // null. getResourceName then turns that ID into a readable name for the exception.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.room_num_view;
      SelectNumView roomNumView = ViewBindings.findChildViewById(rootView, id);
      if (roomNumView == null) {
        break missingId;
      }

      id = R.id.people_num_view;
      SelectNumView peopleNumView = ViewBindings.findChildViewById(rootView, id);
      if (peopleNumView == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Reached only after all five checks pass. The root must be a LinearLayout, or the cast
      // throws.
      return new DialogSelectRoomBinding((LinearLayout) rootView, btnClose, roomNumView, peopleNumView, btnReset, btnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
