/*
 * Binds fragment_nbyx_search_goods: a ConstraintLayout root with a top background view, a title
 * and a goods list. inflate passes the tree to bind. bind finds the three children by id and hands
 * them to the private constructor, or throws for the first one that is missing.
 */
package com.midevan.modsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.midevan.modsearch.R;

/**
 * Holds the views of fragment_nbyx_search_goods: a ConstraintLayout root with topBg, titleTv, goodsRv.
 */
public final class FragmentNbyxSearchGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * topBg is typed as a plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View topBg;

  @NonNull
  public final TextView titleTv;

  /**
   * goodsRv is only located here. Its adapter and layout manager come from the caller.
   */
  @NonNull
  public final RecyclerView goodsRv;

  /**
   * Only bind calls this constructor, with views that have already been checked for null.
   */
  private FragmentNbyxSearchGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull View topBg, @NonNull TextView titleTv, @NonNull RecyclerView goodsRv) {
    this.rootView = rootView;
    this.topBg = topBg;
    this.titleTv = titleTv;
    this.goodsRv = goodsRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is not attached anywhere.
   */
  @NonNull
  public static FragmentNbyxSearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNbyxSearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind.
    View root = inflater.inflate(R.layout.fragment_nbyx_search_goods, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a ConstraintLayout root. Any other type makes the final cast throw ClassCastException.
   */
  @NonNull
  public static FragmentNbyxSearchGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.top_bg;
      View topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      // title_tv is searched only below this rootView, so the same id in other layouts does not
      // interfere.
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.goods_rv;
      RecyclerView goodsRv = ViewBindings.findChildViewById(rootView, id);
      if (goodsRv == null) {
        break missingId;
      }

      // Reached only when top_bg, title_tv and goods_rv were all found.
      return new FragmentNbyxSearchGoodsBinding((ConstraintLayout) rootView, topBg, titleTv, goodsRv);
    }
    // The message names the first missing id, for example one ending in id/goods_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
