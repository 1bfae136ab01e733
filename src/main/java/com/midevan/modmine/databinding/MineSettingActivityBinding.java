/*
 * Binds the mine_setting_activity layout to typed fields for its rows, its logout button and its
 * cb_msg checkbox. inflate inflates the layout with a LinearLayout root and passes it to bind.
 * bind finds nine children in a fixed order and stops with an exception at the first id it cannot
 * find. The fields are final and set once in the private constructor.
 */
package com.midevan.modmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.LeftToRightLayout;
import com.midevan.modmine.R;

public final class MineSettingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Seven of the nine children are LeftToRightLayout rows, all looked up the same way as the other
   * two.
   */
  @NonNull
  public final LeftToRightLayout btnAboutBlog;

  @NonNull
  public final LeftToRightLayout btnChangeVersion;

  @NonNull
  public final LeftToRightLayout btnClearCache;

  /**
   * The only child typed as a plain Button; a view of another type under btn_logout fails its
   * assignment with ClassCastException.
   */
  @NonNull
  public final Button btnLogout;

  @NonNull
  public final LeftToRightLayout btnPrivacyPolicy;

  @NonNull
  public final LeftToRightLayout btnServiceAgreement;

  @NonNull
  public final LeftToRightLayout btnServiceReport;

  @NonNull
  public final LeftToRightLayout btnUpdatePhone;

  /**
   * A CheckBox, so its checked state can be read and set directly through this field.
   */
  @NonNull
  public final CheckBox cbMsg;

  /**
   * Private; bind calls it only after all nine children have been found.
   */
  private MineSettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LeftToRightLayout btnAboutBlog, @NonNull LeftToRightLayout btnChangeVersion,
      @NonNull LeftToRightLayout btnClearCache, @NonNull Button btnLogout,
      @NonNull LeftToRightLayout btnPrivacyPolicy, @NonNull LeftToRightLayout btnServiceAgreement,
      @NonNull LeftToRightLayout btnServiceReport, @NonNull LeftToRightLayout btnUpdatePhone,
      @NonNull CheckBox cbMsg) {
    this.rootView = rootView;
    this.btnAboutBlog = btnAboutBlog;
    this.btnChangeVersion = btnChangeVersion;
    this.btnClearCache = btnClearCache;
    this.btnLogout = btnLogout;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnServiceAgreement = btnServiceAgreement;
    this.btnServiceReport = btnServiceReport;
    this.btnUpdatePhone = btnUpdatePhone;
    this.cbMsg = cbMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards, so bind receives the activity's
    // LinearLayout and not parent.
    View root = inflater.inflate(R.layout.mine_setting_activity, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineSettingActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first of nine ordered checks; if btn_about_blog is missing, none of the others are
      // searched.
      id = R.id.btn_about_blog;
      LeftToRightLayout btnAboutBlog = ViewBindings.findChildViewById(rootView, id);
      if (btnAboutBlog == null) {
        break missingId;
      }

      id = R.id.btn_change_version;
      LeftToRightLayout btnChangeVersion = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeVersion == null) {
        break missingId;
      }

      id = R.id.btn_clear_cache;
      LeftToRightLayout btnClearCache = ViewBindings.findChildViewById(rootView, id);
      if (btnClearCache == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_privacy_policy;
      LeftToRightLayout btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btn_service_agreement;
      LeftToRightLayout btnServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (btnServiceAgreement == null) {
        break missingId;
      }

      id = R.id.btn_service_report;
      LeftToRightLayout btnServiceReport = ViewBindings.findChildViewById(rootView, id);
      if (btnServiceReport == null) {
        break missingId;
      }

      id = R.id.btn_update_phone;
      LeftToRightLayout btnUpdatePhone = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatePhone == null) {
        break missingId;
      }

      id = R.id.cb_msg;
      CheckBox cbMsg = ViewBindings.findChildViewById(rootView, id);
      if (cbMsg == null) {
        break missingId;
      }

      // Reached only once every lookup has returned a view; the root must be a LinearLayout for
      // the cast to pass.
      return new MineSettingActivityBinding((LinearLayout) rootView, btnAboutBlog,
          btnChangeVersion, btnClearCache, btnLogout, btnPrivacyPolicy, btnServiceAgreement,
          btnServiceReport, btnUpdatePhone, cbMsg);
    }
    // Turns the first missing id into its resource name, for example one ending in id/cb_msg, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
