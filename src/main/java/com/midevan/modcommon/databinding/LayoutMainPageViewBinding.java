/*
 * Binds layout_main_page_view: a ConstraintLayout root holding a background ImageView, a
 * FrameLayout, a tab RecyclerView and a ViewPager2. Either inflate path ends in bind, which looks
 * up the four children in field order. The first null lookup skips the return and drops to the
 * throw, with id naming that child. A binding that is returned always has all four fields
 * non-null.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.midevan.modcommon.R;

public final class LayoutMainPageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final RecyclerView tabRv;

  @NonNull
  public final ViewPager2 viewPager;

  private LayoutMainPageViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgIv,
      @NonNull FrameLayout bottomFrame, @NonNull RecyclerView tabRv,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.bottomFrame = bottomFrame;
    this.tabRv = tabRv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainPageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree, so the caller adds getRoot() to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainPageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only, so the returned root is always the layout's own
    // ConstraintLayout. The addView below throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.layout_main_page_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainPageViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.bottom_frame;
      FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      id = R.id.tab_rv;
      RecyclerView tabRv = ViewBindings.findChildViewById(rootView, id);
      if (tabRv == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The ViewPager2 type must match the layout's view class, or the assignment throws
      // ClassCastException.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new LayoutMainPageViewBinding((ConstraintLayout) rootView, bgIv, bottomFrame, tabRv,
          viewPager);
    }
    // Reached only through a break, so id always holds the ID of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
