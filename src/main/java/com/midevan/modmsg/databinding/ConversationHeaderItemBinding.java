/*
 * Binds the conversation_header_item layout, whose root is a LinearLayout, to typed fields so
 * callers can reach its children without repeated lookups. Either inflate overload creates the
 * view tree and hands it to bind. Code that already holds an inflated view can call bind directly.
 * bind finds seventeen children by id and builds an instance through the private constructor. The
 * children form four parallel groups, for account, order, platform and prom, each with an icon, a
 * label, an unread-count text and a plain view, plus a nested binding for the layout_adapter
 * subtree.
 */
package com.midevan.modmsg.databinding;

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

import com.midevan.modcommon.widget.RoundImageView;
import com.midevan.modmsg.R;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;
import com.tencent.qcloud.tim.uikit.databinding.ConversationAdapterBinding;

/**
 * Every field is final and set once in the constructor, so an instance stays tied to the single
 * view tree it was bound from.
 */
public final class ConversationHeaderItemBinding implements ViewBinding {
  /**
   * Kept private because getRoot exposes it under the ViewBinding contract. It is the same object
   * passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAccountIcon;

  @NonNull
  public final ImageView imgOrderIcon;

  @NonNull
  public final ImageView imgPlatformIcon;

  /**
   * Only the prom icon is a RoundImageView; the other three icons are plain ImageViews, so a type
   * change in the layout must be matched here.
   */
  @NonNull
  public final RoundImageView imgPromIcon;

  /**
   * A second binding over the layout_adapter child rather than a view, giving typed access to that
   * subtree's own children.
   */
  @NonNull
  public final ConversationAdapterBinding layoutAdapter;

  @NonNull
  public final TextView txtAccount;

  /**
   * The account, order, platform and prom groups each pair a plain label with an
   * UnreadCountTextView counter like this one.
   */
  @NonNull
  public final UnreadCountTextView txtAccountNum;

  @NonNull
  public final TextView txtOrder;

  @NonNull
  public final UnreadCountTextView txtOrderNum;

  @NonNull
  public final TextView txtPlatform;

  @NonNull
  public final UnreadCountTextView txtPlatformNum;

  @NonNull
  public final TextView txtProm;

  @NonNull
  public final UnreadCountTextView txtPromNum;

  @NonNull
  public final View viewAccount;

  @NonNull
  public final View viewOrder;

  @NonNull
  public final View viewPlatform;

  @NonNull
  public final View viewProm;

  /**
   * Private, so instances come only from bind, which has already checked every argument. The
   * constructor itself checks nothing.
   */
  private ConversationHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAccountIcon, @NonNull ImageView imgOrderIcon,
      @NonNull ImageView imgPlatformIcon, @NonNull RoundImageView imgPromIcon,
      @NonNull ConversationAdapterBinding layoutAdapter, @NonNull TextView txtAccount,
      @NonNull UnreadCountTextView txtAccountNum, @NonNull TextView txtOrder,
      @NonNull UnreadCountTextView txtOrderNum, @NonNull TextView txtPlatform,
      @NonNull UnreadCountTextView txtPlatformNum, @NonNull TextView txtProm,
      @NonNull UnreadCountTextView txtPromNum, @NonNull View viewAccount, @NonNull View viewOrder,
      @NonNull View viewPlatform, @NonNull View viewProm) {
    this.rootView = rootView;
    this.imgAccountIcon = imgAccountIcon;
    this.imgOrderIcon = imgOrderIcon;
    this.imgPlatformIcon = imgPlatformIcon;
    this.imgPromIcon = imgPromIcon;
    this.layoutAdapter = layoutAdapter;
    this.txtAccount = txtAccount;
    this.txtAccountNum = txtAccountNum;
    this.txtOrder = txtOrder;
    this.txtOrderNum = txtOrderNum;
    this.txtPlatform = txtPlatform;
    this.txtPlatformNum = txtPlatformNum;
    this.txtProm = txtProm;
    this.txtPromNum = txtPromNum;
    this.viewAccount = viewAccount;
    this.viewOrder = viewOrder;
    this.viewPlatform = viewPlatform;
    this.viewProm = viewProm;
  }

  /**
   * Returns the LinearLayout that bind received, which is the view callers place in a container or
   * list.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ConversationHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout_* attributes become LayoutParams for that parent.
    // Attaching stays false because an attaching inflate returns the parent instead of the item
    // root. When attaching is requested, the explicit addView below does it.
    View root = inflater.inflate(R.layout.conversation_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationHeaderItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing ends the lookup with its id.
    int id;
    // A failed lookup breaks straight to the error code after the block, with id still holding the
    // missing id. A full pass returns from inside the block instead.
    missingId: {
      id = R.id.imgAccountIcon;
      ImageView imgAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAccountIcon == null) {
        break missingId;
      }

      id = R.id.imgOrderIcon;
      ImageView imgOrderIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderIcon == null) {
        break missingId;
      }

      id = R.id.imgPlatformIcon;
      ImageView imgPlatformIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPlatformIcon == null) {
        break missingId;
      }

      id = R.id.imgPromIcon;
      RoundImageView imgPromIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPromIcon == null) {
        break missingId;
      }

      id = R.id.layout_adapter;
      View layoutAdapter = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdapter == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, so anything it throws propagates
      // before txtAccount and the later ids are checked.
      ConversationAdapterBinding binding_layoutAdapter = ConversationAdapterBinding.bind(layoutAdapter);

      id = R.id.txtAccount;
      TextView txtAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtAccount == null) {
        break missingId;
      }

      id = R.id.txtAccountNum;
      UnreadCountTextView txtAccountNum = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountNum == null) {
        break missingId;
      }

      id = R.id.txtOrder;
      TextView txtOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtOrder == null) {
        break missingId;
      }

      id = R.id.txtOrderNum;
      UnreadCountTextView txtOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderNum == null) {
        break missingId;
      }

      id = R.id.txtPlatform;
      TextView txtPlatform = ViewBindings.findChildViewById(rootView, id);
      if (txtPlatform == null) {
        break missingId;
      }

      id = R.id.txtPlatformNum;
      UnreadCountTextView txtPlatformNum = ViewBindings.findChildViewById(rootView, id);
      if (txtPlatformNum == null) {
        break missingId;
      }

      id = R.id.txtProm;
      TextView txtProm = ViewBindings.findChildViewById(rootView, id);
      if (txtProm == null) {
        break missingId;
      }

      id = R.id.txtPromNum;
      UnreadCountTextView txtPromNum = ViewBindings.findChildViewById(rootView, id);
      if (txtPromNum == null) {
        break missingId;
      }

      id = R.id.viewAccount;
      View viewAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewAccount == null) {
        break missingId;
      }

      id = R.id.viewOrder;
      View viewOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewOrder == null) {
        break missingId;
      }

      id = R.id.viewPlatform;
      View viewPlatform = ViewBindings.findChildViewById(rootView, id);
      if (viewPlatform == null) {
        break missingId;
      }

      id = R.id.viewProm;
      View viewProm = ViewBindings.findChildViewById(rootView, id);
      if (viewProm == null) {
        break missingId;
      }

      // The cast ties bind to a LinearLayout root. A view of another type throws
      // ClassCastException here, even though every lookup succeeded.
      return new ConversationHeaderItemBinding((LinearLayout) rootView, imgAccountIcon,
          imgOrderIcon, imgPlatformIcon, imgPromIcon, binding_layoutAdapter, txtAccount,
          txtAccountNum, txtOrder, txtOrderNum, txtPlatform, txtPlatformNum, txtProm, txtPromNum,
          viewAccount, viewOrder, viewPlatform, viewProm);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, the exception needs no throws clause, and a layout that lacks a required
    // view fails at bind time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
