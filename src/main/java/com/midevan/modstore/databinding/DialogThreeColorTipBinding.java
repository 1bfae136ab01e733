/*
 * Binds the three-color tip dialog. Its views are a close icon and title, a spacer view, supplier
 * name and USCC text, and a QR code label with its image. It also has level, score, time and
 * address text, plus two LinearLayout rows for violation definition and scene, each holding its
 * own text. inflate builds the layout unattached and passes its root to bind, which checks all
 * fifteen views in field order. A binding exists only when every view was found, so each public
 * field is non-null; otherwise bind throws before any instance is built.
 */
package com.midevan.modstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.midevan.modstore.R;

public final class DialogThreeColorTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View spaceView;

  @NonNull
  public final TextView tvSupplierName;

  @NonNull
  public final TextView tvUscc;

  @NonNull
  public final TextView qrcodeLabel;

  @NonNull
  public final ImageView ivZnm;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvAddress;

  /**
   * Bound apart from tvViolationDefinition, so the row as a whole can be reached, for example to
   * change its visibility.
   */
  @NonNull
  public final LinearLayout llViolationDefinition;

  @NonNull
  public final TextView tvViolationDefinition;

  @NonNull
  public final LinearLayout llViolationScene;

  @NonNull
  public final TextView tvViolationScene;

  private DialogThreeColorTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvTitle, @NonNull View spaceView, @NonNull TextView tvSupplierName, @NonNull TextView tvUscc, @NonNull TextView qrcodeLabel, @NonNull ImageView ivZnm, @NonNull TextView tvLevel, @NonNull TextView tvScore, @NonNull TextView tvTime, @NonNull TextView tvAddress, @NonNull LinearLayout llViolationDefinition, @NonNull TextView tvViolationDefinition, @NonNull LinearLayout llViolationScene, @NonNull TextView tvViolationScene) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.spaceView = spaceView;
    this.tvSupplierName = tvSupplierName;
    this.tvUscc = tvUscc;
    this.qrcodeLabel = qrcodeLabel;
    this.ivZnm = ivZnm;
    this.tvLevel = tvLevel;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.tvAddress = tvAddress;
    this.llViolationDefinition = llViolationDefinition;
    this.tvViolationDefinition = tvViolationDefinition;
    this.llViolationScene = llViolationScene;
    this.tvViolationScene = tvViolationScene;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThreeColorTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThreeColorTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root. addView attaches it only on request,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_three_color_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThreeColorTipBinding bind(@NonNull View rootView) {
    int id;
    // Each block writes id before its lookup, and a null result breaks here with id naming that
    // view. With tv_score and tv_time both absent, the error names tv_score.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // findChildViewById is generic, so this lookup returns the view whatever its class; only the
      // null check applies.
      id = R.id.space_view;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.tv_supplier_name;
      TextView tvSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierName == null) {
        break missingId;
      }

      id = R.id.tv_uscc;
      TextView tvUscc = ViewBindings.findChildViewById(rootView, id);
      if (tvUscc == null) {
        break missingId;
      }

      id = R.id.qrcode_label;
      TextView qrcodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeLabel == null) {
        break missingId;
      }

      id = R.id.iv_znm;
      ImageView ivZnm = ViewBindings.findChildViewById(rootView, id);
      if (ivZnm == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // The row containers and their text views are looked up independently. Each only has to be
      // somewhere under the root, not directly inside its row.
      id = R.id.ll_violation_definition;
      LinearLayout llViolationDefinition = ViewBindings.findChildViewById(rootView, id);
      if (llViolationDefinition == null) {
        break missingId;
      }

      id = R.id.tv_violation_definition;
      TextView tvViolationDefinition = ViewBindings.findChildViewById(rootView, id);
      if (tvViolationDefinition == null) {
        break missingId;
      }

      id = R.id.ll_violation_scene;
      LinearLayout llViolationScene = ViewBindings.findChildViewById(rootView, id);
      if (llViolationScene == null) {
        break missingId;
      }

      id = R.id.tv_violation_scene;
      TextView tvViolationScene = ViewBindings.findChildViewById(rootView, id);
      if (tvViolationScene == null) {
        break missingId;
      }

      // All fifteen views are resolved. The cast requires the layout root to be a LinearLayout;
      // otherwise it throws ClassCastException rather than the missing-view error.
      return new DialogThreeColorTipBinding((LinearLayout) rootView, ivClose, tvTitle, spaceView, tvSupplierName, tvUscc, qrcodeLabel, ivZnm, tvLevel, tvScore, tvTime, tvAddress, llViolationDefinition, tvViolationDefinition, llViolationScene, tvViolationScene);
    }
    // Only reached through a break. getResourceName gives the package-qualified name, ending in
    // id/ and the entry such as tv_uscc, so the message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
