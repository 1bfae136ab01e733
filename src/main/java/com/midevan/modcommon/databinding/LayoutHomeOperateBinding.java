/*
 * Binds the home operate layout: a RoundConstraintLayout root with an ImageView, an
 * OperateImageViewSwitcher and two ViewStub placeholders. inflate creates the view tree and
 * delegates to bind. bind resolves the four children in a fixed order and throws on the first
 * missing one, naming its resource. The stubs are captured as stubs, and expanding them is left to
 * whoever holds the binding.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.RoundConstraintLayout;
import com.midevan.modcommon.widget.home.OperateImageViewSwitcher;

public final class LayoutHomeOperateBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView adIv;

  /**
   * A ViewStub replaces itself in the hierarchy when inflated, so this field keeps the stub
   * object. The expanded content comes from the stub's own inflate() result.
   */
  @NonNull
  public final ViewStub flashSaleViewStud;

  @NonNull
  public final OperateImageViewSwitcher goodsSwitcher;

  @NonNull
  public final ViewStub titleStud;

  private LayoutHomeOperateBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView adIv, @NonNull ViewStub flashSaleViewStud,
      @NonNull OperateImageViewSwitcher goodsSwitcher, @NonNull ViewStub titleStud) {
    this.rootView = rootView;
    this.adIv = adIv;
    this.flashSaleViewStud = flashSaleViewStud;
    this.goodsSwitcher = goodsSwitcher;
    this.titleStud = titleStud;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the addView below does, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeOperateBinding bind(@NonNull View rootView) {
    // Any missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Lookup order fixes what gets reported. With adIv found and flash_sale_view_stud absent,
      // the exception names flash_sale_view_stud, and the later two ids are never checked.
      id = R.id.adIv;
      ImageView adIv = ViewBindings.findChildViewById(rootView, id);
      if (adIv == null) {
        break missingId;
      }

      id = R.id.flash_sale_view_stud;
      ViewStub flashSaleViewStud = ViewBindings.findChildViewById(rootView, id);
      if (flashSaleViewStud == null) {
        break missingId;
      }

      id = R.id.goods_switcher;
      // The generic result is cast at this assignment. A view with this id but a different class
      // fails with ClassCastException here, not with the missing-view message.
      OperateImageViewSwitcher goodsSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (goodsSwitcher == null) {
        break missingId;
      }

      id = R.id.title_stud;
      ViewStub titleStud = ViewBindings.findChildViewById(rootView, id);
      if (titleStud == null) {
        break missingId;
      }

      // The root must be a RoundConstraintLayout, or this cast throws ClassCastException.
      return new LayoutHomeOperateBinding((RoundConstraintLayout) rootView, adIv,
          flashSaleViewStud, goodsSwitcher, titleStud);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
