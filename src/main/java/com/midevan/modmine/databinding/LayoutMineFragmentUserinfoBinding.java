/*
 * Holds typed references to the views of the layout_mine_fragment_userinfo layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout through one of the inflate overloads, which
 * both end in bind, or pass an already inflated root to bind directly. bind looks up each of the
 * twelve child views by id in a fixed order, stops at the first one that is absent and throws with
 * that id's resource name. Otherwise it passes all of them to the private constructor, so every
 * public field is set once and is non-null from then on.
 */
package com.midevan.modmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.DINBoldTextView;
import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modmine.R;

public final class LayoutMineFragmentUserinfoBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the supplied root to ConstraintLayout only after
   * every lookup succeeds, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three Layer fields are ConstraintLayout helper views that span a set of referenced views
   * rather than holding children of their own.
   */
  @NonNull
  public final Layer btnMineCollect;

  @NonNull
  public final Layer btnMineFollow;

  @NonNull
  public final Layer btnMineFootprint;

  /**
   * A Guideline is an invisible positioning anchor, but it is still a required lookup, so removing
   * it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final TextView mineCollectLabel;

  @NonNull
  public final DINBoldTextView mineCollectNumTv;

  @NonNull
  public final TextView mineFootprintLabel;

  @NonNull
  public final DINBoldTextView mineFootprintNumTv;

  @NonNull
  public final TextView mineStoreFollowLabel;

  @NonNull
  public final DINBoldTextView mineStoreFollowNumTv;

  @NonNull
  public final ImageFilterView userHeadIv;

  @NonNull
  public final MediumTextView userNameTv;

  /**
   * Private, so instances come only from bind, which has already checked every argument. The
   * constructor just stores the references.
   */
  private LayoutMineFragmentUserinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Layer btnMineCollect, @NonNull Layer btnMineFollow, @NonNull Layer btnMineFootprint,
      @NonNull Guideline endGuide, @NonNull TextView mineCollectLabel,
      @NonNull DINBoldTextView mineCollectNumTv, @NonNull TextView mineFootprintLabel,
      @NonNull DINBoldTextView mineFootprintNumTv, @NonNull TextView mineStoreFollowLabel,
      @NonNull DINBoldTextView mineStoreFollowNumTv, @NonNull ImageFilterView userHeadIv,
      @NonNull MediumTextView userNameTv) {
    this.rootView = rootView;
    this.btnMineCollect = btnMineCollect;
    this.btnMineFollow = btnMineFollow;
    this.btnMineFootprint = btnMineFootprint;
    this.endGuide = endGuide;
    this.mineCollectLabel = mineCollectLabel;
    this.mineCollectNumTv = mineCollectNumTv;
    this.mineFootprintLabel = mineFootprintLabel;
    this.mineFootprintNumTv = mineFootprintNumTv;
    this.mineStoreFollowLabel = mineStoreFollowLabel;
    this.mineStoreFollowNumTv = mineStoreFollowNumTv;
    this.userHeadIv = userHeadIv;
    this.userNameTv = userNameTv;
  }

  /**
   * Returns the same view that bind received, for example to pass to setContentView or to return
   * from onCreateView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutMineFragmentUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineFragmentUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for that container.
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.layout_mine_fragment_userinfo, parent, false);
    // Attaching needs a non-null parent: if attachToParent is true and parent is null, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in declaration order and reports only the first missing one, even when
   * several are absent.
   */
  @NonNull
  public static LayoutMineFragmentUserinfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before the lookup, so breaking out of this block leaves id naming the
    // view that was not found.
    missingId: {
      id = R.id.btn_mine_collect;
      Layer btnMineCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnMineCollect == null) {
        break missingId;
      }

      id = R.id.btn_mine_follow;
      Layer btnMineFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnMineFollow == null) {
        break missingId;
      }

      id = R.id.btn_mine_footprint;
      Layer btnMineFootprint = ViewBindings.findChildViewById(rootView, id);
      if (btnMineFootprint == null) {
        break missingId;
      }

      id = R.id.end_guide;
      Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      id = R.id.mine_collect_label;
      TextView mineCollectLabel = ViewBindings.findChildViewById(rootView, id);
      if (mineCollectLabel == null) {
        break missingId;
      }

      id = R.id.mine_collect_num_tv;
      DINBoldTextView mineCollectNumTv = ViewBindings.findChildViewById(rootView, id);
      if (mineCollectNumTv == null) {
        break missingId;
      }

      id = R.id.mine_footprint_label;
      TextView mineFootprintLabel = ViewBindings.findChildViewById(rootView, id);
      if (mineFootprintLabel == null) {
        break missingId;
      }

      id = R.id.mine_footprint_num_tv;
      DINBoldTextView mineFootprintNumTv = ViewBindings.findChildViewById(rootView, id);
      if (mineFootprintNumTv == null) {
        break missingId;
      }

      id = R.id.mine_store_follow_label;
      TextView mineStoreFollowLabel = ViewBindings.findChildViewById(rootView, id);
      if (mineStoreFollowLabel == null) {
        break missingId;
      }

      id = R.id.mine_store_follow_num_tv;
      DINBoldTextView mineStoreFollowNumTv = ViewBindings.findChildViewById(rootView, id);
      if (mineStoreFollowNumTv == null) {
        break missingId;
      }

      id = R.id.user_head_iv;
      ImageFilterView userHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (userHeadIv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      MediumTextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The cast assumes the layout's root
      // element is a ConstraintLayout.
      return new LayoutMineFragmentUserinfoBinding((ConstraintLayout) rootView, btnMineCollect,
          btnMineFollow, btnMineFootprint, endGuide, mineCollectLabel, mineCollectNumTv,
          mineFootprintLabel, mineFootprintNumTv, mineStoreFollowLabel, mineStoreFollowNumTv,
          userHeadIv, userNameTv);
    }
    // getResourceName yields package:type/entry. For example, a missing btn_mine_follow produces
    // "Missing required view with ID: <package>:id/btn_mine_follow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
