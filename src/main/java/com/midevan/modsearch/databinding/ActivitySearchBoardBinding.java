/*
 * Maps activity_search_board onto four typed views under a ConstraintLayout root. inflate creates
 * the tree, bind resolves the views by id, and only bind calls the constructor. Because bind
 * throws on the first id it cannot find, every field of a returned binding refers to a real view.
 */
package com.midevan.modsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.midevan.modcommon.widget.viewpager.ScrollViewPager;
import com.midevan.modsearch.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the views of activity_search_board: a ConstraintLayout root with ivTopBg, ivBack, indicator, viewPager.
 */
public final class ActivitySearchBoardBinding implements ViewBinding {
  /**
   * Returned by getRoot with its ConstraintLayout type kept, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ScrollViewPager viewPager;

  /**
   * Private. Its arguments come from bind's lookups, each of which has been checked for null.
   */
  private ActivitySearchBoardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTopBg, @NonNull ImageView ivBack, @NonNull MagicIndicator indicator, @NonNull ScrollViewPager viewPager) {
    this.rootView = rootView;
    this.ivTopBg = ivTopBg;
    this.ivBack = ivBack;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root is not attached anywhere.
   */
  @NonNull
  public static ActivitySearchBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind. The root is added to
    // parent below only on request.
    View root = inflater.inflate(R.layout.activity_search_board, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a ConstraintLayout root that has the four ids below it. The root itself is skipped
   * during lookup.
   */
  @NonNull
  public static ActivitySearchBoardBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early skips the return and goes to the exception, with id holding the id
    // that failed.
    missingId: {
      // iv_top_bg is checked first. So if both iv_top_bg and view_pager are missing, only
      // iv_top_bg appears in the message.
      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivitySearchBoardBinding((ConstraintLayout) rootView, ivTopBg, ivBack, indicator, viewPager);
    }
    // getResourceName turns the failed id into a package:id/entry name, for example one ending in
    // id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
