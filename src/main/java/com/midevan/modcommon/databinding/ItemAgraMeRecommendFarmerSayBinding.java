/*
 * Inflates or binds R.layout.item_agra_me_recommend_farmer_say and exposes nine child views as
 * final fields. bind resolves them by id in field order, from btn_thumb to video_tag, and
 * constructs the binding only after all of them are found. The first id that does not resolve ends
 * binding with a NullPointerException naming it. Both inflate overloads inflate the layout
 * unattached, optionally add it to the parent, and then bind it.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.LimitSizeImageView;
import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modcommon.widget.RoundConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAgraMeRecommendFarmerSayBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root view to RoundConstraintLayout, so the layout's root
   * must be that type.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView btnThumb;

  @NonNull
  public final MediumTextView contentTv;

  /**
   * coverIv and coverIvVideo share a type but have separate ids, so each is looked up and checked
   * on its own.
   */
  @NonNull
  public final LimitSizeImageView coverIv;

  @NonNull
  public final LimitSizeImageView coverIvVideo;

  /**
   * Looked up by id like the other children, so it is a descendant of the root, not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout coverRoot;

  @NonNull
  public final CircleImageView headIv;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final TextView thumbNumTv;

  @NonNull
  public final ImageView videoTag;

  /**
   * Private, so every instance comes from bind with all nine views non-null.
   */
  private ItemAgraMeRecommendFarmerSayBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView btnThumb, @NonNull MediumTextView contentTv,
      @NonNull LimitSizeImageView coverIv, @NonNull LimitSizeImageView coverIvVideo,
      @NonNull ConstraintLayout coverRoot, @NonNull CircleImageView headIv,
      @NonNull TextView nicknameTv, @NonNull TextView thumbNumTv, @NonNull ImageView videoTag) {
    this.rootView = rootView;
    this.btnThumb = btnThumb;
    this.contentTv = contentTv;
    this.coverIv = coverIv;
    this.coverIvVideo = coverIvVideo;
    this.coverRoot = coverRoot;
    this.headIv = headIv;
    this.nicknameTv = nicknameTv;
    this.thumbNumTv = thumbNumTv;
    this.videoTag = videoTag;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgraMeRecommendFarmerSayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgraMeRecommendFarmerSayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the returned view is the item root. The parent, if
    // any, only supplies layout params.
    View root = inflater.inflate(R.layout.item_agra_me_recommend_farmer_say, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgraMeRecommendFarmerSayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labelled block with id naming the missing view, and control
    // passes to the error below.
    missingId: {
      id = R.id.btn_thumb;
      ImageView btnThumb = ViewBindings.findChildViewById(rootView, id);
      if (btnThumb == null) {
        break missingId;
      }

      id = R.id.content_tv;
      MediumTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      LimitSizeImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.cover_iv_video;
      LimitSizeImageView coverIvVideo = ViewBindings.findChildViewById(rootView, id);
      if (coverIvVideo == null) {
        break missingId;
      }

      id = R.id.cover_root;
      ConstraintLayout coverRoot = ViewBindings.findChildViewById(rootView, id);
      if (coverRoot == null) {
        break missingId;
      }

      id = R.id.head_iv;
      CircleImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.thumb_num_tv;
      TextView thumbNumTv = ViewBindings.findChildViewById(rootView, id);
      if (thumbNumTv == null) {
        break missingId;
      }

      id = R.id.video_tag;
      ImageView videoTag = ViewBindings.findChildViewById(rootView, id);
      if (videoTag == null) {
        break missingId;
      }

      return new ItemAgraMeRecommendFarmerSayBinding((RoundConstraintLayout) rootView, btnThumb,
          contentTv, coverIv, coverIvVideo, coverRoot, headIv, nicknameTv, thumbNumTv, videoTag);
    }
    // For example, if cover_root is absent, id is still R.id.cover_root, and the message ends in
    // that id's package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
