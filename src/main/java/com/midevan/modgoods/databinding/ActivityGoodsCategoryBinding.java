/*
 * Inflates the goods category screen layout, or binds to one already inflated, and keeps typed
 * references to its views so callers need no repeated lookups. Both inflate overloads end in bind.
 * bind finds each required child by id, wraps the two included sub-layouts in their own binding
 * classes, and throws a NullPointerException naming the first id it cannot find. The root is a
 * StatusLayout and is exposed twice: through getRoot and through the statusLayout field.
 */
package com.midevan.modgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modgoods.R;
import com.lorneza.library.statuslayout.StatusLayout;

public final class ActivityGoodsCategoryBinding implements ViewBinding {
  @NonNull
  private final StatusLayout rootView;

  @NonNull
  public final RecyclerView categoryRv;

  @NonNull
  public final LayoutCategoryKingkongBinding kingkong;

  @NonNull
  public final HeaderGoodsCategorySortBinding sort;

  @NonNull
  public final StatusLayout statusLayout;

  private ActivityGoodsCategoryBinding(@NonNull StatusLayout rootView,
      @NonNull RecyclerView categoryRv, @NonNull LayoutCategoryKingkongBinding kingkong,
      @NonNull HeaderGoodsCategorySortBinding sort, @NonNull StatusLayout statusLayout) {
    this.rootView = rootView;
    this.categoryRv = categoryRv;
    this.kingkong = kingkong;
    this.sort = sort;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public StatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent without adding the view yet. Whenever attachToParent is true, parent must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_goods_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsCategoryBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break out of missingId it still names the
    // view that was absent.
    int id;
    missingId: {
      id = R.id.categoryRv;
      RecyclerView categoryRv = ViewBindings.findChildViewById(rootView, id);
      if (categoryRv == null) {
        break missingId;
      }

      id = R.id.kingkong;
      View kingkong = ViewBindings.findChildViewById(rootView, id);
      if (kingkong == null) {
        break missingId;
      }
      // The included layout is bound by its own class, which runs its own required-view checks and
      // can throw for its own missing children.
      LayoutCategoryKingkongBinding binding_kingkong = LayoutCategoryKingkongBinding.bind(kingkong);

      id = R.id.sort;
      View sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }
      HeaderGoodsCategorySortBinding binding_sort = HeaderGoodsCategorySortBinding.bind(sort);

      // The root itself fills this role, so it is cast instead of looked up, since
      // findChildViewById searches only below the root. A root of any other type ends in a
      // ClassCastException.
      StatusLayout statusLayout = (StatusLayout) rootView;

      return new ActivityGoodsCategoryBinding((StatusLayout) rootView, categoryRv,
          binding_kingkong, binding_sort, statusLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
