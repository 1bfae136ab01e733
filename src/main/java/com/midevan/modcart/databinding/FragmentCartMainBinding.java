/*
 * Binds the fragment_cart_main layout, a ConstraintLayout root, to seven fields: six child views
 * found by ID and the root itself. `inflate` builds the tree and routes the layout's own root
 * through `bind`. `bind` either returns a binding with every field non-null or throws a
 * NullPointerException naming the first absent ID.
 */
package com.midevan.modcart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.midevan.modcart.R;
import com.midevan.modcommon.widget.StatusBarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentCartMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Not looked up by ID: `bind` fills it with the root itself, so cartRoot and getRoot() return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout cartRoot;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final ViewPager viewPager;

  private FragmentCartMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout cartRoot, @NonNull LinearLayout llTitle,
      @NonNull MagicIndicator magicIndicator, @NonNull StatusBarView statusBarView,
      @NonNull TextView tvManage, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.cartRoot = cartRoot;
    this.llTitle = llTitle;
    this.magicIndicator = magicIndicator;
    this.statusBarView = statusBarView;
    this.tvManage = tvManage;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the result at the layout's own root; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_cart_main, parent, false);
    // Manual attach; a true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw below, with `id` still holding the ID that was being
    // looked up.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // No lookup or null check, because rootView itself is the view. `id` is left unchanged, so a
      // later failing lookup still reports its own ID. A root that is not a ConstraintLayout
      // throws ClassCastException here, before ll_title and the rest are checked.
      ConstraintLayout cartRoot = (ConstraintLayout) rootView;

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      TextView tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casts the same root again, so cartRoot and the stored root are one object.
      return new FragmentCartMainBinding((ConstraintLayout) rootView, back, cartRoot, llTitle,
          magicIndicator, statusBarView, tvManage, viewPager);
    }
    // Builds the exception text from the full resource name of the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
