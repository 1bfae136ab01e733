/*
 * Binds the mine_destroy_user_activity layout, whose root is an appcompat LinearLayoutCompat, to a
 * TextView with id btn_destroy_phone and a CheckBox with id checkbox. The tree is inflated
 * unattached, optionally added to a parent, then searched for both ids. After that the private
 * constructor stores them.
 */
package com.midevan.modmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modmine.R;

public final class MineDestroyUserActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Shares the id btn_destroy_phone with the LeftToRightLayout in the account layout but is typed
   * as TextView here. Each lookup is scoped to the root passed to bind, so the shared id does not
   * clash.
   */
  @NonNull
  public final TextView btnDestroyPhone;

  @NonNull
  public final CheckBox checkbox;

  private MineDestroyUserActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnDestroyPhone, @NonNull CheckBox checkbox) {
    this.rootView = rootView;
    this.btnDestroyPhone = btnDestroyPhone;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Declared with the narrower LinearLayoutCompat return type, so callers get LinearLayoutCompat
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static MineDestroyUserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDestroyUserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root, not the parent.
    View root = inflater.inflate(R.layout.mine_destroy_user_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDestroyUserActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // btn_destroy_phone is checked before checkbox. If only checkbox is missing, the first lookup
    // passes and the message ends in id/checkbox.
    missingId: {
      id = R.id.btn_destroy_phone;
      TextView btnDestroyPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnDestroyPhone == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayoutCompat.
      return new MineDestroyUserActivityBinding((LinearLayoutCompat) rootView, btnDestroyPhone,
          checkbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
