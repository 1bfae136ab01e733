/*
 * Holds typed references to the views of the home_tool_bar layout. inflate turns the layout into
 * views and passes the root to bind, which looks up the search row, search text, keyword switcher,
 * message icon and badge by id and builds the holder through the private constructor. The root
 * FrameLayout is kept twice: as the private rootView that getRoot returns and as the public
 * rootFrame. bind stops at the first id it cannot find and throws, so a holder is only built when
 * every one of these views is present.
 */
package com.midevan.zlty.modhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.midevan.modcommon.widget.home.TipTextViewSwitcher;
import com.midevan.zlty.modhome.R;

public final class HomeToolBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind casts the one root view for both fields.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final LinearLayout searchRoot;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final TipTextViewSwitcher searchKeySwitcher;

  @NonNull
  public final ImageView messageIv;

  @NonNull
  public final TextView tvBadge;

  private HomeToolBarBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootFrame, @NonNull LinearLayout searchRoot, @NonNull TextView searchTv, @NonNull TipTextViewSwitcher searchKeySwitcher, @NonNull ImageView messageIv, @NonNull TextView tvBadge) {
    this.rootView = rootView;
    this.rootFrame = rootFrame;
    this.searchRoot = searchRoot;
    this.searchTv = searchTv;
    this.searchKeySwitcher = searchKeySwitcher;
    this.messageIv = messageIv;
    this.tvBadge = tvBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must put getRoot into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, because LayoutInflater.inflate with attach true returns
    // the parent instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.home_tool_bar, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeToolBarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labelled block leaves id
    // naming the first view that was not found. The success path returns from inside the block.
    missingId: {
      // The layout root itself is the rootFrame, and a root of any other type fails this cast with
      // ClassCastException.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.search_root;
      // findChildViewById searches the root's descendants for the id and gives null when it is
      // absent.
      LinearLayout searchRoot = ViewBindings.findChildViewById(rootView, id);
      if (searchRoot == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.search_key_switcher;
      TipTextViewSwitcher searchKeySwitcher = ViewBindings.findChildViewById(rootView, id);
      if (searchKeySwitcher == null) {
        break missingId;
      }

      id = R.id.message_iv;
      ImageView messageIv = ViewBindings.findChildViewById(rootView, id);
      if (messageIv == null) {
        break missingId;
      }

      id = R.id.tv_badge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      return new HomeToolBarBinding((FrameLayout) rootView, rootFrame, searchRoot, searchTv, searchKeySwitcher, messageIv, tvBadge);
    }
    // getResourceName turns the int id into its package:type/name form. For example, a layout
    // without tv_badge gives a message ending in id/tv_badge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
