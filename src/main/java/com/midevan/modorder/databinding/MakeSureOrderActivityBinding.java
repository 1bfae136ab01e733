/*
 * Binds the order confirmation screen, whose root is a StatusLayout. It exposes the goods list,
 * the bottom bar as a nested binding, several custom section views, the invoice container, the
 * content container and a FragmentContainerView. bind looks up each child by id in order and wraps
 * the bottom bar's included view with LayoutCommitOrderBottomBinding.bind. It then reuses the root
 * itself as statusBar. Success returns one instance of final references; the first absent id ends
 * binding with a NullPointerException naming it.
 */
package com.midevan.modorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modorder.R;
import com.midevan.modorder.widget.ContactInfoInputView;
import com.midevan.modorder.widget.HomestayCheckOrderInfoView;
import com.midevan.modorder.widget.MailingAddressView;
import com.midevan.modorder.widget.OrderDiscountView;
import com.lorneza.library.statuslayout.StatusLayout;

public final class MakeSureOrderActivityBinding implements ViewBinding {
  @NonNull
  private final StatusLayout rootView;

  @NonNull
  public final RecyclerView goodsList;

  /**
   * A nested binding, not a view, so the bottom bar's children are reached through its members,
   * and its root is the view found under layout_bottom.
   */
  @NonNull
  public final LayoutCommitOrderBottomBinding layoutBottom;

  @NonNull
  public final ContactInfoInputView layoutContactInfo;

  @NonNull
  public final OrderDiscountView layoutDiscount;

  @NonNull
  public final HomestayCheckOrderInfoView layoutHomestay;

  @NonNull
  public final LinearLayoutCompat layoutInvoiceInfo;

  @NonNull
  public final MailingAddressView layoutMailingAddress;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Found like the other children. As a FragmentContainerView, it is a ViewGroup that hosts a
   * fragment's view rather than fixed children.
   */
  @NonNull
  public final FragmentContainerView payChooseContainer;

  /**
   * Refers to the same StatusLayout object as rootView, so getRoot() and statusBar are the same
   * view.
   */
  @NonNull
  public final StatusLayout statusBar;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private MakeSureOrderActivityBinding(@NonNull StatusLayout rootView,
      @NonNull RecyclerView goodsList, @NonNull LayoutCommitOrderBottomBinding layoutBottom,
      @NonNull ContactInfoInputView layoutContactInfo, @NonNull OrderDiscountView layoutDiscount,
      @NonNull HomestayCheckOrderInfoView layoutHomestay,
      @NonNull LinearLayoutCompat layoutInvoiceInfo,
      @NonNull MailingAddressView layoutMailingAddress, @NonNull LinearLayout llContainer,
      @NonNull FragmentContainerView payChooseContainer, @NonNull StatusLayout statusBar) {
    this.rootView = rootView;
    this.goodsList = goodsList;
    this.layoutBottom = layoutBottom;
    this.layoutContactInfo = layoutContactInfo;
    this.layoutDiscount = layoutDiscount;
    this.layoutHomestay = layoutHomestay;
    this.layoutInvoiceInfo = layoutInvoiceInfo;
    this.layoutMailingAddress = layoutMailingAddress;
    this.llContainer = llContainer;
    this.payChooseContainer = payChooseContainer;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public StatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MakeSureOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MakeSureOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the StatusLayout root rather than the parent, which
    // the casts in bind rely on.
    View root = inflater.inflate(R.layout.make_sure_order_activity, parent, false);
    // attachToParent set to true with a null parent fails here, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MakeSureOrderActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id first, so a break from this labeled block reports exactly the
    // view that was missing and skips all later lookups.
    missingId: {
      id = R.id.goods_list;
      RecyclerView goodsList = ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      // Fetched as a plain View, since only the nested binding uses it. It must be checked for
      // null before being handed to that binding's bind.
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }
      // Reached only when the included view exists, so the nested binding is always built from a
      // real subtree.
      LayoutCommitOrderBottomBinding binding_layoutBottom = LayoutCommitOrderBottomBinding.bind(layoutBottom);

      id = R.id.layout_contact_info;
      ContactInfoInputView layoutContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactInfo == null) {
        break missingId;
      }

      id = R.id.layout_discount;
      OrderDiscountView layoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscount == null) {
        break missingId;
      }

      id = R.id.layout_homestay;
      HomestayCheckOrderInfoView layoutHomestay = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomestay == null) {
        break missingId;
      }

      id = R.id.layout_invoice_info;
      LinearLayoutCompat layoutInvoiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvoiceInfo == null) {
        break missingId;
      }

      id = R.id.layout_mailing_address;
      MailingAddressView layoutMailingAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutMailingAddress == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.pay_choose_container;
      FragmentContainerView payChooseContainer = ViewBindings.findChildViewById(rootView, id);
      if (payChooseContainer == null) {
        break missingId;
      }

      // No id lookup, because the root is the status bar. This cast throws ClassCastException for
      // any other root type, before the constructor call is reached.
      StatusLayout statusBar = (StatusLayout) rootView;

      return new MakeSureOrderActivityBinding((StatusLayout) rootView, goodsList,
          binding_layoutBottom, layoutContactInfo, layoutDiscount, layoutHomestay,
          layoutInvoiceInfo, layoutMailingAddress, llContainer, payChooseContainer, statusBar);
    }
    // For example, if every view up to layout_invoice_info exists but layout_mailing_address does
    // not, id holds R.id.layout_mailing_address and the message ends with
    // id/layout_mailing_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
