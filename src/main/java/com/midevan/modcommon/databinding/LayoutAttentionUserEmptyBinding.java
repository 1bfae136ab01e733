/*
 * Binds the attention-user empty layout to typed fields: a LinearLayout root with an empty-state
 * icon, a more button, and a recommendation container and list. inflate creates the tree and
 * passes it to bind. bind finds the children below the root and takes the root itself as llEmpty.
 * It builds the binding only when all lookups succeed; otherwise it throws, naming the first
 * missing id.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;

public final class LayoutAttentionUserEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final ImageView iconEmpty;

  /**
   * The same object as the root; it is not looked up separately.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final RecyclerView rvRecommend;

  private LayoutAttentionUserEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnMore, @NonNull ImageView iconEmpty, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llRecommend, @NonNull RecyclerView rvRecommend) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.iconEmpty = iconEmpty;
    this.llEmpty = llEmpty;
    this.llRecommend = llRecommend;
    this.rvRecommend = rvRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAttentionUserEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAttentionUserEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.layout_attention_user_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAttentionUserEmptyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_more;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.icon_empty;
      ImageView iconEmpty = ViewBindings.findChildViewById(rootView, id);
      if (iconEmpty == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own id is covered by this
      // cast, which throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llEmpty = (LinearLayout) rootView;

      // rv_recommend is checked after ll_recommend, so a layout missing both reports ll_recommend.
      id = R.id.ll_recommend;
      LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      return new LayoutAttentionUserEmptyBinding((LinearLayout) rootView, btnMore, iconEmpty,
          llEmpty, llRecommend, rvRecommend);
    }
    // Only reached through a break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
