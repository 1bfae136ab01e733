/*
 * Typed holder for the views of the activity_category_goods layout. bind looks up each required
 * child view by id under the given root. It returns a binding holding all of them, or throws
 * naming the first id it cannot find. Both inflate overloads inflate the layout and pass the
 * result to bind, so every path to an instance goes through the same lookups. The root must be a
 * LinearLayout, because bind casts it.
 */
package com.midevan.modgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.midevan.modcommon.widget.home.TipTextViewSwitcher;
import com.midevan.modgoods.R;

/**
 * Holds the views of activity_category_goods: a LinearLayout root with llSearch, ivBack, searchRoot, searchKeySwitcher, ivSearch, rvCategory, flOpen, rvCategorySecond, container.
 */
public final class ActivityCategoryGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout searchRoot;

  @NonNull
  public final TipTextViewSwitcher searchKeySwitcher;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final FrameLayout flOpen;

  @NonNull
  public final RecyclerView rvCategorySecond;

  @NonNull
  public final FrameLayout container;

  /**
   * Private, so instances come only from bind; each field is assigned once with a view that was
   * found.
   */
  private ActivityCategoryGoodsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSearch, @NonNull ImageView ivBack, @NonNull LinearLayout searchRoot, @NonNull TipTextViewSwitcher searchKeySwitcher, @NonNull ImageView ivSearch, @NonNull RecyclerView rvCategory, @NonNull FrameLayout flOpen, @NonNull RecyclerView rvCategorySecond, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.ivBack = ivBack;
    this.searchRoot = searchRoot;
    this.searchKeySwitcher = searchKeySwitcher;
    this.ivSearch = ivSearch;
    this.rvCategory = rvCategory;
    this.flOpen = flOpen;
    this.rvCategorySecond = rvCategorySecond;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not checked against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so parent still supplies the
    // root's layout parameters. parent must be non-null whenever attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_category_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryGoodsBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the missing
    // view.
    int id;
    // Labelled block: a missing view breaks out to the throw below instead of reaching the
    // constructor.
    missingId: {
      id = R.id.ll_search;
      // The search covers only rootView and its descendants.
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.search_root;
      LinearLayout searchRoot = ViewBindings.findChildViewById(rootView, id);
      if (searchRoot == null) {
        break missingId;
      }

      id = R.id.search_key_switcher;
      TipTextViewSwitcher searchKeySwitcher = ViewBindings.findChildViewById(rootView, id);
      if (searchKeySwitcher == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.fl_open;
      FrameLayout flOpen = ViewBindings.findChildViewById(rootView, id);
      if (flOpen == null) {
        break missingId;
      }

      id = R.id.rv_category_second;
      RecyclerView rvCategorySecond = ViewBindings.findChildViewById(rootView, id);
      if (rvCategorySecond == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // All nine children were found. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityCategoryGoodsBinding((LinearLayout) rootView, llSearch, ivBack, searchRoot, searchKeySwitcher, ivSearch, rvCategory, flOpen, rvCategorySecond, container);
    }
    // getResourceName gives the id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
