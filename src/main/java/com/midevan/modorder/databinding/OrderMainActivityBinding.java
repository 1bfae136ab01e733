/*
 * Connects the order main screen's layout to typed view references: the screen's layout is
 * inflated, or an existing view is taken, and then eight required child views are looked up by id.
 * The instance is built only when all eight are found, so every public field can be used without
 * null checks. The `inflate` overloads all lead to `bind`, which owns the lookup and the failure
 * path. If any view is absent, `bind` throws before an instance exists, so callers never see a
 * partly filled binding.
 */
package com.midevan.modorder.databinding;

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

import com.midevan.modcommon.widget.DINTextView;
import com.midevan.modcommon.widget.viewpager.ScrollViewPager;
import com.midevan.modorder.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Immutable holder whose fields are assigned once in the private constructor, so the references
 * stay fixed for the binding's lifetime.
 */
public final class OrderMainActivityBinding implements ViewBinding {
  /**
   * Same object that was passed to `bind`, exposed through `getRoot` for use as the activity
   * content view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnMessage;

  @NonNull
  public final TextView edSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout linear;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final DINTextView viewMessagePoint;

  @NonNull
  public final ScrollViewPager viewPager;

  /**
   * Private, so `bind` is the only way in and every argument has already passed its null check.
   */
  private OrderMainActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnMessage,
      @NonNull TextView edSearch, @NonNull ImageView ivBack, @NonNull ConstraintLayout linear,
      @NonNull LinearLayout linearSearch, @NonNull MagicIndicator magicIndicator,
      @NonNull DINTextView viewMessagePoint, @NonNull ScrollViewPager viewPager) {
    this.rootView = rootView;
    this.btnMessage = btnMessage;
    this.edSearch = edSearch;
    this.ivBack = ivBack;
    this.linear = linear;
    this.linearSearch = linearSearch;
    this.magicIndicator = magicIndicator;
    this.viewMessagePoint = viewMessagePoint;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached so `bind` can run before it joins the parent, while a
    // non-null parent still supplies layout params; attachToParent true therefore needs a non-null
    // parent for `addView`.
    View root = inflater.inflate(R.layout.order_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderMainActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a `break` it names exactly the view that
    // was not found.
    int id;
    // Each lookup breaks out of this labeled block on null; the `return` at its end is reached
    // only when all eight views were found in this order.
    missingId: {
      id = R.id.btn_message;
      ImageView btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.ed_search;
      TextView edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linear;
      ConstraintLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear_search;
      LinearLayout linearSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearSearch == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_message_point;
      DINTextView viewMessagePoint = ViewBindings.findChildViewById(rootView, id);
      if (viewMessagePoint == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must itself be a `LinearLayout`, or this cast throws `ClassCastException` even
      // though every child was found.
      return new OrderMainActivityBinding((LinearLayout) rootView, btnMessage, edSearch, ivBack,
          linear, linearSearch, magicIndicator, viewMessagePoint, viewPager);
    }
    // Turns the numeric id into its resource name. For example, if `ed_search` is absent,
    // `btn_message` passes, the id is left at `R.id.ed_search`, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
