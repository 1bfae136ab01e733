/*
 * Wraps the layout_goods_evaluate layout: a ConstraintLayout root with a Group, two
 * ImageFilterViews, a BLFrameLayout, a ScaleRatingBar, two RecyclerViews and seven text views.
 * inflate creates the tree and passes its root to bind. bind uses the root itself as evaluateRoot
 * and resolves the other fourteen views by id. Every one of those views is required, and the first
 * missing one stops binding with an exception naming it. The instance just holds these references
 * for callers to fill.
 */
package com.midevan.modgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.DINBoldTextView;
import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modgoods.R;
import com.noober.background.view.BLFrameLayout;
import com.willy.ratingbar.ScaleRatingBar;

public final class LayoutGoodsEvaluateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the root cast in bind, so it is the same ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout evaluateRoot;

  /**
   * A ConstraintLayout Group draws nothing itself; its visibility and elevation are applied to the
   * views it references.
   */
  @NonNull
  public final Group groupUser;

  @NonNull
  public final ImageFilterView ivEvaluateAvatar;

  @NonNull
  public final ImageFilterView ivReplyAvatar;

  @NonNull
  public final BLFrameLayout layoutReply;

  @NonNull
  public final ScaleRatingBar ratingBar;

  /**
   * One of two RecyclerViews in this binding, both required; rvReplyImage is resolved separately
   * under its own id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvReplyImage;

  @NonNull
  public final TextView tvEvaluateContent;

  @NonNull
  public final DINBoldTextView tvEvaluateCount;

  @NonNull
  public final MediumTextView tvEvaluateTitle;

  @NonNull
  public final TextView tvEvaluateUserName;

  @NonNull
  public final TextView tvGoodRate;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final DINBoldTextView tvScore;

  /**
   * Arguments map one to one onto the fields. Since the constructor is private, bind is its only
   * caller here, which guarantees no field is null.
   */
  private LayoutGoodsEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout evaluateRoot, @NonNull Group groupUser,
      @NonNull ImageFilterView ivEvaluateAvatar, @NonNull ImageFilterView ivReplyAvatar,
      @NonNull BLFrameLayout layoutReply, @NonNull ScaleRatingBar ratingBar,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvReplyImage,
      @NonNull TextView tvEvaluateContent, @NonNull DINBoldTextView tvEvaluateCount,
      @NonNull MediumTextView tvEvaluateTitle, @NonNull TextView tvEvaluateUserName,
      @NonNull TextView tvGoodRate, @NonNull TextView tvReplyContent,
      @NonNull DINBoldTextView tvScore) {
    this.rootView = rootView;
    this.evaluateRoot = evaluateRoot;
    this.groupUser = groupUser;
    this.ivEvaluateAvatar = ivEvaluateAvatar;
    this.ivReplyAvatar = ivReplyAvatar;
    this.layoutReply = layoutReply;
    this.ratingBar = ratingBar;
    this.recyclerView = recyclerView;
    this.rvReplyImage = rvReplyImage;
    this.tvEvaluateContent = tvEvaluateContent;
    this.tvEvaluateCount = tvEvaluateCount;
    this.tvEvaluateTitle = tvEvaluateTitle;
    this.tvEvaluateUserName = tvEvaluateUserName;
    this.tvGoodRate = tvGoodRate;
    this.tvReplyContent = tvReplyContent;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the LayoutParams. Attaching is deferred to addView so that bind always
    // gets this layout's root.
    View root = inflater.inflate(R.layout.layout_goods_evaluate, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsEvaluateBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    // Fourteen lookups run in the order written. A miss breaks out with id set, and the exception
    // reports the earliest missing view in this sequence rather than its position in the layout.
    missingId: {
      // findChildViewById never matches the root itself, so the root is taken by cast. A root that
      // is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout evaluateRoot = (ConstraintLayout) rootView;

      id = R.id.group_user;
      Group groupUser = ViewBindings.findChildViewById(rootView, id);
      if (groupUser == null) {
        break missingId;
      }

      id = R.id.iv_evaluate_avatar;
      ImageFilterView ivEvaluateAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivEvaluateAvatar == null) {
        break missingId;
      }

      id = R.id.iv_reply_avatar;
      ImageFilterView ivReplyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyAvatar == null) {
        break missingId;
      }

      id = R.id.layout_reply;
      BLFrameLayout layoutReply = ViewBindings.findChildViewById(rootView, id);
      if (layoutReply == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The id here is recyclerView in camel case, unlike the snake_case ids around it; the lookup
      // uses it exactly as declared.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_reply_image;
      RecyclerView rvReplyImage = ViewBindings.findChildViewById(rootView, id);
      if (rvReplyImage == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_content;
      TextView tvEvaluateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateContent == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_count;
      DINBoldTextView tvEvaluateCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateCount == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_title;
      MediumTextView tvEvaluateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateTitle == null) {
        break missingId;
      }

      // If tv_evaluate_user_name and tv_score are both absent, the message names
      // tv_evaluate_user_name, because tv_score is never reached.
      id = R.id.tv_evaluate_user_name;
      TextView tvEvaluateUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateUserName == null) {
        break missingId;
      }

      id = R.id.tv_good_rate;
      TextView tvGoodRate = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodRate == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      TextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_score;
      DINBoldTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // rootView appears twice, as the private root and as evaluateRoot.
      return new LayoutGoodsEvaluateBinding((ConstraintLayout) rootView, evaluateRoot, groupUser,
          ivEvaluateAvatar, ivReplyAvatar, layoutReply, ratingBar, recyclerView, rvReplyImage,
          tvEvaluateContent, tvEvaluateCount, tvEvaluateTitle, tvEvaluateUserName, tvGoodRate,
          tvReplyContent, tvScore);
    }
    // Only reached via a break, so id is that of the missing view, shown in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
