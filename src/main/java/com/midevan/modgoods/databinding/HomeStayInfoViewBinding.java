/*
 * Gives typed access to the home_stay_info_view layout: its LinearLayout root and thirteen
 * descendant views. These are text views, containers, an EditText, and two custom text views from
 * modcommon. Callers inflate through either overload or pass an existing view to bind. bind checks
 * each id in field order and stops at the first one it cannot find. A binding is created only
 * after all thirteen are found, and its fields are final, so the references never change
 * afterward.
 */
package com.midevan.modgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.DINBoldTextView;
import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modgoods.R;

public final class HomeStayInfoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout addressContainer;

  @NonNull
  public final TextView btnLocation;

  @NonNull
  public final ConstraintLayout dateContainer;

  @NonNull
  public final TextView dateEnd;

  @NonNull
  public final MediumTextView dateStart;

  @NonNull
  public final DINBoldTextView days;

  @NonNull
  public final TextView lidian;

  @NonNull
  public final LinearLayout lidianFlow;

  @NonNull
  public final TextView ruzhu;

  @NonNull
  public final LinearLayout ruzhuFlow;

  @NonNull
  public final EditText search;

  @NonNull
  public final TextView searchBtn;

  /**
   * Only bind calls this constructor, after all thirteen lookups have succeeded. The arguments are
   * stored unchanged.
   */
  private HomeStayInfoViewBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull LinearLayout addressContainer, @NonNull TextView btnLocation,
      @NonNull ConstraintLayout dateContainer, @NonNull TextView dateEnd,
      @NonNull MediumTextView dateStart, @NonNull DINBoldTextView days, @NonNull TextView lidian,
      @NonNull LinearLayout lidianFlow, @NonNull TextView ruzhu, @NonNull LinearLayout ruzhuFlow,
      @NonNull EditText search, @NonNull TextView searchBtn) {
    this.rootView = rootView;
    this.address = address;
    this.addressContainer = addressContainer;
    this.btnLocation = btnLocation;
    this.dateContainer = dateContainer;
    this.dateEnd = dateEnd;
    this.dateStart = dateStart;
    this.days = days;
    this.lidian = lidian;
    this.lidianFlow = lidianFlow;
    this.ruzhu = ruzhu;
    this.ruzhuFlow = ruzhuFlow;
    this.search = search;
    this.searchBtn = searchBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeStayInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeStayInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, and attachment happens only through the addView
    // below. attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.home_stay_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeStayInfoViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.address;
      // The search covers descendants of rootView only. A view whose id is address but that is the
      // root itself would not be found.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_container;
      LinearLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.btn_location;
      TextView btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.date_container;
      ConstraintLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.date_end;
      TextView dateEnd = ViewBindings.findChildViewById(rootView, id);
      if (dateEnd == null) {
        break missingId;
      }

      id = R.id.date_start;
      // The lookup is generic and takes its type from the variable. A date_start view that is not
      // a MediumTextView therefore throws a ClassCastException here, not the missing-view
      // exception.
      MediumTextView dateStart = ViewBindings.findChildViewById(rootView, id);
      if (dateStart == null) {
        break missingId;
      }

      id = R.id.days;
      DINBoldTextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.lidian;
      TextView lidian = ViewBindings.findChildViewById(rootView, id);
      if (lidian == null) {
        break missingId;
      }

      // The ids lidianFlow and ruzhuFlow are camelCase, unlike the others. The lookup needs the
      // exact resource name in the layout.
      id = R.id.lidianFlow;
      LinearLayout lidianFlow = ViewBindings.findChildViewById(rootView, id);
      if (lidianFlow == null) {
        break missingId;
      }

      id = R.id.ruzhu;
      TextView ruzhu = ViewBindings.findChildViewById(rootView, id);
      if (ruzhu == null) {
        break missingId;
      }

      id = R.id.ruzhuFlow;
      LinearLayout ruzhuFlow = ViewBindings.findChildViewById(rootView, id);
      if (ruzhuFlow == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_btn;
      TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Arguments are passed in the constructor's parameter
      // order.
      return new HomeStayInfoViewBinding((LinearLayout) rootView, address, addressContainer,
          btnLocation, dateContainer, dateEnd, dateStart, days, lidian, lidianFlow, ruzhu,
          ruzhuFlow, search, searchBtn);
    }
    // Only the first failed lookup is reported. For example, with search and search_btn both
    // absent, the message names search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
