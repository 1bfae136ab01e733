/*
 * Inflates or binds R.layout.item_agra_me_no_attention_shops1 and exposes four child views as
 * final fields. bind resolves them by id in order: btn_attention_shop, img_shopIcon, tv_shopName,
 * tv_visitTimes. It builds the binding only if all four are found. Otherwise it throws a
 * NullPointerException carrying the first missing id's resource name.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midevan.modcommon.R;

public final class ItemAgraMeNoAttentionShops1Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so a different root type fails
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAttentionShop;

  @NonNull
  public final ShapeableImageView imgShopIcon;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvVisitTimes;

  /**
   * Reached only from bind, once all four children are non-null.
   */
  private ItemAgraMeNoAttentionShops1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAttentionShop, @NonNull ShapeableImageView imgShopIcon,
      @NonNull TextView tvShopName, @NonNull TextView tvVisitTimes) {
    this.rootView = rootView;
    this.btnAttentionShop = btnAttentionShop;
    this.imgShopIcon = imgShopIcon;
    this.tvShopName = tvShopName;
    this.tvVisitTimes = tvVisitTimes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgraMeNoAttentionShops1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgraMeNoAttentionShops1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the item root that bind expects. The
    // parent only provides layout params.
    View root = inflater.inflate(R.layout.item_agra_me_no_attention_shops1, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgraMeNoAttentionShops1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id holding the missing view's id, skipping
    // construction.
    missingId: {
      id = R.id.btn_attention_shop;
      TextView btnAttentionShop = ViewBindings.findChildViewById(rootView, id);
      if (btnAttentionShop == null) {
        break missingId;
      }

      id = R.id.img_shopIcon;
      ShapeableImageView imgShopIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgShopIcon == null) {
        break missingId;
      }

      id = R.id.tv_shopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_visitTimes;
      TextView tvVisitTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitTimes == null) {
        break missingId;
      }

      return new ItemAgraMeNoAttentionShops1Binding((ConstraintLayout) rootView, btnAttentionShop,
          imgShopIcon, tvShopName, tvVisitTimes);
    }
    // For example, if tv_visitTimes is absent, the thrown message ends with that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
