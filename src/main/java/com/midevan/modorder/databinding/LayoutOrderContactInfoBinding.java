/*
 * Binds the order contact-info layout, exposing two row containers and five text views as final
 * fields. inflate creates the tree and forwards to bind. bind looks up the seven children in a
 * fixed order and fails fast on the first one absent, throwing with its resource name; otherwise
 * it passes all of them, with the root, to the private constructor.
 */
package com.midevan.modorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modorder.R;

public final class LayoutOrderContactInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutAppointDay;

  @NonNull
  public final LinearLayoutCompat layoutAvailable;

  @NonNull
  public final TextView tvAppointDay;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvAvailableDesc;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, after each argument has been checked non-null; the fields hold the very
   * views inside the inflated tree, so changes made through them show on screen.
   */
  private LayoutOrderContactInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutAppointDay, @NonNull LinearLayoutCompat layoutAvailable,
      @NonNull TextView tvAppointDay, @NonNull TextView tvAvailable,
      @NonNull TextView tvAvailableDesc, @NonNull TextView tvMobile, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.layoutAppointDay = layoutAppointDay;
    this.layoutAvailable = layoutAvailable;
    this.tvAppointDay = tvAppointDay;
    this.tvAvailable = tvAvailable;
    this.tvAvailableDesc = tvAvailableDesc;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment; the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only supplies layout params
    // here; addView below does the attaching and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.layout_order_contact_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderContactInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_appoint_day;
      // If a view carries this id but is not a LinearLayoutCompat, the implicit cast on assignment
      // throws ClassCastException before the null check.
      LinearLayoutCompat layoutAppointDay = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppointDay == null) {
        break missingId;
      }

      id = R.id.layout_available;
      LinearLayoutCompat layoutAvailable = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvailable == null) {
        break missingId;
      }

      id = R.id.tv_appoint_day;
      TextView tvAppointDay = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointDay == null) {
        break missingId;
      }

      id = R.id.tv_available;
      TextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tv_available_desc;
      TextView tvAvailableDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableDesc == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeeded; the cast assumes the root view of the
      // layout is a LinearLayoutCompat.
      return new LayoutOrderContactInfoBinding((LinearLayoutCompat) rootView, layoutAppointDay,
          layoutAvailable, tvAppointDay, tvAvailable, tvAvailableDesc, tvMobile, tvName);
    }
    // id still names the lookup that broke out, so the message points at exactly one view, for
    // example tv_mobile when it is the first absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
