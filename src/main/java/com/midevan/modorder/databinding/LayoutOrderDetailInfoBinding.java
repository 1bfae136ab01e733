/*
 * Binds the order-detail layout, turning seven LeftToRightLayout rows and one BLTextView into
 * final fields on a LinearLayoutCompat root. Callers either inflate, which builds the tree from
 * the layout resource and then binds it, or call bind on a tree they already hold. bind checks the
 * eight ids in a fixed sequence and throws on the first missing one, so a returned binding always
 * has every field non-null.
 */
package com.midevan.modorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.LeftToRightLayout;
import com.midevan.modorder.R;
import com.noober.background.view.BLTextView;

public final class LayoutOrderDetailInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LeftToRightLayout layoutAcceptTime;

  @NonNull
  public final LeftToRightLayout layoutCreateTime;

  @NonNull
  public final LeftToRightLayout layoutDistributionType;

  @NonNull
  public final LeftToRightLayout layoutOrderSn;

  @NonNull
  public final LeftToRightLayout layoutPayTime;

  @NonNull
  public final LeftToRightLayout layoutPayType;

  @NonNull
  public final LeftToRightLayout layoutSnapshot;

  @NonNull
  public final BLTextView tvOrderSnCopy;

  /**
   * Stores the references bind found; being private, it cannot be given a partial or mismatched
   * set of views from outside.
   */
  private LayoutOrderDetailInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LeftToRightLayout layoutAcceptTime, @NonNull LeftToRightLayout layoutCreateTime,
      @NonNull LeftToRightLayout layoutDistributionType, @NonNull LeftToRightLayout layoutOrderSn,
      @NonNull LeftToRightLayout layoutPayTime, @NonNull LeftToRightLayout layoutPayType,
      @NonNull LeftToRightLayout layoutSnapshot, @NonNull BLTextView tvOrderSnCopy) {
    this.rootView = rootView;
    this.layoutAcceptTime = layoutAcceptTime;
    this.layoutCreateTime = layoutCreateTime;
    this.layoutDistributionType = layoutDistributionType;
    this.layoutOrderSn = layoutOrderSn;
    this.layoutPayTime = layoutPayTime;
    this.layoutPayType = layoutPayType;
    this.layoutSnapshot = layoutSnapshot;
    this.tvOrderSnCopy = tvOrderSnCopy;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same root reference passed to bind, so adding it to a parent or changing its
    // visibility affects the inflated tree.
    return rootView;
  }

  @NonNull
  public static LayoutOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; attaching is done explicitly afterwards, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_order_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDetailInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break from this block skips the return and falls through to the error path with id set to
    // the lookup that failed.
    missingId: {
      id = R.id.layout_accept_time;
      LeftToRightLayout layoutAcceptTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutAcceptTime == null) {
        break missingId;
      }

      id = R.id.layout_create_time;
      LeftToRightLayout layoutCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreateTime == null) {
        break missingId;
      }

      id = R.id.layout_distribution_type;
      LeftToRightLayout layoutDistributionType = ViewBindings.findChildViewById(rootView, id);
      if (layoutDistributionType == null) {
        break missingId;
      }

      id = R.id.layout_order_sn;
      LeftToRightLayout layoutOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderSn == null) {
        break missingId;
      }

      id = R.id.layout_pay_time;
      LeftToRightLayout layoutPayTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayTime == null) {
        break missingId;
      }

      id = R.id.layout_pay_type;
      LeftToRightLayout layoutPayType = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayType == null) {
        break missingId;
      }

      id = R.id.layout_snapshot;
      LeftToRightLayout layoutSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (layoutSnapshot == null) {
        break missingId;
      }

      // Last lookup; if it fails, the seven rows above were all found and the message names only
      // tvOrderSnCopy.
      id = R.id.tvOrderSnCopy;
      BLTextView tvOrderSnCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSnCopy == null) {
        break missingId;
      }

      // The cast holds only if the layout's root is a LinearLayoutCompat; otherwise
      // ClassCastException is thrown after all eight children were found.
      return new LayoutOrderDetailInfoBinding((LinearLayoutCompat) rootView, layoutAcceptTime,
          layoutCreateTime, layoutDistributionType, layoutOrderSn, layoutPayTime, layoutPayType,
          layoutSnapshot, tvOrderSnCopy);
    }
    // getResourceName converts the numeric id into its package:type/entry name so the
    // NullPointerException message is readable, for example ending in id/layout_pay_time when that
    // row is the first missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
