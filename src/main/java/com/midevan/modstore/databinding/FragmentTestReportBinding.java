/*
 * Wraps the test report layout and gives typed references to its tab indicator, search background,
 * search button, search field, page pager and label. inflate loads the layout resource and passes
 * its root to bind. bind looks up the six children by ID in a fixed order and builds the binding
 * only when all are found. Every field is then non-null, and the object holds nothing beyond these
 * references.
 */
package com.midevan.modstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.midevan.modstore.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentTestReportBinding implements ViewBinding {
  /**
   * The layout root, returned through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  /**
   * A plain View, so without a cast only general View methods apply to it.
   */
  @NonNull
  public final View searchBg;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ViewPager2 testReportVp;

  @NonNull
  public final TextView textReportLabel;

  /**
   * Private; bind calls it only once all six lookups have succeeded.
   */
  private FragmentTestReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull View searchBg, @NonNull ImageView searchBtn,
      @NonNull EditText searchEt, @NonNull ViewPager2 testReportVp,
      @NonNull TextView textReportLabel) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.searchBg = searchBg;
    this.searchBtn = searchBtn;
    this.searchEt = searchEt;
    this.testReportVp = testReportVp;
    this.textReportLabel = textReportLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root and not the parent. The
    // separate addView attaches it on request, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_test_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestReportBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is then reported below.
    int id;
    missingId: {
      // id is updated before each lookup so that it names the failing view after a break.
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.search_bg;
      View searchBg = ViewBindings.findChildViewById(rootView, id);
      if (searchBg == null) {
        break missingId;
      }

      id = R.id.search_btn;
      ImageView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.test_report_vp;
      ViewPager2 testReportVp = ViewBindings.findChildViewById(rootView, id);
      if (testReportVp == null) {
        break missingId;
      }

      id = R.id.text_report_label;
      TextView textReportLabel = ViewBindings.findChildViewById(rootView, id);
      if (textReportLabel == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the root is a ConstraintLayout. The child
      // lookups alone do not enforce the root's type.
      return new FragmentTestReportBinding((ConstraintLayout) rootView, indicator, searchBg,
          searchBtn, searchEt, testReportVp, textReportLabel);
    }
    // For example, if indicator, search_bg and search_btn are found but search_et is not, id holds
    // R.id.search_et. The message gives that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
