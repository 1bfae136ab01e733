/*
 * Binds the area_dialog layout: a LinearLayout root, a cancel ImageView, a RecyclerView, a
 * StatusLayout and five TextViews. Instances come only from bind, reached either directly or from
 * inflate after the layout is created. bind takes the root itself as the container field and looks
 * up the other eight views by ID one after another. The first one absent stops the search, and its
 * resource name goes into a NullPointerException. The resulting object holds only final references
 * and does no work of its own.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.lorneza.library.statuslayout.StatusLayout;

public final class AreaDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imaCancel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvIma;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvStreet;

  private AreaDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView imaCancel, @NonNull RecyclerView recyclerView,
      @NonNull StatusLayout statusLayout, @NonNull TextView tvCity, @NonNull TextView tvDistrict,
      @NonNull TextView tvIma, @NonNull TextView tvProvince, @NonNull TextView tvStreet) {
    this.rootView = rootView;
    this.container = container;
    this.imaCancel = imaCancel;
    this.recyclerView = recyclerView;
    this.statusLayout = statusLayout;
    this.tvCity = tvCity;
    this.tvDistrict = tvDistrict;
    this.tvIma = tvIma;
    this.tvProvince = tvProvince;
    this.tvStreet = tvStreet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when the caller asked for attachment, so the addView
    // below is the only place the root joins parent; a null parent with a true flag throws there.
    View root = inflater.inflate(R.layout.area_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // container needs no lookup because it is the root itself; if the root is not a
      // LinearLayout, this cast throws ClassCastException before any child is searched.
      LinearLayout container = (LinearLayout) rootView;

      // Lookups run in alphabetical order of ID name; if both tv_city and tv_street are missing,
      // only tv_city is reported, because the first break ends the block.
      id = R.id.ima_cancel;
      ImageView imaCancel = ViewBindings.findChildViewById(rootView, id);
      if (imaCancel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_district;
      TextView tvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tv_ima;
      TextView tvIma = ViewBindings.findChildViewById(rootView, id);
      if (tvIma == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_street;
      TextView tvStreet = ViewBindings.findChildViewById(rootView, id);
      if (tvStreet == null) {
        break missingId;
      }

      return new AreaDialogBinding((LinearLayout) rootView, container, imaCancel, recyclerView,
          statusLayout, tvCity, tvDistrict, tvIma, tvProvince, tvStreet);
    }
    // id holds the last ID assigned, which is the one that failed, and getResourceName turns it
    // into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
