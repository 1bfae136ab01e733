/*
 * Binds the dialog_bottom_recycler layout, which holds eight views under a LinearLayout root: two
 * MediumTextViews, an ImageView, a LinearLayout, a RelativeLayout, a RecyclerView, a StatusLayout
 * and a SmartRefreshLayout. inflate produces the root and calls bind. bind resolves each ID in
 * turn and builds the holder once all eight are found; otherwise it throws a NullPointerException
 * naming the first missing ID. Fields are final and set once in the private constructor, so a
 * binding always refers to the views of one root.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.MediumTextView;
import com.lorneza.library.statuslayout.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogBottomRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView btnConfirm;

  @NonNull
  public final ImageView imaCancel;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeTitle;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final MediumTextView tvTitle;

  /**
   * The constructor is private, so instances only come from bind, after every view has been found.
   */
  private DialogBottomRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView btnConfirm, @NonNull ImageView imaCancel,
      @NonNull LinearLayout llHeader, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout relativeTitle,
      @NonNull StatusLayout statusLayout, @NonNull MediumTextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imaCancel = imaCancel;
    this.llHeader = llHeader;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.relativeTitle = relativeTitle;
    this.statusLayout = statusLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params that fit parent without adding it; a
    // true flag then adds it explicitly, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_bottom_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomRecyclerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The eight lookups run in sequence; a null result breaks out with id set to the ID just
    // tried, e.g. R.id.refreshLayout if the refresh layout is the first missing view.
    missingId: {
      id = R.id.btn_confirm;
      MediumTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ima_cancel;
      ImageView imaCancel = ViewBindings.findChildViewById(rootView, id);
      if (imaCancel == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.relative_title;
      RelativeLayout relativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (relativeTitle == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing view is reported as such
      // even when the root type would also be wrong.
      return new DialogBottomRecyclerBinding((LinearLayout) rootView, btnConfirm, imaCancel,
          llHeader, recycler, refreshLayout, relativeTitle, statusLayout, tvTitle);
    }
    // The resource name is appended to a fixed prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
