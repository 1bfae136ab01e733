/*
 * Binds the views of the shop_details_activity layout to typed final fields so callers reach each
 * child without repeated lookups. An instance comes from either inflate overload, which inflates
 * the layout and hands its root to bind, or from calling bind directly on a view that is already
 * inflated. bind looks up every required child by id in a fixed order and passes them to the
 * private constructor only when all are found; the first id that is not found ends the search and
 * raises an exception naming that id. The root must be a NestedScrollView, because bind casts it
 * to one.
 */
package com.midevan.modstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.DINBoldTextView;
import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modstore.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class ShopDetailsActivityBinding implements ViewBinding {
  /**
   * Kept private so only getRoot exposes it; its type matches the cast bind applies to the root
   * view.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout barRoot;

  @NonNull
  public final TextView goodEvaluateTv;

  @NonNull
  public final TextView goodsDescLabel;

  @NonNull
  public final ProgressBar goodsDescProgressBar;

  @NonNull
  public final DINBoldTextView goodsDescScore;

  @NonNull
  public final LinearLayout llBasicInfo;

  @NonNull
  public final TextView logisticsServiceLabel;

  @NonNull
  public final ProgressBar logisticsServiceProgressBar;

  @NonNull
  public final DINBoldTextView logisticsServiceScore;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final RelativeLayout rlCall;

  @NonNull
  public final RelativeLayout rlCert;

  @NonNull
  public final RelativeLayout rlPromise;

  @NonNull
  public final RelativeLayout rlQualifications;

  @NonNull
  public final RelativeLayout rlTestReport;

  /**
   * Despite sharing the rl prefix with the RelativeLayout fields, this is a FragmentContainerView,
   * so it holds a fragment's view rather than laying out children of its own.
   */
  @NonNull
  public final FragmentContainerView rlTitle;

  @NonNull
  public final RelativeLayout rlWarrantyCertificate;

  @NonNull
  public final MediumTextView scoreTitle;

  @NonNull
  public final TextView sellerServiceLabel;

  @NonNull
  public final ProgressBar sellerServiceProgressBar;

  @NonNull
  public final DINBoldTextView sellerServiceScore;

  @NonNull
  public final DINBoldTextView storeScoreTv;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvLookCert;

  @NonNull
  public final TextView tvLookQualifications;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView txtCert;

  @NonNull
  public final TextView txtCg;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtPromise;

  @NonNull
  public final TextView txtStoreKf;

  /**
   * Private, so every instance passes through bind, which has already checked each argument for
   * null; the constructor only stores them.
   */
  private ShopDetailsActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout barRoot, @NonNull TextView goodEvaluateTv,
      @NonNull TextView goodsDescLabel, @NonNull ProgressBar goodsDescProgressBar,
      @NonNull DINBoldTextView goodsDescScore, @NonNull LinearLayout llBasicInfo,
      @NonNull TextView logisticsServiceLabel, @NonNull ProgressBar logisticsServiceProgressBar,
      @NonNull DINBoldTextView logisticsServiceScore, @NonNull ScaleRatingBar ratingBar,
      @NonNull RelativeLayout rlCall, @NonNull RelativeLayout rlCert,
      @NonNull RelativeLayout rlPromise, @NonNull RelativeLayout rlQualifications,
      @NonNull RelativeLayout rlTestReport, @NonNull FragmentContainerView rlTitle,
      @NonNull RelativeLayout rlWarrantyCertificate, @NonNull MediumTextView scoreTitle,
      @NonNull TextView sellerServiceLabel, @NonNull ProgressBar sellerServiceProgressBar,
      @NonNull DINBoldTextView sellerServiceScore, @NonNull DINBoldTextView storeScoreTv,
      @NonNull TextView tvCall, @NonNull TextView tvLookCert, @NonNull TextView tvLookQualifications,
      @NonNull TextView tvStoreName, @NonNull TextView txtCert, @NonNull TextView txtCg,
      @NonNull TextView txtDate, @NonNull TextView txtPhone, @NonNull TextView txtPromise,
      @NonNull TextView txtStoreKf) {
    this.rootView = rootView;
    this.barRoot = barRoot;
    this.goodEvaluateTv = goodEvaluateTv;
    this.goodsDescLabel = goodsDescLabel;
    this.goodsDescProgressBar = goodsDescProgressBar;
    this.goodsDescScore = goodsDescScore;
    this.llBasicInfo = llBasicInfo;
    this.logisticsServiceLabel = logisticsServiceLabel;
    this.logisticsServiceProgressBar = logisticsServiceProgressBar;
    this.logisticsServiceScore = logisticsServiceScore;
    this.ratingBar = ratingBar;
    this.rlCall = rlCall;
    this.rlCert = rlCert;
    this.rlPromise = rlPromise;
    this.rlQualifications = rlQualifications;
    this.rlTestReport = rlTestReport;
    this.rlTitle = rlTitle;
    this.rlWarrantyCertificate = rlWarrantyCertificate;
    this.scoreTitle = scoreTitle;
    this.sellerServiceLabel = sellerServiceLabel;
    this.sellerServiceProgressBar = sellerServiceProgressBar;
    this.sellerServiceScore = sellerServiceScore;
    this.storeScoreTv = storeScoreTv;
    this.tvCall = tvCall;
    this.tvLookCert = tvLookCert;
    this.tvLookQualifications = tvLookQualifications;
    this.tvStoreName = tvStoreName;
    this.txtCert = txtCert;
    this.txtCg = txtCg;
    this.txtDate = txtDate;
    this.txtPhone = txtPhone;
    this.txtPromise = txtPromise;
    this.txtStoreKf = txtStoreKf;
  }

  /**
   * Returns the view bind received. It is the whole inflated layout, which is what a caller passes
   * to setContentView or returns from a fragment.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout's root is inflated without layout params from any
   * container and is not attached anywhere.
   */
  @NonNull
  public static ShopDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * view.
   */
  @NonNull
  public static ShopDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while still returning the
    // layout's own root, which bind needs, rather than parent itself.
    View root = inflater.inflate(R.layout.shop_details_activity, parent, false);
    if (attachToParent) {
      // Attaching happens before binding, so the view is already in parent if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is searched for among the descendants of rootView. After every lookup succeeds,
   * rootView is cast to NestedScrollView, so a root of any other type fails with
   * ClassCastException rather than a missing-view error.
   */
  @NonNull
  public static ShopDetailsActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its id can be reported.
    int id;
    // A break from any null check skips the return and falls through to the throw below. The id
    // variable then still holds the id that was just tried. For example, if bar_root is found but
    // good_evaluate_tv is not, the block exits with id equal to R.id.good_evaluate_tv, and the
    // message names that resource.
    missingId: {
      // The lookup order only decides which id gets reported when several are absent; the first
      // absent one in this sequence wins.
      id = R.id.bar_root;
      // The result type is inferred from the variable, so a view with this id but of another class
      // fails at this assignment with ClassCastException instead of being reported as missing.
      FrameLayout barRoot = ViewBindings.findChildViewById(rootView, id);
      if (barRoot == null) {
        break missingId;
      }

      id = R.id.good_evaluate_tv;
      TextView goodEvaluateTv = ViewBindings.findChildViewById(rootView, id);
      if (goodEvaluateTv == null) {
        break missingId;
      }

      id = R.id.goods_desc_label;
      TextView goodsDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (goodsDescLabel == null) {
        break missingId;
      }

      id = R.id.goods_desc_progress_bar;
      ProgressBar goodsDescProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (goodsDescProgressBar == null) {
        break missingId;
      }

      id = R.id.goods_desc_score;
      DINBoldTextView goodsDescScore = ViewBindings.findChildViewById(rootView, id);
      if (goodsDescScore == null) {
        break missingId;
      }

      id = R.id.ll_basic_info;
      LinearLayout llBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBasicInfo == null) {
        break missingId;
      }

      id = R.id.logistics_service_label;
      TextView logisticsServiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (logisticsServiceLabel == null) {
        break missingId;
      }

      id = R.id.logistics_service_progress_bar;
      ProgressBar logisticsServiceProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (logisticsServiceProgressBar == null) {
        break missingId;
      }

      id = R.id.logistics_service_score;
      DINBoldTextView logisticsServiceScore = ViewBindings.findChildViewById(rootView, id);
      if (logisticsServiceScore == null) {
        break missingId;
      }

      // ScaleRatingBar comes from an external rating bar library, so this id must belong to a view
      // of that class in the layout.
      id = R.id.rating_bar;
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rl_call;
      RelativeLayout rlCall = ViewBindings.findChildViewById(rootView, id);
      if (rlCall == null) {
        break missingId;
      }

      id = R.id.rl_cert;
      RelativeLayout rlCert = ViewBindings.findChildViewById(rootView, id);
      if (rlCert == null) {
        break missingId;
      }

      id = R.id.rl_promise;
      RelativeLayout rlPromise = ViewBindings.findChildViewById(rootView, id);
      if (rlPromise == null) {
        break missingId;
      }

      id = R.id.rl_qualifications;
      RelativeLayout rlQualifications = ViewBindings.findChildViewById(rootView, id);
      if (rlQualifications == null) {
        break missingId;
      }

      id = R.id.rl_test_report;
      RelativeLayout rlTestReport = ViewBindings.findChildViewById(rootView, id);
      if (rlTestReport == null) {
        break missingId;
      }

      // The lookup returns whatever view carries this id, so the layout must declare it as a
      // FragmentContainerView for the assignment to succeed.
      id = R.id.rl_title;
      FragmentContainerView rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_warranty_certificate;
      RelativeLayout rlWarrantyCertificate = ViewBindings.findChildViewById(rootView, id);
      if (rlWarrantyCertificate == null) {
        break missingId;
      }

      id = R.id.score_title;
      MediumTextView scoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (scoreTitle == null) {
        break missingId;
      }

      id = R.id.seller_service_label;
      TextView sellerServiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (sellerServiceLabel == null) {
        break missingId;
      }

      id = R.id.seller_service_progress_bar;
      ProgressBar sellerServiceProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (sellerServiceProgressBar == null) {
        break missingId;
      }

      id = R.id.seller_service_score;
      DINBoldTextView sellerServiceScore = ViewBindings.findChildViewById(rootView, id);
      if (sellerServiceScore == null) {
        break missingId;
      }

      id = R.id.store_score_tv;
      DINBoldTextView storeScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (storeScoreTv == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_look_cert;
      TextView tvLookCert = ViewBindings.findChildViewById(rootView, id);
      if (tvLookCert == null) {
        break missingId;
      }

      id = R.id.tv_look_qualifications;
      TextView tvLookQualifications = ViewBindings.findChildViewById(rootView, id);
      if (tvLookQualifications == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.txt_cert;
      TextView txtCert = ViewBindings.findChildViewById(rootView, id);
      if (txtCert == null) {
        break missingId;
      }

      id = R.id.txt_cg;
      TextView txtCg = ViewBindings.findChildViewById(rootView, id);
      if (txtCg == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_promise;
      TextView txtPromise = ViewBindings.findChildViewById(rootView, id);
      if (txtPromise == null) {
        break missingId;
      }

      // Unlike the other ids, this one is written in camel case; the field and the layout id must
      // keep the same spelling for the lookup to compile and succeed.
      id = R.id.txtStoreKf;
      TextView txtStoreKf = ViewBindings.findChildViewById(rootView, id);
      if (txtStoreKf == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups returned a view, so every non-null field is
      // actually filled.
      return new ShopDetailsActivityBinding((NestedScrollView) rootView, barRoot, goodEvaluateTv,
          goodsDescLabel, goodsDescProgressBar, goodsDescScore, llBasicInfo, logisticsServiceLabel,
          logisticsServiceProgressBar, logisticsServiceScore, ratingBar, rlCall, rlCert, rlPromise,
          rlQualifications, rlTestReport, rlTitle, rlWarrantyCertificate, scoreTitle,
          sellerServiceLabel, sellerServiceProgressBar, sellerServiceScore, storeScoreTv, tvCall,
          tvLookCert, tvLookQualifications, tvStoreName, txtCert, txtCg, txtDate, txtPhone,
          txtPromise, txtStoreKf);
    }
    // getResourceName returns the package:type/entry form, so the message ends with text such as
    // ":id/tv_call" for a missing tv_call.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException marks the required view as absent; callers that catch it get the
    // resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
