/*
 * Binds the activity_icp_info layout to typed view references: inflate builds the tree and passes
 * its root to bind, which finds four TextViews by ID and stores them, with the LinearLayoutCompat
 * root, in final fields. Callers may also call bind directly on a root inflated elsewhere.
 */
package com.midevan.modmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modmine.R;

public final class ActivityIcpInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvCompanyCode;

  @NonNull
  public final TextView tvEDI;

  @NonNull
  public final TextView tvICP;

  @NonNull
  public final TextView tvICPAPP;

  private ActivityIcpInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvCompanyCode, @NonNull TextView tvEDI, @NonNull TextView tvICP,
      @NonNull TextView tvICPAPP) {
    this.rootView = rootView;
    this.tvCompanyCode = tvCompanyCode;
    this.tvEDI = tvEDI;
    this.tvICP = tvICP;
    this.tvICPAPP = tvICPAPP;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIcpInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIcpInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that a given parent only supplies the root's layout params. Attaching
    // happens below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_icp_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIcpInfoBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its ID in id first, so breaking out of this labeled block leaves id
    // naming the first missing view in this check order.
    missingId: {
      id = R.id.tv_company_code;
      TextView tvCompanyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyCode == null) {
        break missingId;
      }

      id = R.id.tv_EDI;
      TextView tvEDI = ViewBindings.findChildViewById(rootView, id);
      if (tvEDI == null) {
        break missingId;
      }

      id = R.id.tv_ICP;
      TextView tvICP = ViewBindings.findChildViewById(rootView, id);
      if (tvICP == null) {
        break missingId;
      }

      id = R.id.tv_ICP_APP;
      TextView tvICPAPP = ViewBindings.findChildViewById(rootView, id);
      if (tvICPAPP == null) {
        break missingId;
      }

      // The root must itself be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ActivityIcpInfoBinding((LinearLayoutCompat) rootView, tvCompanyCode, tvEDI, tvICP,
          tvICPAPP);
    }
    // Turns the numeric ID into its package:id/entry resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
