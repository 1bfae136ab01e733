/*
 * Binds the activity_add_trade_goods_list layout to seven typed fields under a LinearLayout root:
 * two TextViews, an EditText, two ImageViews, a LinearLayout and a LoadDataListView. inflate
 * builds the layout and passes its root to bind, which fetches each id in field order. The first
 * id not found stops the search and is reported by name in a NullPointerException, so only fully
 * populated instances exist.
 */
package com.midevan.modcart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.midevan.modcart.R;
import com.midevan.modcommon.widget.LoadDataListView;

public final class ActivityAddTradeGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout linearSearch;

  /**
   * Named recyclerView but typed LoadDataListView. The view under R.id.recyclerView must be of
   * that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LoadDataListView recyclerView;

  @NonNull
  public final TextView tvTradeCount;

  /**
   * bind passes the views in parameter order. Swapping two arguments of the same type, such as two
   * TextViews, would still compile but mix up the fields.
   */
  private ActivityAddTradeGoodsListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCommit, @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull ImageView ivSearch, @NonNull LinearLayout linearSearch, @NonNull LoadDataListView recyclerView, @NonNull TextView tvTradeCount) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.linearSearch = linearSearch;
    this.recyclerView = recyclerView;
    this.tvTradeCount = tvTradeCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTradeGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root has no parent to build its layout
    // params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTradeGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this method gets the inflated root back; the attach below then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_trade_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTradeGoodsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id first and breaks on null, so after the block id is the first missing
      // view's id. For example, it is R.id.etSearch when btnCommit exists but etSearch does not.
      id = R.id.btnCommit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.linearSearch;
      LinearLayout linearSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      LoadDataListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTradeCount;
      TextView tvTradeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeCount == null) {
        break missingId;
      }

      return new ActivityAddTradeGoodsListBinding((LinearLayout) rootView, btnCommit, etSearch, ivBack, ivSearch, linearSearch, recyclerView, tvTradeCount);
    }
    // Turns that id into a resource name for the exception message; no partly bound instance is
    // ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
