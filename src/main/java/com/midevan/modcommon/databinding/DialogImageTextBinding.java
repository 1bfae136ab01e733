/*
 * Binds the dialog_image_text layout, whose root is a ConstraintLayout. bind looks up seventeen
 * descendant views by ID, stops at the first one that is missing, and reports that ID in a
 * NullPointerException. Otherwise it passes them, plus the root under two names, to the private
 * constructor. Callers obtain instances either by inflating the layout through the inflate
 * overloads or by binding an existing view tree.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.DINBoldTextView;
import com.midevan.modcommon.widget.MediumTextView;

public final class DialogImageTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found under the root by its own ID. It is a different view from rootView
   * and rootFrame.
   */
  @NonNull
  public final ConstraintLayout bottomRoot;

  @NonNull
  public final ImageView browseNumIv;

  @NonNull
  public final AppCompatTextView browseNumTv;

  @NonNull
  public final ImageView btnThumb;

  @NonNull
  public final TextView contentTv;

  /**
   * A ConstraintLayout Group. Its visibility governs the views it references in the layout XML.
   */
  @NonNull
  public final Group goodsGroup;

  @NonNull
  public final DINBoldTextView goodsNumTv;

  @NonNull
  public final ImageView goodsTag;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View goodsTagBg;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout relativeTitle;

  /**
   * Not found by ID. It is the root view cast to ConstraintLayout, the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootFrame;

  @NonNull
  public final TextView sendTimeTv;

  @NonNull
  public final TextView thumbNumTv;

  @NonNull
  public final MediumTextView titleTv;

  @NonNull
  public final TextView topicTv;

  /**
   * Separate from titleTv: bind resolves tv_title and title_tv as two different IDs.
   */
  @NonNull
  public final MediumTextView tvTitle;

  /**
   * Private, so bind is the only way to build one, and it has already checked that every view is
   * non-null.
   */
  private DialogImageTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomRoot, @NonNull ImageView browseNumIv,
      @NonNull AppCompatTextView browseNumTv, @NonNull ImageView btnThumb,
      @NonNull TextView contentTv, @NonNull Group goodsGroup, @NonNull DINBoldTextView goodsNumTv,
      @NonNull ImageView goodsTag, @NonNull View goodsTagBg, @NonNull ImageView ivCancel,
      @NonNull View line, @NonNull RelativeLayout relativeTitle,
      @NonNull ConstraintLayout rootFrame, @NonNull TextView sendTimeTv,
      @NonNull TextView thumbNumTv, @NonNull MediumTextView titleTv, @NonNull TextView topicTv,
      @NonNull MediumTextView tvTitle) {
    this.rootView = rootView;
    this.bottomRoot = bottomRoot;
    this.browseNumIv = browseNumIv;
    this.browseNumTv = browseNumTv;
    this.btnThumb = btnThumb;
    this.contentTv = contentTv;
    this.goodsGroup = goodsGroup;
    this.goodsNumTv = goodsNumTv;
    this.goodsTag = goodsTag;
    this.goodsTagBg = goodsTagBg;
    this.ivCancel = ivCancel;
    this.line = line;
    this.relativeTitle = relativeTitle;
    this.rootFrame = rootFrame;
    this.sendTimeTv = sendTimeTv;
    this.thumbNumTv = thumbNumTv;
    this.titleTv = titleTv;
    this.topicTv = topicTv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is used only for the root's layout params, and
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.dialog_image_text, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches only below the root and returns null if the root is
   * not a ViewGroup. The generic result is cast to each declared type, so a view of another class
   * under one of these IDs throws ClassCastException.
   */
  @NonNull
  public static DialogImageTextBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block whose success path returns from inside it. Falling out of it means some lookup
    // broke out with id set to the ID that failed.
    missingId: {
      id = R.id.bottom_root;
      ConstraintLayout bottomRoot = ViewBindings.findChildViewById(rootView, id);
      if (bottomRoot == null) {
        // Only the first missing ID in this order is reported. For example, if both bottom_root
        // and tv_title were absent, the message would name bottom_root.
        break missingId;
      }

      id = R.id.browse_num_iv;
      ImageView browseNumIv = ViewBindings.findChildViewById(rootView, id);
      if (browseNumIv == null) {
        break missingId;
      }

      id = R.id.browse_num_tv;
      AppCompatTextView browseNumTv = ViewBindings.findChildViewById(rootView, id);
      if (browseNumTv == null) {
        break missingId;
      }

      id = R.id.btn_thumb;
      ImageView btnThumb = ViewBindings.findChildViewById(rootView, id);
      if (btnThumb == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.goods_group;
      Group goodsGroup = ViewBindings.findChildViewById(rootView, id);
      if (goodsGroup == null) {
        break missingId;
      }

      id = R.id.goods_num_tv;
      DINBoldTextView goodsNumTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNumTv == null) {
        break missingId;
      }

      id = R.id.goods_tag;
      ImageView goodsTag = ViewBindings.findChildViewById(rootView, id);
      if (goodsTag == null) {
        break missingId;
      }

      id = R.id.goods_tag_bg;
      // Looked up as a plain View, so any view class placed under this ID satisfies the
      // assignment.
      View goodsTagBg = ViewBindings.findChildViewById(rootView, id);
      if (goodsTagBg == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.relative_title;
      RelativeLayout relativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (relativeTitle == null) {
        break missingId;
      }

      // Uses a cast because findChildViewById never returns the root itself. It throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootFrame = (ConstraintLayout) rootView;

      id = R.id.send_time_tv;
      TextView sendTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (sendTimeTv == null) {
        break missingId;
      }

      id = R.id.thumb_num_tv;
      TextView thumbNumTv = ViewBindings.findChildViewById(rootView, id);
      if (thumbNumTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      MediumTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topic_tv;
      TextView topicTv = ViewBindings.findChildViewById(rootView, id);
      if (topicTv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so that field and rootFrame share one
      // object.
      return new DialogImageTextBinding((ConstraintLayout) rootView, bottomRoot, browseNumIv,
          browseNumTv, btnThumb, contentTv, goodsGroup, goodsNumTv, goodsTag, goodsTagBg, ivCancel,
          line, relativeTitle, rootFrame, sendTimeTv, thumbNumTv, titleTv, topicTv, tvTitle);
    }
    // getResourceName gives the package:id/entry name of the failing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
