/*
 * Binds the default goods parent fragment under a FrameLayout root. A content root LinearLayout
 * holds a MagicIndicator and a ViewPager2 goods list, next to a StatusLayout. Inflating hands the
 * layout root to bind, which finds the four views in field order. It returns a binding only when
 * all of them exist; otherwise it throws with the first absent ID.
 */
package com.midevan.modstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.lorneza.library.statuslayout.StatusLayout;
import com.midevan.modstore.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentDefaultGoodsParentBinding implements ViewBinding {
  /**
   * Unlike the public fields, the root is private and exposed through getRoot. It is typed as
   * FrameLayout to match the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager2 goodsListVp;

  @NonNull
  public final StatusLayout statusLayout;

  private FragmentDefaultGoodsParentBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout contentRoot, @NonNull MagicIndicator indicator, @NonNull ViewPager2 goodsListVp, @NonNull StatusLayout statusLayout) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.indicator = indicator;
    this.goodsListVp = goodsListVp;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDefaultGoodsParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDefaultGoodsParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after an unattached inflate, so bind always receives the
    // layout root, never parent. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_default_goods_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDefaultGoodsParentBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the view that was not found. The exception below names, for example,
    // goods_list_vp when only the pager is absent.
    missingId: {
      id = R.id.content_root;
      LinearLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.goods_list_vp;
      ViewPager2 goodsListVp = ViewBindings.findChildViewById(rootView, id);
      if (goodsListVp == null) {
        break missingId;
      }

      id = R.id.status_layout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      return new FragmentDefaultGoodsParentBinding((FrameLayout) rootView, contentRoot, indicator, goodsListVp, statusLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
