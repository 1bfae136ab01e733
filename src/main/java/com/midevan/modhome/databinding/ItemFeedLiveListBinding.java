/*
 * Binds the item_feed_live_list layout, whose root is a RoundConstraintLayout holding ten named
 * views for a live-list entry. Inflate builds the tree and passes the root to bind. Bind finds
 * nine of the views by id, one after another, and stops at the first missing one. The tenth,
 * rootFrame, is the root itself, so it is taken by casting rather than searched for. The
 * constructor runs only once every lookup has succeeded, so all public fields of a returned
 * binding are non-null.
 */
package com.midevan.modhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.CouponAnimView;
import com.midevan.modcommon.widget.DINTextView;
import com.midevan.modcommon.widget.RoundConstraintLayout;
import com.midevan.modcommon.widget.live.AgraMEPlayLiveView;
import com.midevan.modhome.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFeedLiveListBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final CouponAnimView couponAnimView;

  @NonNull
  public final CircleImageView headerIv;

  @NonNull
  public final DINTextView labelDesTv;

  @NonNull
  public final LinearLayout labelRootLl;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView onlineIv;

  /**
   * This is the same object as rootView, because bind assigns it from the root by cast instead of
   * by a child lookup.
   */
  @NonNull
  public final RoundConstraintLayout rootFrame;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvLabelStatus;

  @NonNull
  public final AgraMEPlayLiveView videoView;

  private ItemFeedLiveListBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull CouponAnimView couponAnimView, @NonNull CircleImageView headerIv,
      @NonNull DINTextView labelDesTv, @NonNull LinearLayout labelRootLl, @NonNull TextView nameTv,
      @NonNull ImageView onlineIv, @NonNull RoundConstraintLayout rootFrame,
      @NonNull TextView titleTv, @NonNull TextView tvLabelStatus,
      @NonNull AgraMEPlayLiveView videoView) {
    this.rootView = rootView;
    this.couponAnimView = couponAnimView;
    this.headerIv = headerIv;
    this.labelDesTv = labelDesTv;
    this.labelRootLl = labelRootLl;
    this.nameTv = nameTv;
    this.onlineIv = onlineIv;
    this.rootFrame = rootFrame;
    this.titleTv = titleTv;
    this.tvLabelStatus = tvLabelStatus;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and attaching is done with addView afterwards. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_feed_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedLiveListBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the view being looked up, so the break leaves id naming the
    // first absent view. If coupon_anim_view through online_iv exist but titleTv does not, the
    // exception names titleTv, and tv_label_status and video_view are never searched.
    missingId: {
      id = R.id.coupon_anim_view;
      CouponAnimView couponAnimView = ViewBindings.findChildViewById(rootView, id);
      if (couponAnimView == null) {
        break missingId;
      }

      id = R.id.headerIv;
      CircleImageView headerIv = ViewBindings.findChildViewById(rootView, id);
      if (headerIv == null) {
        break missingId;
      }

      id = R.id.labelDesTv;
      DINTextView labelDesTv = ViewBindings.findChildViewById(rootView, id);
      if (labelDesTv == null) {
        break missingId;
      }

      id = R.id.label_root_ll;
      LinearLayout labelRootLl = ViewBindings.findChildViewById(rootView, id);
      if (labelRootLl == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.online_iv;
      ImageView onlineIv = ViewBindings.findChildViewById(rootView, id);
      if (onlineIv == null) {
        break missingId;
      }

      // rootFrame needs no null check or id assignment, because it is the root view already passed
      // in. A root that is not a RoundConstraintLayout throws ClassCastException at this point,
      // before titleTv is searched.
      RoundConstraintLayout rootFrame = (RoundConstraintLayout) rootView;

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_label_status;
      TextView tvLabelStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelStatus == null) {
        break missingId;
      }

      id = R.id.video_view;
      AgraMEPlayLiveView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field. rootView and rootFrame are
      // therefore the same instance.
      return new ItemFeedLiveListBinding((RoundConstraintLayout) rootView, couponAnimView, headerIv,
          labelDesTv, labelRootLl, nameTv, onlineIv, rootFrame, titleTv, tvLabelStatus, videoView);
    }
    // The id left by the break is turned into its resource entry name, so the message identifies
    // the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
