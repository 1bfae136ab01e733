/*
 * Binds the fragment_farm_goods_attribute layout, whose root is a LinearLayout, to 37 public view
 * fields plus a public boolean choiceType. inflate expands the layout detached, attaches it to the
 * parent only when asked, and passes the root to bind. bind resolves 36 child views one id at a
 * time in a fixed order; the first id it cannot find ends the search and is reported by resource
 * name in a NullPointerException. llLogistics is not looked up at all: it is the root view itself,
 * so it and getRoot return the same object.
 */
package com.midevan.modgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midevan.modgoods.R;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

/**
 * choiceType is plain mutable state that starts false; nothing in this class reads or writes it,
 * so whatever sets it must also keep the views consistent with it.
 */
public final class FragmentFarmGoodsAttributeBinding implements ViewBinding {
  /** The layout's data variable choiceType: which of two delivery types is chosen. */
  public boolean choiceType;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAttribute;

  @NonNull
  public final ConstraintLayout clGuarantee;

  @NonNull
  public final ConstraintLayout clMailAddress;

  @NonNull
  public final ConstraintLayout clNote;

  @NonNull
  public final ConstraintLayout clSelfPick;

  @NonNull
  public final ConstraintLayout clSku;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility sets the visibility of
   * every view it references, so the brand views can be shown or hidden together through this one
   * field.
   */
  @NonNull
  public final Group groupBrand;

  @NonNull
  public final ShapeableImageView ivBrand;

  @NonNull
  public final BLImageView ivGoodsBrand;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ConstraintLayout layoutBrand;

  @NonNull
  public final ConstraintLayout layoutHonorBrand;

  @NonNull
  public final LinearLayout layoutSku;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for a child, so
   * a change made through either field affects both.
   */
  @NonNull
  public final LinearLayout llLogistics;

  @NonNull
  public final RecyclerView rvGoodsBrand;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAttribute;

  @NonNull
  public final TextView tvAttributeTitle;

  @NonNull
  public final TextView tvBrand;

  /**
   * Typed as FrameLayout despite its tv prefix, matching the type bind looks it up as; treat it as
   * a container, not a TextView.
   */
  @NonNull
  public final FrameLayout tvBrandArea;

  @NonNull
  public final TextView tvBrandTitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGuarantee;

  @NonNull
  public final TextView tvGuaranteeTitle;

  @NonNull
  public final TextView tvHiveAttribute;

  @NonNull
  public final BLTextView tvHiveSendCount;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNoteTitle;

  @NonNull
  public final TextView tvPostTip;

  @NonNull
  public final TextView tvPostType;

  @NonNull
  public final TextView tvSelfPickStore;

  @NonNull
  public final TextView tvSelfPickTitle;

  @NonNull
  public final TextView tvSent;

  @NonNull
  public final TextView tvSkuChoose;

  @NonNull
  public final TextView tvSkuCount;

  @NonNull
  public final TextView tvSkuTitle;

  @NonNull
  public final View vBrandLine;

  /**
   * Parameters follow the same order as the fields and bind passes them positionally. Many
   * neighbours share the type TextView, so swapping two arguments would still compile but leave
   * fields pointing at the wrong views.
   */
  private FragmentFarmGoodsAttributeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAttribute, @NonNull ConstraintLayout clGuarantee,
      @NonNull ConstraintLayout clMailAddress, @NonNull ConstraintLayout clNote,
      @NonNull ConstraintLayout clSelfPick, @NonNull ConstraintLayout clSku,
      @NonNull Group groupBrand, @NonNull ShapeableImageView ivBrand,
      @NonNull BLImageView ivGoodsBrand, @NonNull ImageView ivLocation,
      @NonNull ConstraintLayout layoutBrand, @NonNull ConstraintLayout layoutHonorBrand,
      @NonNull LinearLayout layoutSku, @NonNull LinearLayout llLogistics,
      @NonNull RecyclerView rvGoodsBrand, @NonNull TextView tvAddress,
      @NonNull TextView tvAttribute, @NonNull TextView tvAttributeTitle, @NonNull TextView tvBrand,
      @NonNull FrameLayout tvBrandArea, @NonNull TextView tvBrandTitle, @NonNull TextView tvCount,
      @NonNull TextView tvGuarantee, @NonNull TextView tvGuaranteeTitle,
      @NonNull TextView tvHiveAttribute, @NonNull BLTextView tvHiveSendCount,
      @NonNull TextView tvNote, @NonNull TextView tvNoteTitle, @NonNull TextView tvPostTip,
      @NonNull TextView tvPostType, @NonNull TextView tvSelfPickStore,
      @NonNull TextView tvSelfPickTitle, @NonNull TextView tvSent, @NonNull TextView tvSkuChoose,
      @NonNull TextView tvSkuCount, @NonNull TextView tvSkuTitle, @NonNull View vBrandLine) {
    this.rootView = rootView;
    this.clAttribute = clAttribute;
    this.clGuarantee = clGuarantee;
    this.clMailAddress = clMailAddress;
    this.clNote = clNote;
    this.clSelfPick = clSelfPick;
    this.clSku = clSku;
    this.groupBrand = groupBrand;
    this.ivBrand = ivBrand;
    this.ivGoodsBrand = ivGoodsBrand;
    this.ivLocation = ivLocation;
    this.layoutBrand = layoutBrand;
    this.layoutHonorBrand = layoutHonorBrand;
    this.layoutSku = layoutSku;
    this.llLogistics = llLogistics;
    this.rvGoodsBrand = rvGoodsBrand;
    this.tvAddress = tvAddress;
    this.tvAttribute = tvAttribute;
    this.tvAttributeTitle = tvAttributeTitle;
    this.tvBrand = tvBrand;
    this.tvBrandArea = tvBrandArea;
    this.tvBrandTitle = tvBrandTitle;
    this.tvCount = tvCount;
    this.tvGuarantee = tvGuarantee;
    this.tvGuaranteeTitle = tvGuaranteeTitle;
    this.tvHiveAttribute = tvHiveAttribute;
    this.tvHiveSendCount = tvHiveSendCount;
    this.tvNote = tvNote;
    this.tvNoteTitle = tvNoteTitle;
    this.tvPostTip = tvPostTip;
    this.tvPostType = tvPostType;
    this.tvSelfPickStore = tvSelfPickStore;
    this.tvSelfPickTitle = tvSelfPickTitle;
    this.tvSent = tvSent;
    this.tvSkuChoose = tvSkuChoose;
    this.tvSkuCount = tvSkuCount;
    this.tvSkuTitle = tvSkuTitle;
    this.vBrandLine = vBrandLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFarmGoodsAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_ attributes have no parent
    // to turn into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFarmGoodsAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is requested, so the parent can still supply
    // layout params and addView below adds the root exactly once.
    View root = inflater.inflate(R.layout.fragment_farm_goods_attribute, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFarmGoodsAttributeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cl_attribute;
      // findChildViewById searches beneath the root, so a matching id at any depth under the root
      // satisfies the check.
      ConstraintLayout clAttribute = ViewBindings.findChildViewById(rootView, id);
      if (clAttribute == null) {
        break missingId;
      }

      id = R.id.cl_guarantee;
      ConstraintLayout clGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (clGuarantee == null) {
        break missingId;
      }

      id = R.id.cl_mail_address;
      ConstraintLayout clMailAddress = ViewBindings.findChildViewById(rootView, id);
      if (clMailAddress == null) {
        break missingId;
      }

      id = R.id.cl_note;
      ConstraintLayout clNote = ViewBindings.findChildViewById(rootView, id);
      if (clNote == null) {
        break missingId;
      }

      id = R.id.cl_self_pick;
      ConstraintLayout clSelfPick = ViewBindings.findChildViewById(rootView, id);
      if (clSelfPick == null) {
        break missingId;
      }

      id = R.id.cl_sku;
      ConstraintLayout clSku = ViewBindings.findChildViewById(rootView, id);
      if (clSku == null) {
        break missingId;
      }

      // The Group is fetched like any other view; a layout without it fails here even if the brand
      // views it controls are all present.
      id = R.id.group_brand;
      Group groupBrand = ViewBindings.findChildViewById(rootView, id);
      if (groupBrand == null) {
        break missingId;
      }

      id = R.id.iv_brand;
      ShapeableImageView ivBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.iv_goods_brand;
      BLImageView ivGoodsBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsBrand == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.layout_brand;
      ConstraintLayout layoutBrand = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrand == null) {
        break missingId;
      }

      id = R.id.layout_honor_brand;
      ConstraintLayout layoutHonorBrand = ViewBindings.findChildViewById(rootView, id);
      if (layoutHonorBrand == null) {
        break missingId;
      }

      id = R.id.layout_sku;
      LinearLayout layoutSku = ViewBindings.findChildViewById(rootView, id);
      if (layoutSku == null) {
        break missingId;
      }

      // No null check is needed because the root is the view passed in. The cast throws
      // ClassCastException if the root is not a LinearLayout. id is left at R.id.layout_sku, which
      // is harmless because it is reassigned before the next possible break.
      LinearLayout llLogistics = (LinearLayout) rootView;

      // Lookups run in field order, which fixes which id gets reported when several are missing:
      // only the first missing one in this sequence is named.
      id = R.id.rv_goods_brand;
      RecyclerView rvGoodsBrand = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsBrand == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_attribute;
      TextView tvAttribute = ViewBindings.findChildViewById(rootView, id);
      if (tvAttribute == null) {
        break missingId;
      }

      id = R.id.tv_attribute_title;
      TextView tvAttributeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttributeTitle == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_brand_area;
      FrameLayout tvBrandArea = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandArea == null) {
        break missingId;
      }

      id = R.id.tv_brand_title;
      TextView tvBrandTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandTitle == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_guarantee;
      TextView tvGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (tvGuarantee == null) {
        break missingId;
      }

      id = R.id.tv_guarantee_title;
      TextView tvGuaranteeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuaranteeTitle == null) {
        break missingId;
      }

      id = R.id.tv_hive_attribute;
      TextView tvHiveAttribute = ViewBindings.findChildViewById(rootView, id);
      if (tvHiveAttribute == null) {
        break missingId;
      }

      id = R.id.tv_hive_send_count;
      BLTextView tvHiveSendCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHiveSendCount == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_note_title;
      TextView tvNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      id = R.id.tv_post_tip;
      TextView tvPostTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTip == null) {
        break missingId;
      }

      id = R.id.tv_post_type;
      TextView tvPostType = ViewBindings.findChildViewById(rootView, id);
      if (tvPostType == null) {
        break missingId;
      }

      id = R.id.tv_self_pick_store;
      TextView tvSelfPickStore = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfPickStore == null) {
        break missingId;
      }

      id = R.id.tv_self_pick_title;
      TextView tvSelfPickTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfPickTitle == null) {
        break missingId;
      }

      id = R.id.tv_sent;
      TextView tvSent = ViewBindings.findChildViewById(rootView, id);
      if (tvSent == null) {
        break missingId;
      }

      id = R.id.tv_sku_choose;
      TextView tvSkuChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuChoose == null) {
        break missingId;
      }

      id = R.id.tv_sku_count;
      TextView tvSkuCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuCount == null) {
        break missingId;
      }

      id = R.id.tv_sku_title;
      TextView tvSkuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuTitle == null) {
        break missingId;
      }

      id = R.id.v_brand_line;
      View vBrandLine = ViewBindings.findChildViewById(rootView, id);
      if (vBrandLine == null) {
        break missingId;
      }

      // Casts the root to LinearLayout a second time, so rootView and llLogistics end up referring
      // to one object.
      return new FragmentFarmGoodsAttributeBinding((LinearLayout) rootView, clAttribute, clGuarantee,
          clMailAddress, clNote, clSelfPick, clSku, groupBrand, ivBrand, ivGoodsBrand, ivLocation,
          layoutBrand, layoutHonorBrand, layoutSku, llLogistics, rvGoodsBrand, tvAddress,
          tvAttribute, tvAttributeTitle, tvBrand, tvBrandArea, tvBrandTitle, tvCount, tvGuarantee,
          tvGuaranteeTitle, tvHiveAttribute, tvHiveSendCount, tvNote, tvNoteTitle, tvPostTip,
          tvPostType, tvSelfPickStore, tvSelfPickTitle, tvSent, tvSkuChoose, tvSkuCount, tvSkuTitle,
          vBrandLine);
    }
    // Reached only by a break, so id holds the last id assigned, the one whose view was null. For
    // example, if tv_note is missing, every lookup through tv_hive_send_count succeeds, id is
    // R.id.tv_note at the break, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block. A layout variant that lacks any of
    // these ids fails as soon as bind runs, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
