/*
 * Binds the item_discount_detail_expand_item_child layout, a LinearLayout root holding a
 * RecyclerView and three text views, one of them the custom MediumTextView. inflate creates the
 * views, optionally attaches them to a parent, and calls bind. bind resolves each child by ID and
 * either returns a fully populated instance or throws, naming the first view that is missing.
 */
package com.midevan.modcart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcart.R;
import com.midevan.modcommon.widget.MediumTextView;

public final class ItemDiscountDetailExpandItemChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvGoodsImg;

  @NonNull
  public final TextView tvActivityDetail;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final MediumTextView tvStoreName;

  private ItemDiscountDetailExpandItemChildBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvGoodsImg, @NonNull TextView tvActivityDetail,
      @NonNull TextView tvActivityName, @NonNull MediumTextView tvStoreName) {
    this.rootView = rootView;
    this.rvGoodsImg = rvGoodsImg;
    this.tvActivityDetail = tvActivityDetail;
    this.tvActivityName = tvActivityName;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's top-level layout_ attributes are not applied against
   * any container until the caller adds the view somewhere.
   */
  @NonNull
  public static ItemDiscountDetailExpandItemChildBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountDetailExpandItemChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_discount_detail_expand_item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountDetailExpandItemChildBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is rvGoodsImg, tvActivityDetail, tvActivityName, tv_storeName; when several are
    // absent, only the first one in this order is reported.
    missingId: {
      id = R.id.rvGoodsImg;
      RecyclerView rvGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsImg == null) {
        break missingId;
      }

      id = R.id.tvActivityDetail;
      TextView tvActivityDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDetail == null) {
        break missingId;
      }

      id = R.id.tvActivityName;
      TextView tvActivityName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityName == null) {
        break missingId;
      }

      // This ID is spelled tv_storeName, mixing an underscore with camel case, so it does not
      // match the field name tvStoreName when searching the layout.
      id = R.id.tv_storeName;
      MediumTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      return new ItemDiscountDetailExpandItemChildBinding((LinearLayout) rootView, rvGoodsImg,
          tvActivityDetail, tvActivityName, tvStoreName);
    }
    // The name is resolved only on failure, so a successful bind does no resource-name lookup at
    // all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
