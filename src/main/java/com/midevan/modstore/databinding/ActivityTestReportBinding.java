/*
 * Binds the test report screen's views under a LinearLayout root: a basic info card with the shop
 * logo and shop name, a rating bar with its rating text, and a report container. inflate builds
 * the layout unattached and passes the root to bind. bind resolves the six views in field order.
 * It either returns a binding with every field set or throws, naming the first absent ID. The
 * private constructor is reached only through bind.
 */
package com.midevan.modstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.midevan.modstore.R;

public final class ActivityTestReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout basicInfoCard;

  @NonNull
  public final ImageView imgShopLogo;

  @NonNull
  public final TextView txtShopName;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final FrameLayout reportContainer;

  private ActivityTestReportBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout basicInfoCard, @NonNull ImageView imgShopLogo, @NonNull TextView txtShopName, @NonNull RatingBar ratingBar, @NonNull TextView tvRating, @NonNull FrameLayout reportContainer) {
    this.rootView = rootView;
    this.basicInfoCard = basicInfoCard;
    this.imgShopLogo = imgShopLogo;
    this.txtShopName = txtShopName;
    this.ratingBar = ratingBar;
    this.tvRating = tvRating;
    this.reportContainer = reportContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the inflated root itself. The addView below then
    // attaches it only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_test_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestReportBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and any null breaks out with id still set to that view. A layout
    // lacking both rating_bar and tv_rating therefore reports rating_bar.
    missingId: {
      id = R.id.basic_info_card;
      LinearLayout basicInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (basicInfoCard == null) {
        break missingId;
      }

      id = R.id.img_shop_logo;
      ImageView imgShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgShopLogo == null) {
        break missingId;
      }

      id = R.id.txt_shop_name;
      TextView txtShopName = ViewBindings.findChildViewById(rootView, id);
      if (txtShopName == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.report_container;
      FrameLayout reportContainer = ViewBindings.findChildViewById(rootView, id);
      if (reportContainer == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. A root of another type passed to bind raises
      // ClassCastException here rather than the missing-view error.
      return new ActivityTestReportBinding((LinearLayout) rootView, basicInfoCard, imgShopLogo, txtShopName, ratingBar, tvRating, reportContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
