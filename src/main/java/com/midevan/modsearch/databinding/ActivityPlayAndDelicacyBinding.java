/*
 * Looks up seven child views of activity_play_and_delicacy once and keeps them in final fields, so
 * code that uses the binding does not repeat findViewById calls. An instance is created by going
 * from inflate to bind to the private constructor. bind checks each id in turn and throws on the
 * first one it cannot find, so a binding that is returned holds no null view.
 */
package com.midevan.modsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.midevan.modcommon.widget.LoadDataListView;
import com.midevan.modsearch.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the views of activity_play_and_delicacy: a LinearLayout root with btnBack, titleTv, addressTv, searchBg, etSearch, indicator, loadDataView.
 */
public final class ActivityPlayAndDelicacyBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as LinearLayout, the type that bind's final cast requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView addressTv;

  /**
   * searchBg is typed as a plain View, so only View methods apply to it unless the caller casts
   * it.
   */
  @NonNull
  public final View searchBg;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LoadDataListView loadDataView;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded.
   */
  private ActivityPlayAndDelicacyBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack, @NonNull TextView titleTv, @NonNull TextView addressTv, @NonNull View searchBg, @NonNull EditText etSearch, @NonNull MagicIndicator indicator, @NonNull LoadDataListView loadDataView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.titleTv = titleTv;
    this.addressTv = addressTv;
    this.searchBg = searchBg;
    this.etSearch = etSearch;
    this.indicator = indicator;
    this.loadDataView = loadDataView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams from one. The caller attaches
   * getRoot wherever it is needed.
   */
  @NonNull
  public static ActivityPlayAndDelicacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayAndDelicacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root. That root is what bind must
    // receive, not parent.
    View root = inflater.inflate(R.layout.activity_play_and_delicacy, parent, false);
    // A true attachToParent with a null parent fails here, so callers that attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast before the return throws ClassCastException.
   */
  @NonNull
  public static ActivityPlayAndDelicacyBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id still set, which sends control to the
    // exception after it.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.search_bg;
      // Any view type carrying search_bg is accepted, because the field is declared as View.
      View searchBg = ViewBindings.findChildViewById(rootView, id);
      if (searchBg == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.load_data_view;
      LoadDataListView loadDataView = ViewBindings.findChildViewById(rootView, id);
      if (loadDataView == null) {
        break missingId;
      }

      // Reached only after all seven views were found.
      return new ActivityPlayAndDelicacyBinding((LinearLayout) rootView, btnBack, titleTv, addressTv, searchBg, etSearch, indicator, loadDataView);
    }
    // The message gives the resource name of the first missing id. For example, if et_search is
    // absent, the message ends in id/et_search, and the views after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
