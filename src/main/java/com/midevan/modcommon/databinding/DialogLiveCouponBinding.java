/*
 * Inflates or wraps the dialog_live_coupon layout and holds typed, final references to its root
 * LinearLayout, an included header and a LoadDataListView. Both inflate methods end in bind, and
 * bind can also be called on a view tree that already exists. bind looks up every required child
 * in a fixed order and throws on the first one it cannot find, so a binding that is returned
 * always has all of its fields set.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.LoadDataListView;

/**
 * 直播间优惠券弹窗布局 ViewBinding
 */
public final class DialogLiveCouponBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; typed as LinearLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a view itself but the binding of the included header, built by
   * LayoutDialogHeaderBinding.bind on the included root.
   */
  @NonNull
  public final LayoutDialogHeaderBinding layoutHeader;

  @NonNull
  public final LoadDataListView recyclerView;

  private DialogLiveCouponBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutDialogHeaderBinding layoutHeader,
      @NonNull LoadDataListView recyclerView) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so that the parent, if given, only supplies layout params; the
    // view is added below only when asked, and attachToParent true with a null parent fails in
    // addView with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_live_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveCouponBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the ID that failed and the
    // message can name it.
    missingId: {
      id = R.id.layout_header;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // The included header's root is bound by its own binding class, which checks that layout's
      // children in the same way.
      LayoutDialogHeaderBinding layoutHeaderBinding = LayoutDialogHeaderBinding.bind(layoutHeader);

      id = R.id.recyclerView;
      LoadDataListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new DialogLiveCouponBinding((LinearLayout) rootView, layoutHeaderBinding, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
