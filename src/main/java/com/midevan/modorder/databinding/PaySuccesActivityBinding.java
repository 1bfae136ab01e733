/*
 * Binds the payment success screen, whose scrolling root holds result sections, navigation
 * buttons, a coupon view, an ad image and several labeled value rows. `bind` first takes the root
 * itself as `container`, then looks up fourteen children in a fixed order. It returns a binding
 * only when every one is found, and otherwise throws, naming the first missing id. Both `inflate`
 * overloads reach `bind`, so this path is shared by every way of creating the binding.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.LeftToRightLayout;
import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modorder.R;
import com.midevan.modorder.widget.CouponGetView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

/**
 * Exposes sixteen final view fields plus the private root; none can be null once an instance
 * exists.
 */
public final class PaySuccesActivityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Not a child view: `bind` casts the root to produce it, so `container` and `getRoot()` are the
   * same `NestedScrollView`.
   */
  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final BLTextView goHome;

  @NonNull
  public final BLTextView goOrder;

  @NonNull
  public final LinearLayout guessLike;

  @NonNull
  public final LinearLayoutCompat layoutCommonResult;

  @NonNull
  public final LinearLayoutCompat layoutOfflinePay;

  @NonNull
  public final CouponGetView layoutReturnCoupon;

  @NonNull
  public final BLLinearLayout llWechat;

  @NonNull
  public final ImageView privateAdIv;

  @NonNull
  public final MediumTextView tvNotice;

  @NonNull
  public final MediumTextView tvOpenWechat;

  @NonNull
  public final LeftToRightLayout tvPayMount;

  @NonNull
  public final LeftToRightLayout tvPayWay;

  @NonNull
  public final LeftToRightLayout tvPlatformDiscount;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so only `bind` supplies these arguments after checking each child lookup for null.
   */
  private PaySuccesActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView container, @NonNull BLTextView goHome, @NonNull BLTextView goOrder,
      @NonNull LinearLayout guessLike, @NonNull LinearLayoutCompat layoutCommonResult,
      @NonNull LinearLayoutCompat layoutOfflinePay, @NonNull CouponGetView layoutReturnCoupon,
      @NonNull BLLinearLayout llWechat, @NonNull ImageView privateAdIv,
      @NonNull MediumTextView tvNotice, @NonNull MediumTextView tvOpenWechat,
      @NonNull LeftToRightLayout tvPayMount, @NonNull LeftToRightLayout tvPayWay,
      @NonNull LeftToRightLayout tvPlatformDiscount, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.container = container;
    this.goHome = goHome;
    this.goOrder = goOrder;
    this.guessLike = guessLike;
    this.layoutCommonResult = layoutCommonResult;
    this.layoutOfflinePay = layoutOfflinePay;
    this.layoutReturnCoupon = layoutReturnCoupon;
    this.llWechat = llWechat;
    this.privateAdIv = privateAdIv;
    this.tvNotice = tvNotice;
    this.tvOpenWechat = tvOpenWechat;
    this.tvPayMount = tvPayMount;
    this.tvPayWay = tvPayWay;
    this.tvPlatformDiscount = tvPlatformDiscount;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaySuccesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaySuccesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards only when requested; attachToParent
    // true with a null parent throws at `addView`.
    View root = inflater.inflate(R.layout.pay_succes_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaySuccesActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast happens before any lookup, so a root that is not a `NestedScrollView` throws
      // `ClassCastException` here rather than a missing-id error.
      NestedScrollView container = (NestedScrollView) rootView;

      // From here, each child lookup sets `id` first, so a failed step leaves the id that the
      // error message reports.
      id = R.id.go_home;
      BLTextView goHome = ViewBindings.findChildViewById(rootView, id);
      if (goHome == null) {
        break missingId;
      }

      id = R.id.go_order;
      BLTextView goOrder = ViewBindings.findChildViewById(rootView, id);
      if (goOrder == null) {
        break missingId;
      }

      // Ids are matched exactly as declared; this one uses camel case while its neighbours use
      // underscores, and renaming it in the layout would make this lookup return null.
      id = R.id.guessLike;
      LinearLayout guessLike = ViewBindings.findChildViewById(rootView, id);
      if (guessLike == null) {
        break missingId;
      }

      id = R.id.layout_common_result;
      LinearLayoutCompat layoutCommonResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommonResult == null) {
        break missingId;
      }

      id = R.id.layout_offline_pay;
      LinearLayoutCompat layoutOfflinePay = ViewBindings.findChildViewById(rootView, id);
      if (layoutOfflinePay == null) {
        break missingId;
      }

      id = R.id.layout_return_coupon;
      CouponGetView layoutReturnCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutReturnCoupon == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      BLLinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.private_ad_iv;
      ImageView privateAdIv = ViewBindings.findChildViewById(rootView, id);
      if (privateAdIv == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      MediumTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_open_wechat;
      MediumTextView tvOpenWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenWechat == null) {
        break missingId;
      }

      // The three `LeftToRightLayout` rows are found separately. If `tv_pay_mount` is absent, the
      // chain stops there, and `tv_pay_way` and `tv_platform_discount` are never checked.
      id = R.id.tv_pay_mount;
      LeftToRightLayout tvPayMount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMount == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      LeftToRightLayout tvPayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_platform_discount;
      LeftToRightLayout tvPlatformDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformDiscount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded; the root is cast again here, which is
      // the same object as `container`.
      return new PaySuccesActivityBinding((NestedScrollView) rootView, container, goHome, goOrder,
          guessLike, layoutCommonResult, layoutOfflinePay, layoutReturnCoupon, llWechat,
          privateAdIv, tvNotice, tvOpenWechat, tvPayMount, tvPayWay, tvPlatformDiscount, tvPrice);
    }
    // For example, a layout without `ll_wechat`, with all earlier views present, leaves `id` as
    // `R.id.ll_wechat`, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
