/*
 * Wraps the store information layout and gives typed references to its shop logo and name, rating,
 * fan and status texts, coupon area and complaint-code views. inflate loads the layout resource
 * and passes the root to bind. bind can also be called on a view that already holds this layout.
 * bind looks up eighteen child views by ID in a fixed order. It stops at the first missing one and
 * constructs the binding only when all are present, so each public field is non-null afterwards.
 * Some fields are library widgets (ScaleRatingBar, CircleImageView), so the layout must declare
 * those exact classes under the matching IDs.
 */
package com.midevan.modstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.DINBoldTextView;
import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modstore.R;
import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentStoreInfoLayoutBinding implements ViewBinding {
  /**
   * The layout root, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so without a cast a caller can use just the general View methods, such as
   * click listeners or visibility.
   */
  @NonNull
  public final View btnGoInfo;

  @NonNull
  public final TextView fansTv;

  /**
   * A ConstraintLayout Group. Changing its visibility changes the visibility of every view it
   * references, so callers can show or hide the complaint views together.
   */
  @NonNull
  public final Group groupComplain;

  @NonNull
  public final CircleImageView imgShopLogo;

  @NonNull
  public final CircleImageView imgShopLogoBorder;

  /**
   * Typed as MediumTextView, whatever its name suggests. The lookup in bind assigns the view with
   * ID iv_attention to that type.
   */
  @NonNull
  public final MediumTextView ivAttention;

  @NonNull
  public final ImageView ivComplainCode;

  @NonNull
  public final ConstraintLayout layoutCoupon;

  @NonNull
  public final TextView liveStatusTv;

  @NonNull
  public final ConstraintLayout llShopScoreBg;

  @NonNull
  public final MediumTextView operateStatusTv;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final TextView tvComplainCode;

  @NonNull
  public final MediumTextView tvGetCoupon;

  @NonNull
  public final DINBoldTextView tvRating;

  @NonNull
  public final MediumTextView txtShopName;

  @NonNull
  public final View vCoupon;

  /**
   * Private; bind calls it only after all eighteen lookups have returned non-null views.
   */
  private FragmentStoreInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btnGoInfo, @NonNull TextView fansTv, @NonNull Group groupComplain,
      @NonNull CircleImageView imgShopLogo, @NonNull CircleImageView imgShopLogoBorder,
      @NonNull MediumTextView ivAttention, @NonNull ImageView ivComplainCode,
      @NonNull ConstraintLayout layoutCoupon, @NonNull TextView liveStatusTv,
      @NonNull ConstraintLayout llShopScoreBg, @NonNull MediumTextView operateStatusTv,
      @NonNull ScaleRatingBar ratingBar, @NonNull RecyclerView rvCoupon,
      @NonNull TextView tvComplainCode, @NonNull MediumTextView tvGetCoupon,
      @NonNull DINBoldTextView tvRating, @NonNull MediumTextView txtShopName, @NonNull View vCoupon) {
    this.rootView = rootView;
    this.btnGoInfo = btnGoInfo;
    this.fansTv = fansTv;
    this.groupComplain = groupComplain;
    this.imgShopLogo = imgShopLogo;
    this.imgShopLogoBorder = imgShopLogoBorder;
    this.ivAttention = ivAttention;
    this.ivComplainCode = ivComplainCode;
    this.layoutCoupon = layoutCoupon;
    this.liveStatusTv = liveStatusTv;
    this.llShopScoreBg = llShopScoreBg;
    this.operateStatusTv = operateStatusTv;
    this.ratingBar = ratingBar;
    this.rvCoupon = rvCoupon;
    this.tvComplainCode = tvComplainCode;
    this.tvGetCoupon = tvGetCoupon;
    this.tvRating = tvRating;
    this.txtShopName = txtShopName;
    this.vCoupon = vCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller must add the root itself, and it
    // has no parent-derived layout parameters until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters, because attach is false here. The
    // addView below attaches the root only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_store_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each inflate path ends in bind, so a layout missing a view fails at the same check either
    // way.
    return bind(root);
  }

  @NonNull
  public static FragmentStoreInfoLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is then reported below.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor arguments. id is set before each lookup
      // so that a break reports the right view.
      id = R.id.btn_go_info;
      View btnGoInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnGoInfo == null) {
        break missingId;
      }

      id = R.id.fans_tv;
      TextView fansTv = ViewBindings.findChildViewById(rootView, id);
      if (fansTv == null) {
        break missingId;
      }

      id = R.id.group_complain;
      Group groupComplain = ViewBindings.findChildViewById(rootView, id);
      if (groupComplain == null) {
        break missingId;
      }

      id = R.id.img_shop_logo;
      CircleImageView imgShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgShopLogo == null) {
        break missingId;
      }

      id = R.id.img_shop_logo_border;
      CircleImageView imgShopLogoBorder = ViewBindings.findChildViewById(rootView, id);
      if (imgShopLogoBorder == null) {
        break missingId;
      }

      id = R.id.iv_attention;
      MediumTextView ivAttention = ViewBindings.findChildViewById(rootView, id);
      if (ivAttention == null) {
        break missingId;
      }

      id = R.id.iv_complain_code;
      ImageView ivComplainCode = ViewBindings.findChildViewById(rootView, id);
      if (ivComplainCode == null) {
        break missingId;
      }

      id = R.id.layout_coupon;
      ConstraintLayout layoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.live_status_tv;
      TextView liveStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (liveStatusTv == null) {
        break missingId;
      }

      id = R.id.ll_shop_score_bg;
      ConstraintLayout llShopScoreBg = ViewBindings.findChildViewById(rootView, id);
      if (llShopScoreBg == null) {
        break missingId;
      }

      id = R.id.operate_status_tv;
      MediumTextView operateStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (operateStatusTv == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      // findChildViewById returns its result through an unchecked generic cast. If a view of
      // another class has ID rating_bar, this assignment throws ClassCastException instead of the
      // missing-view error.
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rv_coupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_complain_code;
      TextView tvComplainCode = ViewBindings.findChildViewById(rootView, id);
      if (tvComplainCode == null) {
        break missingId;
      }

      id = R.id.tv_get_coupon;
      MediumTextView tvGetCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCoupon == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      DINBoldTextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.txt_shop_name;
      MediumTextView txtShopName = ViewBindings.findChildViewById(rootView, id);
      if (txtShopName == null) {
        break missingId;
      }

      id = R.id.v_coupon;
      View vCoupon = ViewBindings.findChildViewById(rootView, id);
      if (vCoupon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; the child lookups do not
      // check the root's type.
      return new FragmentStoreInfoLayoutBinding((ConstraintLayout) rootView, btnGoInfo, fansTv,
          groupComplain, imgShopLogo, imgShopLogoBorder, ivAttention, ivComplainCode, layoutCoupon,
          liveStatusTv, llShopScoreBg, operateStatusTv, ratingBar, rvCoupon, tvComplainCode,
          tvGetCoupon, tvRating, txtShopName, vCoupon);
    }
    // For example, if every view up to txt_shop_name is found but v_coupon is absent, id holds
    // R.id.v_coupon. getResourceName then gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
