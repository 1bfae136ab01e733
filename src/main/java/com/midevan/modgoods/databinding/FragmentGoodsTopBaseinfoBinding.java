/*
 * Gives typed, final references to the views that the layout fragment_goods_top_baseinfo is
 * required to contain. The inflate methods build that layout and hand its root to bind. bind looks
 * up each required view by id in a fixed order and stops at the first one it cannot find;
 * otherwise it passes every view to the private constructor. All fields are set once there and
 * point into the single view tree that getRoot returns. The nested indicator binding is built
 * inside bind before the constructor runs.
 */
package com.midevan.modgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.databinding.LayoutCustomNumberIndicatorBinding;
import com.midevan.modcommon.widget.ClipChildrenRoundView;
import com.midevan.modcommon.widget.DINBoldTextView;
import com.midevan.modcommon.widget.DINTextView;
import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modcommon.widget.RoundCardView;
import com.midevan.modgoods.R;
import com.midevan.modgoods.widget.GoodsAuthView;
import com.midevan.modgoods.widget.GoodsBannerView;
import com.midevan.modgoods.widget.HomestayStoreAddressMapView;
import com.midevan.modgoods.widget.TimeCountDownView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class FragmentGoodsTopBaseinfoBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. It is kept private and exposed through getRoot, the method
   * the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoodsBannerView banner;

  @NonNull
  public final FrameLayout flBanner;

  /**
   * Wraps the view found under R.id.indicator in the binding of its included layout, so that
   * layout's views are reached through this nested object rather than through this class.
   */
  @NonNull
  public final LayoutCustomNumberIndicatorBinding indicator;

  @NonNull
  public final ImageFilterView ivAtmosphere;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivShare;

  /**
   * Set from the view with id R.id.layout (see bind), which arrives through the constructor
   * parameter layout2.
   */
  @NonNull
  public final LinearLayoutCompat layout_2;

  @NonNull
  public final LinearLayoutCompat layout1;

  @NonNull
  public final GoodsAuthView layoutAuth;

  @NonNull
  public final RoundCardView layoutBanner;

  @NonNull
  public final LinearLayoutCompat layoutBtn;

  @NonNull
  public final LinearLayoutCompat layoutCollect;

  @NonNull
  public final TimeCountDownView layoutCountdown;

  @NonNull
  public final ConstraintLayout layoutCoupon;

  /**
   * Typed only as View, so any widget-specific call needs a cast.
   */
  @NonNull
  public final View layoutFreeBottom;

  @NonNull
  public final HomestayStoreAddressMapView layoutHomestayMap;

  @NonNull
  public final ConstraintLayout layoutLabel;

  @NonNull
  public final LinearLayoutCompat layoutNoProm;

  @NonNull
  public final LinearLayoutCompat layoutPrice;

  @NonNull
  public final ClipChildrenRoundView layoutProm;

  @NonNull
  public final ConstraintLayout layoutPromChild;

  @NonNull
  public final BLLinearLayout layoutRank;

  @NonNull
  public final LinearLayoutCompat layoutShare;

  @NonNull
  public final LinearLayout llGoodsLabel;

  /**
   * Same object as rootView, cast to ConstraintLayout in bind and exposed publicly under this name
   * alongside getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final MediumTextView tvAfterCoupon;

  @NonNull
  public final MediumTextView tvAfterCoupon2;

  @NonNull
  public final MediumTextView tvAfterCoupon2NoProm;

  @NonNull
  public final MediumTextView tvAfterCouponNoProm;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final MediumTextView tvGetCoupon;

  @NonNull
  public final MediumTextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsTrait;

  @NonNull
  public final DINBoldTextView tvPrice;

  @NonNull
  public final DINTextView tvPriceDelete;

  @NonNull
  public final TextView tvPriceDeleteNoProm;

  @NonNull
  public final DINBoldTextView tvPriceNoProm;

  @NonNull
  public final BLTextView tvPriceProm;

  @NonNull
  public final TextView tvPromTimeDesc;

  @NonNull
  public final MediumTextView tvPromType;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSalesSum;

  @NonNull
  public final TextView tvShare;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. It only stores the references and does no lookup of its own.
   */
  private FragmentGoodsTopBaseinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoodsBannerView banner, @NonNull FrameLayout flBanner,
      @NonNull LayoutCustomNumberIndicatorBinding indicator,
      @NonNull ImageFilterView ivAtmosphere, @NonNull ImageView ivCollect,
      @NonNull ImageView ivShare, @NonNull LinearLayoutCompat layout2,
      @NonNull LinearLayoutCompat layout1, @NonNull GoodsAuthView layoutAuth,
      @NonNull RoundCardView layoutBanner, @NonNull LinearLayoutCompat layoutBtn,
      @NonNull LinearLayoutCompat layoutCollect, @NonNull TimeCountDownView layoutCountdown,
      @NonNull ConstraintLayout layoutCoupon, @NonNull View layoutFreeBottom,
      @NonNull HomestayStoreAddressMapView layoutHomestayMap,
      @NonNull ConstraintLayout layoutLabel, @NonNull LinearLayoutCompat layoutNoProm,
      @NonNull LinearLayoutCompat layoutPrice, @NonNull ClipChildrenRoundView layoutProm,
      @NonNull ConstraintLayout layoutPromChild, @NonNull BLLinearLayout layoutRank,
      @NonNull LinearLayoutCompat layoutShare, @NonNull LinearLayout llGoodsLabel,
      @NonNull ConstraintLayout root, @NonNull RecyclerView rvCoupon,
      @NonNull MediumTextView tvAfterCoupon, @NonNull MediumTextView tvAfterCoupon2,
      @NonNull MediumTextView tvAfterCoupon2NoProm, @NonNull MediumTextView tvAfterCouponNoProm,
      @NonNull TextView tvCollect, @NonNull MediumTextView tvGetCoupon,
      @NonNull MediumTextView tvGoodsName, @NonNull TextView tvGoodsTrait,
      @NonNull DINBoldTextView tvPrice, @NonNull DINTextView tvPriceDelete,
      @NonNull TextView tvPriceDeleteNoProm, @NonNull DINBoldTextView tvPriceNoProm,
      @NonNull BLTextView tvPriceProm, @NonNull TextView tvPromTimeDesc,
      @NonNull MediumTextView tvPromType, @NonNull TextView tvRank, @NonNull TextView tvSalesSum,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.banner = banner;
    this.flBanner = flBanner;
    this.indicator = indicator;
    this.ivAtmosphere = ivAtmosphere;
    this.ivCollect = ivCollect;
    this.ivShare = ivShare;
    this.layout_2 = layout2;
    this.layout1 = layout1;
    this.layoutAuth = layoutAuth;
    this.layoutBanner = layoutBanner;
    this.layoutBtn = layoutBtn;
    this.layoutCollect = layoutCollect;
    this.layoutCountdown = layoutCountdown;
    this.layoutCoupon = layoutCoupon;
    this.layoutFreeBottom = layoutFreeBottom;
    this.layoutHomestayMap = layoutHomestayMap;
    this.layoutLabel = layoutLabel;
    this.layoutNoProm = layoutNoProm;
    this.layoutPrice = layoutPrice;
    this.layoutProm = layoutProm;
    this.layoutPromChild = layoutPromChild;
    this.layoutRank = layoutRank;
    this.layoutShare = layoutShare;
    this.llGoodsLabel = llGoodsLabel;
    this.root = root;
    this.rvCoupon = rvCoupon;
    this.tvAfterCoupon = tvAfterCoupon;
    this.tvAfterCoupon2 = tvAfterCoupon2;
    this.tvAfterCoupon2NoProm = tvAfterCoupon2NoProm;
    this.tvAfterCouponNoProm = tvAfterCouponNoProm;
    this.tvCollect = tvCollect;
    this.tvGetCoupon = tvGetCoupon;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsTrait = tvGoodsTrait;
    this.tvPrice = tvPrice;
    this.tvPriceDelete = tvPriceDelete;
    this.tvPriceDeleteNoProm = tvPriceDeleteNoProm;
    this.tvPriceNoProm = tvPriceNoProm;
    this.tvPriceProm = tvPriceProm;
    this.tvPromTimeDesc = tvPromTimeDesc;
    this.tvPromType = tvPromType;
    this.tvRank = tvRank;
    this.tvSalesSum = tvSalesSum;
    this.tvShare = tvShare;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, which is also held in the public
   * field root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static FragmentGoodsTopBaseinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false here means the root is never attached by this call.
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater resolves the root's layout attributes against it, but
   * attaching is done separately below.
   */
  @NonNull
  public static FragmentGoodsTopBaseinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false, because attaching there would make inflate
    // return parent instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_goods_top_baseinfo, parent, false);
    // With attachToParent true, parent must be non-null: a null parent makes parent.addView throw
    // NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, which must contain every required id. A missing child makes
   * it throw NullPointerException, and a root that is not a ConstraintLayout makes the casts throw
   * ClassCastException.
   */
  @NonNull
  public static FragmentGoodsTopBaseinfoBinding bind(@NonNull View rootView) {
    // Set to each id right before its lookup, so after a break it still holds the id of the view
    // that was not found.
    int id;
    // Labeled block used as a jump target: a failed lookup breaks out to the error code after the
    // block, while full success returns from inside it, so the code after the block runs only on
    // failure.
    missingId: {
      // Order matters for the error text: if both banner and tv_share are missing, the message
      // names banner, because banner is checked first and the break happens there.
      id = R.id.banner;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches. A match of another type fails the
      // assignment with ClassCastException.
      GoodsBannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.fl_banner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.indicator;
      // Kept as a plain View because the included layout is then bound by its own class.
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }
      // If this nested bind throws, the exception leaves this method directly instead of reaching
      // the message built after the block.
      LayoutCustomNumberIndicatorBinding bindingIndicator = LayoutCustomNumberIndicatorBinding.bind(indicator);

      id = R.id.iv_atmosphere;
      ImageFilterView ivAtmosphere = ViewBindings.findChildViewById(rootView, id);
      if (ivAtmosphere == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // The id R.id.layout fills the field layout_2 through the local layout2.
      id = R.id.layout;
      LinearLayoutCompat layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_1;
      LinearLayoutCompat layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_auth;
      GoodsAuthView layoutAuth = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuth == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      RoundCardView layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      LinearLayoutCompat layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layout_collect;
      LinearLayoutCompat layoutCollect = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollect == null) {
        break missingId;
      }

      id = R.id.layout_countdown;
      TimeCountDownView layoutCountdown = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountdown == null) {
        break missingId;
      }

      id = R.id.layout_coupon;
      ConstraintLayout layoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.layout_free_bottom;
      View layoutFreeBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutFreeBottom == null) {
        break missingId;
      }

      id = R.id.layout_homestay_map;
      HomestayStoreAddressMapView layoutHomestayMap = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomestayMap == null) {
        break missingId;
      }

      id = R.id.layout_label;
      ConstraintLayout layoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutLabel == null) {
        break missingId;
      }

      id = R.id.layout_no_prom;
      LinearLayoutCompat layoutNoProm = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoProm == null) {
        break missingId;
      }

      id = R.id.layout_price;
      LinearLayoutCompat layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_prom;
      ClipChildrenRoundView layoutProm = ViewBindings.findChildViewById(rootView, id);
      if (layoutProm == null) {
        break missingId;
      }

      id = R.id.layout_prom_child;
      ConstraintLayout layoutPromChild = ViewBindings.findChildViewById(rootView, id);
      if (layoutPromChild == null) {
        break missingId;
      }

      id = R.id.layout_rank;
      BLLinearLayout layoutRank = ViewBindings.findChildViewById(rootView, id);
      if (layoutRank == null) {
        break missingId;
      }

      id = R.id.layout_share;
      LinearLayoutCompat layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.ll_goods_label;
      LinearLayout llGoodsLabel = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsLabel == null) {
        break missingId;
      }

      // The root is taken by casting instead of a lookup, since findChildViewById never matches
      // rootView itself. This throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Lookups resume after the cast. A view missing from here on is still reported only after
      // the cast has succeeded.
      id = R.id.rv_coupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_after_coupon;
      MediumTextView tvAfterCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterCoupon == null) {
        break missingId;
      }

      id = R.id.tv_after_coupon_2;
      MediumTextView tvAfterCoupon2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterCoupon2 == null) {
        break missingId;
      }

      id = R.id.tv_after_coupon_2_no_prom;
      MediumTextView tvAfterCoupon2NoProm = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterCoupon2NoProm == null) {
        break missingId;
      }

      id = R.id.tv_after_coupon_no_prom;
      MediumTextView tvAfterCouponNoProm = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterCouponNoProm == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_get_coupon;
      MediumTextView tvGetCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCoupon == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      MediumTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_trait;
      TextView tvGoodsTrait = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTrait == null) {
        break missingId;
      }

      id = R.id.tv_price;
      DINBoldTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_delete;
      DINTextView tvPriceDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDelete == null) {
        break missingId;
      }

      id = R.id.tv_price_delete_no_prom;
      TextView tvPriceDeleteNoProm = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDeleteNoProm == null) {
        break missingId;
      }

      id = R.id.tv_price_no_prom;
      DINBoldTextView tvPriceNoProm = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceNoProm == null) {
        break missingId;
      }

      id = R.id.tv_price_prom;
      BLTextView tvPriceProm = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceProm == null) {
        break missingId;
      }

      id = R.id.tv_prom_time_desc;
      TextView tvPromTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPromTimeDesc == null) {
        break missingId;
      }

      id = R.id.tv_prom_type;
      MediumTextView tvPromType = ViewBindings.findChildViewById(rootView, id);
      if (tvPromType == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_sales_sum;
      TextView tvSalesSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesSum == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means every view in the list was found.
      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Passes rootView, cast once more, for the private rootView field, while root carries the
      // same object for the public field.
      return new FragmentGoodsTopBaseinfoBinding((ConstraintLayout) rootView, banner, flBanner,
          bindingIndicator, ivAtmosphere, ivCollect, ivShare, layout2, layout1, layoutAuth,
          layoutBanner, layoutBtn, layoutCollect, layoutCountdown, layoutCoupon, layoutFreeBottom,
          layoutHomestayMap, layoutLabel, layoutNoProm, layoutPrice, layoutProm, layoutPromChild,
          layoutRank, layoutShare, llGoodsLabel, root, rvCoupon, tvAfterCoupon, tvAfterCoupon2,
          tvAfterCoupon2NoProm, tvAfterCouponNoProm, tvCollect, tvGetCoupon, tvGoodsName,
          tvGoodsTrait, tvPrice, tvPriceDelete, tvPriceDeleteNoProm, tvPriceNoProm, tvPriceProm,
          tvPromTimeDesc, tvPromType, tvRank, tvSalesSum, tvShare);
    }
    // Reached only through a break. getResourceName turns the saved int id into its full
    // package:type/entry name, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
