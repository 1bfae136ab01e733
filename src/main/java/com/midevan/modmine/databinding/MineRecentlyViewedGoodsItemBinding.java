/*
 * Binds one row of the mine_recently_viewed_goods_item layout to typed fields for its check mark,
 * image, name, price and tv_unable views. inflate inflates the row and calls bind. bind uses the
 * root LinearLayout itself as container and looks up the six other views by id. It throws on the
 * first id it cannot find, and each row gets its own immutable binding.
 */
package com.midevan.modmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.DINBoldTextView;
import com.midevan.modmine.R;
import com.noober.background.view.BLTextView;

public final class MineRecentlyViewedGoodsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root view; bind takes it from the root directly instead of searching by
   * id.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final FrameLayout imgContainer;

  @NonNull
  public final ImageFilterView imgGoods;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final DINBoldTextView tvPrice;

  @NonNull
  public final BLTextView tvUnable;

  /**
   * Private; bind passes the root twice, once as rootView and once as container.
   */
  private MineRecentlyViewedGoodsItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView imgCheck,
      @NonNull FrameLayout imgContainer, @NonNull ImageFilterView imgGoods,
      @NonNull TextView tvGoodsName, @NonNull DINBoldTextView tvPrice, @NonNull BLTextView tvUnable) {
    this.rootView = rootView;
    this.container = container;
    this.imgCheck = imgCheck;
    this.imgContainer = imgContainer;
    this.imgGoods = imgGoods;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvUnable = tvUnable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineRecentlyViewedGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineRecentlyViewedGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root afterwards, so bind always receives the row's
    // LinearLayout rather than parent.
    View root = inflater.inflate(R.layout.mine_recently_viewed_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineRecentlyViewedGoodsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by casting the root, since findChildViewById searches only the root's descendants
      // and would never return the root itself.
      LinearLayout container = (LinearLayout) rootView;

      // From here the ids are checked in order; the first one not found ends the block with id
      // still holding it.
      id = R.id.imgCheck;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.img_container;
      FrameLayout imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.img_goods;
      ImageFilterView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.tv_goodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      DINBoldTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_unable;
      // tv_unable is looked up as BLTextView; a view of another type under that id fails the
      // assignment with ClassCastException.
      BLTextView tvUnable = ViewBindings.findChildViewById(rootView, id);
      if (tvUnable == null) {
        break missingId;
      }

      // Reached only when all six child lookups succeeded; rootView is cast a second time for the
      // root field.
      return new MineRecentlyViewedGoodsItemBinding((LinearLayout) rootView, container, imgCheck,
          imgContainer, imgGoods, tvGoodsName, tvPrice, tvUnable);
    }
    // Reports the first missing child by its resource name, such as one ending in id/img_goods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
