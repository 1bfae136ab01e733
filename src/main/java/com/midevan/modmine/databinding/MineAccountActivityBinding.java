/*
 * Wraps the mine_account_activity layout, whose LinearLayout root must contain a view with id
 * btn_destroy_phone. inflate builds the tree and calls bind. bind finds that view and passes it
 * with the root to the private constructor, or throws NullPointerException naming the id when it
 * is absent.
 */
package com.midevan.modmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.LeftToRightLayout;
import com.midevan.modmine.R;

public final class MineAccountActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child view held; any other views in the layout are reachable only through getRoot.
   */
  @NonNull
  public final LeftToRightLayout btnDestroyPhone;

  private MineAccountActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LeftToRightLayout btnDestroyPhone) {
    this.rootView = rootView;
    this.btnDestroyPhone = btnDestroyPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_account_activity, parent, false);
    // addView runs only on request, and then parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAccountActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_destroy_phone;
      LeftToRightLayout btnDestroyPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnDestroyPhone == null) {
        break missingId;
      }

      return new MineAccountActivityBinding((LinearLayout) rootView, btnDestroyPhone);
    }
    // Only one id is ever assigned above, so a failure here always names btn_destroy_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
