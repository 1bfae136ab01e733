/*
 * Binds the layout_store_map resource, whose root is a LinearLayoutCompat, to eleven typed fields:
 * a ConstraintLayout Group, the map image, a comment ConstraintLayout and a set of text views for
 * address, area, travel times, rating, score and the empty-comment message. inflate creates the
 * tree and passes its root to bind. bind resolves each view by ID in declaration order and throws
 * on the first one absent, naming it, so a returned binding has no null fields. getRoot returns
 * the LinearLayoutCompat root.
 */
package com.midevan.modgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modgoods.R;

public final class LayoutStoreMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Group groupComment;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ConstraintLayout layoutComment;

  @NonNull
  public final MediumTextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCarTime;

  @NonNull
  public final TextView tvGoodRate;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvNoComment;

  @NonNull
  public final MediumTextView tvScore;

  @NonNull
  public final TextView tvWalkTime;

  /**
   * Private, so bind is the only path to an instance and every argument has already been checked
   * for null.
   */
  private LayoutStoreMapBinding(@NonNull LinearLayoutCompat rootView, @NonNull Group groupComment,
      @NonNull ImageView ivMap, @NonNull ConstraintLayout layoutComment,
      @NonNull MediumTextView tvAddress, @NonNull TextView tvArea, @NonNull TextView tvCarTime,
      @NonNull TextView tvGoodRate, @NonNull TextView tvMap, @NonNull TextView tvNoComment,
      @NonNull MediumTextView tvScore, @NonNull TextView tvWalkTime) {
    this.rootView = rootView;
    this.groupComment = groupComment;
    this.ivMap = ivMap;
    this.layoutComment = layoutComment;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvCarTime = tvCarTime;
    this.tvGoodRate = tvGoodRate;
    this.tvMap = tvMap;
    this.tvNoComment = tvNoComment;
    this.tvScore = tvScore;
    this.tvWalkTime = tvWalkTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout's own root; passing the parent still gives that root
    // layout params built from the parent.
    View root = inflater.inflate(R.layout.layout_store_map, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreMapBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID and is reported below.
    int id;
    missingId: {
      // A Group is itself a view with an ID, so it is found and checked like the others.
      id = R.id.group_comment;
      Group groupComment = ViewBindings.findChildViewById(rootView, id);
      if (groupComment == null) {
        break missingId;
      }

      id = R.id.iv_map;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      ConstraintLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.tv_address;
      MediumTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_car_time;
      TextView tvCarTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTime == null) {
        break missingId;
      }

      // R.id.tv_good_rate and R.id.tv_score are also looked up by other bindings; each lookup
      // searches only the given root, so views in other layouts do not interfere.
      id = R.id.tv_good_rate;
      TextView tvGoodRate = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodRate == null) {
        break missingId;
      }

      id = R.id.tv_map;
      TextView tvMap = ViewBindings.findChildViewById(rootView, id);
      if (tvMap == null) {
        break missingId;
      }

      id = R.id.tv_no_comment;
      TextView tvNoComment = ViewBindings.findChildViewById(rootView, id);
      if (tvNoComment == null) {
        break missingId;
      }

      id = R.id.tv_score;
      MediumTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_walk_time;
      TextView tvWalkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWalkTime == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast, matching the type returned by
      // getRoot.
      return new LayoutStoreMapBinding((LinearLayoutCompat) rootView, groupComment, ivMap,
          layoutComment, tvAddress, tvArea, tvCarTime, tvGoodRate, tvMap, tvNoComment, tvScore,
          tvWalkTime);
    }
    // Turns the integer ID left from the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
