/*
 * Binds the views of the header_nbyx_home layout to typed fields so callers can reach its fifteen
 * named child views without repeated lookups. The two inflate overloads create the view tree and
 * hand its root to bind. bind looks up each child in a fixed order and builds the binding only if
 * every one is found. If one is missing, it stops at the first gap and throws, naming the id it
 * was looking for. The resulting object is immutable: the root and all children are fixed when it
 * is constructed.
 */
package com.midevan.modstore.databinding;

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

import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modcommon.widget.RoundConstraintLayout;
import com.midevan.modcommon.widget.home.HomeCategoryScrollView;
import com.midevan.modcommon.widget.home.KingKongView;
import com.midevan.modcommon.widget.home.MatchWidthImageView;
import com.midevan.modcommon.widget.home.NBYXFlashSaleView;
import com.midevan.modcommon.widget.home.OperateXBanner;
import com.midevan.modcommon.widget.home.TipTextViewSwitcher;
import com.midevan.modstore.R;

public final class HeaderNbyxHomeBinding implements ViewBinding {
  /**
   * Holds the same view object that was passed to bind, cast to ConstraintLayout, so getRoot
   * returns what the caller inflated or supplied rather than a copy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public child field below, this is assigned only from a lookup that bind has already
   * checked for null, so the field is never null once the binding exists.
   */
  @NonNull
  public final NBYXFlashSaleView adDown;

  @NonNull
  public final NBYXFlashSaleView adLeft;

  @NonNull
  public final NBYXFlashSaleView adRight;

  @NonNull
  public final OperateXBanner banner;

  @NonNull
  public final MatchWidthImageView bgAtmosphere;

  @NonNull
  public final View btnSearch;

  @NonNull
  public final HomeCategoryScrollView category;

  @NonNull
  public final KingKongView kingkong;

  @NonNull
  public final RoundConstraintLayout kingkongRoot;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final TipTextViewSwitcher searchKeySwitcher;

  @NonNull
  public final TextView slogan;

  @NonNull
  public final MediumTextView slogan1;

  @NonNull
  public final MediumTextView slogan2;

  @NonNull
  public final MediumTextView slogan3;

  /**
   * The constructor is private, so the only way to get an instance is through bind, directly or
   * through inflate, and bind guarantees every argument was actually found in the tree.
   */
  private HeaderNbyxHomeBinding(@NonNull ConstraintLayout rootView, @NonNull NBYXFlashSaleView adDown,
      @NonNull NBYXFlashSaleView adLeft, @NonNull NBYXFlashSaleView adRight,
      @NonNull OperateXBanner banner, @NonNull MatchWidthImageView bgAtmosphere,
      @NonNull View btnSearch, @NonNull HomeCategoryScrollView category,
      @NonNull KingKongView kingkong, @NonNull RoundConstraintLayout kingkongRoot,
      @NonNull ImageView searchIv, @NonNull TipTextViewSwitcher searchKeySwitcher,
      @NonNull TextView slogan, @NonNull MediumTextView slogan1, @NonNull MediumTextView slogan2,
      @NonNull MediumTextView slogan3) {
    this.rootView = rootView;
    this.adDown = adDown;
    this.adLeft = adLeft;
    this.adRight = adRight;
    this.banner = banner;
    this.bgAtmosphere = bgAtmosphere;
    this.btnSearch = btnSearch;
    this.category = category;
    this.kingkong = kingkong;
    this.kingkongRoot = kingkongRoot;
    this.searchIv = searchIv;
    this.searchKeySwitcher = searchKeySwitcher;
    this.slogan = slogan;
    this.slogan1 = slogan1;
    this.slogan2 = slogan2;
    this.slogan3 = slogan3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies the ViewBinding contract: callers add this view to a container or set it as
    // content, while the fields point at its descendants.
    return rootView;
  }

  @NonNull
  public static HeaderNbyxHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout_ attributes on the layout's root element are not resolved
    // against any container and the root gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderNbyxHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root itself rather
    // than the parent; the parent is still used to build layout params that fit it.
    View root = inflater.inflate(R.layout.header_nbyx_home, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly and a null parent ends in a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderNbyxHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this labelled block and skips the return, so control reaches
    // the throw below only when a required view is absent.
    missingId: {
      id = R.id.ad_down;
      // findChildViewById searches the descendants of rootView but does not match rootView itself,
      // so none of these ids may sit on the root element.
      NBYXFlashSaleView adDown = ViewBindings.findChildViewById(rootView, id);
      if (adDown == null) {
        break missingId;
      }

      id = R.id.ad_left;
      NBYXFlashSaleView adLeft = ViewBindings.findChildViewById(rootView, id);
      if (adLeft == null) {
        break missingId;
      }

      id = R.id.ad_right;
      NBYXFlashSaleView adRight = ViewBindings.findChildViewById(rootView, id);
      if (adRight == null) {
        break missingId;
      }

      id = R.id.banner;
      OperateXBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bg_atmosphere;
      MatchWidthImageView bgAtmosphere = ViewBindings.findChildViewById(rootView, id);
      if (bgAtmosphere == null) {
        break missingId;
      }

      id = R.id.btn_search;
      View btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.category;
      HomeCategoryScrollView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.kingkong;
      KingKongView kingkong = ViewBindings.findChildViewById(rootView, id);
      if (kingkong == null) {
        break missingId;
      }

      id = R.id.kingkong_root;
      RoundConstraintLayout kingkongRoot = ViewBindings.findChildViewById(rootView, id);
      if (kingkongRoot == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.searchKeySwitcher;
      TipTextViewSwitcher searchKeySwitcher = ViewBindings.findChildViewById(rootView, id);
      if (searchKeySwitcher == null) {
        break missingId;
      }

      id = R.id.slogan;
      TextView slogan = ViewBindings.findChildViewById(rootView, id);
      if (slogan == null) {
        break missingId;
      }

      id = R.id.slogan1;
      MediumTextView slogan1 = ViewBindings.findChildViewById(rootView, id);
      if (slogan1 == null) {
        break missingId;
      }

      id = R.id.slogan2;
      MediumTextView slogan2 = ViewBindings.findChildViewById(rootView, id);
      if (slogan2 == null) {
        break missingId;
      }

      id = R.id.slogan3;
      MediumTextView slogan3 = ViewBindings.findChildViewById(rootView, id);
      if (slogan3 == null) {
        break missingId;
      }

      // If the view given to bind is not a ConstraintLayout, this cast throws ClassCastException,
      // even though every lookup succeeded.
      return new HeaderNbyxHomeBinding((ConstraintLayout) rootView, adDown, adLeft, adRight, banner,
          bgAtmosphere, btnSearch, category, kingkong, kingkongRoot, searchIv, searchKeySwitcher,
          slogan, slogan1, slogan2, slogan3);
    }
    // For example, if ad_down and ad_left are found but ad_right is not, id still holds
    // R.id.ad_right here, so the exception message carries that id's resource name and nothing
    // after it was searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
