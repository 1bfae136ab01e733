/*
 * Holds typed references to the views of the order_detail_activity layout, so callers need no
 * lookups of their own. Either inflate overload inflates that layout and passes the result to
 * bind. bind looks up each required id under the root, stops at the first one it cannot find and
 * throws a NullPointerException naming it. When every view is present, bind builds the instance
 * through the private constructor. Every field is final and set once, so a binding describes one
 * inflated view tree for its whole life.
 */
package com.midevan.modorder.databinding;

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
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.DINTextView;
import com.midevan.modcommon.widget.LoadingTextView;
import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modcommon.widget.StatusBarView;
import com.midevan.modorder.R;
import com.midevan.modorder.widget.OrderContactInfoView;
import com.midevan.modorder.widget.OrderDetailInfoView;
import com.midevan.modorder.widget.OrderEnableStoreAndVerCodeView;
import com.midevan.modorder.widget.OrderGuestInfoView;
import com.midevan.modorder.widget.OrderLogisticsView;
import com.midevan.modorder.widget.OrderPayDetailView;
import com.lorneza.library.statuslayout.StatusLayout;

/**
 * Instances exist only through bind, because the constructor is private; both inflate overloads
 * also end in bind.
 */
public final class OrderDetailActivityBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind casts the given view to ConstraintLayout right after the
   * arcBg lookup, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View arcBg;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a lookup, so it can never
   * be the missing view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FragmentContainerView containerGoodsAround;

  @NonNull
  public final LinearLayoutCompat imContact;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivOrderStatusTip;

  @NonNull
  public final ImageFilterView ivPrivacyConfig;

  @NonNull
  public final FrameLayout layoutBg;

  @NonNull
  public final OrderContactInfoView layoutContactInfo;

  @NonNull
  public final OrderEnableStoreAndVerCodeView layoutEnableStoreVerCode;

  @NonNull
  public final OrderGuestInfoView layoutGuestInfo;

  @NonNull
  public final OrderLogisticsView layoutLogistics;

  @NonNull
  public final OrderPayDetailView layoutPayDetail;

  /**
   * A nested binding rather than a view: bind hands the view found under layout_shipping_address
   * to LayoutOrderShippingAddressBinding.bind and stores what that returns, so that layout's
   * children are reached through this object.
   */
  @NonNull
  public final LayoutOrderShippingAddressBinding layoutShippingAddress;

  @NonNull
  public final OrderDetailInfoView layoutTakeInfo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayoutCompat llBottomBtn;

  @NonNull
  public final LinearLayout llBottomPay;

  @NonNull
  public final FrameLayout llContent;

  @NonNull
  public final LinearLayoutCompat llKf;

  @NonNull
  public final LinearLayout llPintuan;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvOrderDetailEquity;

  @NonNull
  public final NestedScrollView scrollViewContent;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView tvBottomPay;

  @NonNull
  public final LoadingTextView tvCloseTime;

  @NonNull
  public final TextView tvGroupCount;

  @NonNull
  public final MediumTextView tvOrderStatus;

  @NonNull
  public final MediumTextView tvStatePintuan;

  @NonNull
  public final MediumTextView tvToolbarTitle;

  @NonNull
  public final DINTextView viewMessagePoint;

  /**
   * Stores each argument unchanged; being private, it is only reached from bind, which has already
   * checked every view for null.
   */
  private OrderDetailActivityBinding(@NonNull ConstraintLayout rootView, @NonNull View arcBg,
      @NonNull ConstraintLayout container, @NonNull FragmentContainerView containerGoodsAround,
      @NonNull LinearLayoutCompat imContact, @NonNull ImageView ivBack, @NonNull ImageView ivMenu,
      @NonNull ImageView ivOrderStatusTip, @NonNull ImageFilterView ivPrivacyConfig,
      @NonNull FrameLayout layoutBg, @NonNull OrderContactInfoView layoutContactInfo,
      @NonNull OrderEnableStoreAndVerCodeView layoutEnableStoreVerCode,
      @NonNull OrderGuestInfoView layoutGuestInfo, @NonNull OrderLogisticsView layoutLogistics,
      @NonNull OrderPayDetailView layoutPayDetail,
      @NonNull LayoutOrderShippingAddressBinding layoutShippingAddress,
      @NonNull OrderDetailInfoView layoutTakeInfo, @NonNull LinearLayout llBottom,
      @NonNull LinearLayoutCompat llBottomBtn, @NonNull LinearLayout llBottomPay,
      @NonNull FrameLayout llContent, @NonNull LinearLayoutCompat llKf,
      @NonNull LinearLayout llPintuan, @NonNull LinearLayout llToolbar,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvOrderDetailEquity,
      @NonNull NestedScrollView scrollViewContent, @NonNull StatusBarView statusBarView,
      @NonNull StatusLayout statusLayout, @NonNull TextView tvBottomPay,
      @NonNull LoadingTextView tvCloseTime, @NonNull TextView tvGroupCount,
      @NonNull MediumTextView tvOrderStatus, @NonNull MediumTextView tvStatePintuan,
      @NonNull MediumTextView tvToolbarTitle, @NonNull DINTextView viewMessagePoint) {
    this.rootView = rootView;
    this.arcBg = arcBg;
    this.container = container;
    this.containerGoodsAround = containerGoodsAround;
    this.imContact = imContact;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.ivOrderStatusTip = ivOrderStatusTip;
    this.ivPrivacyConfig = ivPrivacyConfig;
    this.layoutBg = layoutBg;
    this.layoutContactInfo = layoutContactInfo;
    this.layoutEnableStoreVerCode = layoutEnableStoreVerCode;
    this.layoutGuestInfo = layoutGuestInfo;
    this.layoutLogistics = layoutLogistics;
    this.layoutPayDetail = layoutPayDetail;
    this.layoutShippingAddress = layoutShippingAddress;
    this.layoutTakeInfo = layoutTakeInfo;
    this.llBottom = llBottom;
    this.llBottomBtn = llBottomBtn;
    this.llBottomPay = llBottomPay;
    this.llContent = llContent;
    this.llKf = llKf;
    this.llPintuan = llPintuan;
    this.llToolbar = llToolbar;
    this.recyclerView = recyclerView;
    this.rvOrderDetailEquity = rvOrderDetailEquity;
    this.scrollViewContent = scrollViewContent;
    this.statusBarView = statusBarView;
    this.statusLayout = statusLayout;
    this.tvBottomPay = tvBottomPay;
    this.tvCloseTime = tvCloseTime;
    this.tvGroupCount = tvGroupCount;
    this.tvOrderStatus = tvOrderStatus;
    this.tvStatePintuan = tvStatePintuan;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewMessagePoint = viewMessagePoint;
  }

  /**
   * Required by ViewBinding; the return type is narrowed from View to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so no parent generates layout parameters for the root; use the
    // three-argument form with a parent when they are needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false lets the inflater build layout parameters from
    // parent without attaching, so the call returns the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.order_detail_activity, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the lookups search the same tree either way.
    return bind(root);
  }

  @NonNull
  public static OrderDetailActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if iv_menu is absent, the lookups for arcBg through iv_back succeed, id then
    // holds R.id.iv_menu, and the break skips the remaining lookups and the return, leading to the
    // throw below.
    missingId: {
      id = R.id.arcBg;
      // The lookups run in this fixed order, so when several views are absent only the first one
      // here is reported.
      View arcBg = ViewBindings.findChildViewById(rootView, id);
      if (arcBg == null) {
        break missingId;
      }

      // The root is the container itself, so no lookup or null check is needed; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.container_goods_around;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view of the wrong type under this id fails with ClassCastException rather than null.
      FragmentContainerView containerGoodsAround = ViewBindings.findChildViewById(rootView, id);
      if (containerGoodsAround == null) {
        break missingId;
      }

      id = R.id.im_contact;
      LinearLayoutCompat imContact = ViewBindings.findChildViewById(rootView, id);
      if (imContact == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_order_status_tip;
      ImageView ivOrderStatusTip = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderStatusTip == null) {
        break missingId;
      }

      id = R.id.iv_privacy_config;
      ImageFilterView ivPrivacyConfig = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacyConfig == null) {
        break missingId;
      }

      id = R.id.layout_bg;
      FrameLayout layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.layout_contact_info;
      OrderContactInfoView layoutContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactInfo == null) {
        break missingId;
      }

      id = R.id.layout_enable_store_ver_code;
      OrderEnableStoreAndVerCodeView layoutEnableStoreVerCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnableStoreVerCode == null) {
        break missingId;
      }

      id = R.id.layout_guest_info;
      OrderGuestInfoView layoutGuestInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuestInfo == null) {
        break missingId;
      }

      id = R.id.layout_logistics;
      OrderLogisticsView layoutLogistics = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogistics == null) {
        break missingId;
      }

      id = R.id.layout_pay_detail;
      OrderPayDetailView layoutPayDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayDetail == null) {
        break missingId;
      }

      id = R.id.layout_shipping_address;
      // Kept as a plain View because it is only handed on to the nested binding.
      View layoutShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutShippingAddress == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method directly, and the lookups after this
      // point do not run.
      LayoutOrderShippingAddressBinding binding_layoutShippingAddress = LayoutOrderShippingAddressBinding.bind(layoutShippingAddress);

      id = R.id.layout_take_info;
      OrderDetailInfoView layoutTakeInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTakeInfo == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      LinearLayoutCompat llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.ll_bottom_pay;
      LinearLayout llBottomPay = ViewBindings.findChildViewById(rootView, id);
      if (llBottomPay == null) {
        break missingId;
      }

      id = R.id.ll_content;
      FrameLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_kf;
      LinearLayoutCompat llKf = ViewBindings.findChildViewById(rootView, id);
      if (llKf == null) {
        break missingId;
      }

      id = R.id.ll_pintuan;
      LinearLayout llPintuan = ViewBindings.findChildViewById(rootView, id);
      if (llPintuan == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_orderDetail_equity;
      RecyclerView rvOrderDetailEquity = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderDetailEquity == null) {
        break missingId;
      }

      id = R.id.scrollViewContent;
      NestedScrollView scrollViewContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContent == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tv_bottom_pay;
      TextView tvBottomPay = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomPay == null) {
        break missingId;
      }

      id = R.id.tv_closeTime;
      LoadingTextView tvCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseTime == null) {
        break missingId;
      }

      id = R.id.tv_group_count;
      TextView tvGroupCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupCount == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      MediumTextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_state_pintuan;
      MediumTextView tvStatePintuan = ViewBindings.findChildViewById(rootView, id);
      if (tvStatePintuan == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      MediumTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_message_point;
      DINTextView viewMessagePoint = ViewBindings.findChildViewById(rootView, id);
      if (viewMessagePoint == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast again because the
      // constructor takes a ConstraintLayout, and the nested binding goes into the
      // layoutShippingAddress slot.
      return new OrderDetailActivityBinding((ConstraintLayout) rootView, arcBg, container,
          containerGoodsAround, imContact, ivBack, ivMenu, ivOrderStatusTip, ivPrivacyConfig,
          layoutBg, layoutContactInfo, layoutEnableStoreVerCode, layoutGuestInfo, layoutLogistics,
          layoutPayDetail, binding_layoutShippingAddress, layoutTakeInfo, llBottom, llBottomBtn,
          llBottomPay, llContent, llKf, llPintuan, llToolbar, recyclerView, rvOrderDetailEquity,
          scrollViewContent, statusBarView, statusLayout, tvBottomPay, tvCloseTime, tvGroupCount,
          tvOrderStatus, tvStatePintuan, tvToolbarTitle, viewMessagePoint);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so a view missing from the layout fails at bind
    // time instead of surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
