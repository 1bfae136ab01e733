/*
 * Binds the fragment_goods_ranking layout's ConstraintLayout root and its three required children
 * to final fields. Both inflate overloads inflate the layout and hand the root to bind. bind looks
 * up the frame, then the description text, then the title text by ID. It throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.midevan.modstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modstore.R;

public final class FragmentGoodsRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout loadDataRoot;

  @NonNull
  public final TextView tvRankingDesc;

  @NonNull
  public final MediumTextView tvRankingTitle;

  /**
   * Private, so instances come only from bind after all three children have been found.
   */
  private FragmentGoodsRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout loadDataRoot, @NonNull TextView tvRankingDesc,
      @NonNull MediumTextView tvRankingTitle) {
    this.rootView = rootView;
    this.loadDataRoot = loadDataRoot;
    this.tvRankingDesc = tvRankingDesc;
    this.tvRankingTitle = tvRankingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the value handed to bind. Attaching happens
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_goods_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsRankingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view, so the
    // code after it can name that view.
    missingId: {
      id = R.id.load_data_root;
      FrameLayout loadDataRoot = ViewBindings.findChildViewById(rootView, id);
      if (loadDataRoot == null) {
        break missingId;
      }

      id = R.id.tv_ranking_desc;
      TextView tvRankingDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingDesc == null) {
        break missingId;
      }

      id = R.id.tv_ranking_title;
      MediumTextView tvRankingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException is
      // thrown.
      return new FragmentGoodsRankingBinding((ConstraintLayout) rootView, loadDataRoot,
          tvRankingDesc, tvRankingTitle);
    }
    // For example, if tv_ranking_desc is absent, the frame lookup succeeds, the second lookup
    // breaks out, and the message carries the tv_ranking_desc entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
