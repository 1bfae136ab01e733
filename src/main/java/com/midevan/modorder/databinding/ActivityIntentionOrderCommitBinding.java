/*
 * Resolves the twelve required views of activity_intention_order_commit, all under a root
 * LinearLayout. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor, so an instance exists only after every view has been found. The fields are final
 * and set once, so a binding always points at the views of the tree it was built from.
 */
package com.midevan.modorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.flexbox.FlexboxLayout;
import com.midevan.modorder.R;

public final class ActivityIntentionOrderCommitBinding implements ViewBinding {
  /**
   * The root is kept private. getRoot exposes it typed as LinearLayout instead of ViewBinding's
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final EditText etIntentionDesc;

  @NonNull
  public final FlexboxLayout fblLabel;

  @NonNull
  public final ImageView ivGoodsImage;

  /**
   * rvSku is only located here. Its adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView rvSku;

  @NonNull
  public final TextView tvDepositDesc;

  @NonNull
  public final TextView tvDescLeft;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvTotalPay;

  @NonNull
  public final TextView tvTotalPayTitle;

  /**
   * Private constructor. Each argument has already been checked for null in bind.
   */
  private ActivityIntentionOrderCommitBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCommit, @NonNull EditText etIntentionDesc, @NonNull FlexboxLayout fblLabel, @NonNull ImageView ivGoodsImage, @NonNull RecyclerView rvSku, @NonNull TextView tvDepositDesc, @NonNull TextView tvDescLeft, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice, @NonNull TextView tvSite, @NonNull TextView tvTotalPay, @NonNull TextView tvTotalPayTitle) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etIntentionDesc = etIntentionDesc;
    this.fblLabel = fblLabel;
    this.ivGoodsImage = ivGoodsImage;
    this.rvSku = rvSku;
    this.tvDepositDesc = tvDepositDesc;
    this.tvDescLeft = tvDescLeft;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvSite = tvSite;
    this.tvTotalPay = tvTotalPay;
    this.tvTotalPayTitle = tvTotalPayTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent and no attach step. The caller must add getRoot to a container itself.
   */
  @NonNull
  public static ActivityIntentionOrderCommitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is then used to add the root.
   */
  @NonNull
  public static ActivityIntentionOrderCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new layout root, which is what bind needs.
    // parent still decides the LayoutParams type of that root.
    View root = inflater.inflate(R.layout.activity_intention_order_commit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a tree inflated elsewhere, as long as the tree contains this layout's ids and
   * its root is a LinearLayout.
   */
  @NonNull
  public static ActivityIntentionOrderCommitBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names the lookup that failed.
    int id;
    missingId: {
      id = R.id.btn_commit;
      // If btn_commit is absent, the result is null and control jumps to the exception while id
      // still equals R.id.btn_commit.
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_intention_desc;
      EditText etIntentionDesc = ViewBindings.findChildViewById(rootView, id);
      if (etIntentionDesc == null) {
        break missingId;
      }

      id = R.id.fbl_label;
      FlexboxLayout fblLabel = ViewBindings.findChildViewById(rootView, id);
      if (fblLabel == null) {
        break missingId;
      }

      id = R.id.iv_goods_image;
      ImageView ivGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImage == null) {
        break missingId;
      }

      id = R.id.rv_sku;
      RecyclerView rvSku = ViewBindings.findChildViewById(rootView, id);
      if (rvSku == null) {
        break missingId;
      }

      id = R.id.tv_deposit_desc;
      TextView tvDepositDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_left;
      TextView tvDescLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDescLeft == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_site;
      TextView tvSite = ViewBindings.findChildViewById(rootView, id);
      if (tvSite == null) {
        break missingId;
      }

      id = R.id.tv_total_pay;
      TextView tvTotalPay = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPay == null) {
        break missingId;
      }

      id = R.id.tv_total_pay_title;
      TextView tvTotalPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPayTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is some other view type.
      return new ActivityIntentionOrderCommitBinding((LinearLayout) rootView, btnCommit, etIntentionDesc, fblLabel, ivGoodsImage, rvSku, tvDepositDesc, tvDescLeft, tvGoodsName, tvGoodsPrice, tvSite, tvTotalPay, tvTotalPayTitle);
    }
    // Turns the numeric id into its resource name so the message is readable. For example, a
    // missing tv_site gives a message ending in id/tv_site.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
