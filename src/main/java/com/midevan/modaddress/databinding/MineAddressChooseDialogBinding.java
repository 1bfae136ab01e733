/*
 * Inflates mine_address_choose_dialog and keeps typed references to its title, cancel image, four
 * level text views, list and status layout. inflate creates the tree and calls bind, which
 * collects the children in a fixed order and hands them with the root to the private constructor.
 * The root view is stored twice, as rootView and as container. A lookup that finds nothing stops
 * bind at once and throws a NullPointerException naming that id, so no binding object is ever
 * built with a child missing.
 */
package com.midevan.modaddress.databinding;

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

import com.midevan.modaddress.R;
import com.midevan.modcommon.widget.MediumTextView;
import com.lorneza.library.statuslayout.StatusLayout;

public final class MineAddressChooseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind takes it from the root by a cast, not by a child lookup.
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
  public final TextView tvProvince;

  @NonNull
  public final TextView tvStreet;

  @NonNull
  public final MediumTextView tvTitle;

  private MineAddressChooseDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView imaCancel,
      @NonNull RecyclerView recyclerView, @NonNull StatusLayout statusLayout,
      @NonNull TextView tvCity, @NonNull TextView tvDistrict, @NonNull TextView tvProvince,
      @NonNull TextView tvStreet, @NonNull MediumTextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.imaCancel = imaCancel;
    this.recyclerView = recyclerView;
    this.statusLayout = statusLayout;
    this.tvCity = tvCity;
    this.tvDistrict = tvDistrict;
    this.tvProvince = tvProvince;
    this.tvStreet = tvStreet;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAddressChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAddressChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_address_choose_dialog, parent, false);
    // Attachment is done here rather than by the inflater, so bind still receives the layout's
    // root instead of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAddressChooseDialogBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // The root itself serves as container, and the id lookups below search only beneath the
      // root, so it is cast here instead; a root that is not a LinearLayout fails with a
      // ClassCastException before any child is checked.
      LinearLayout container = (LinearLayout) rootView;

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

      // The text views are checked city, district, province, street; if tv_district and tv_street
      // were both absent, the error would name tv_district only.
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

      id = R.id.tv_title;
      MediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MineAddressChooseDialogBinding((LinearLayout) rootView, container, imaCancel,
          recyclerView, statusLayout, tvCity, tvDistrict, tvProvince, tvStreet, tvTitle);
    }
    // id still holds the last id tried, which is the one not found; getResourceName turns it into
    // a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
