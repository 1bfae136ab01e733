/*
 * Binds the mine_about_activity layout, which has a LinearLayout root, to four typed view
 * references: three LeftToRightLayout rows and a TextView. The inflate overloads create the view
 * tree and hand its root to bind. bind resolves each id in turn and throws on the first one
 * missing; otherwise the private constructor stores the results, which getRoot and the public
 * fields then expose.
 */
package com.midevan.modmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.LeftToRightLayout;
import com.midevan.modmine.R;

public final class MineAboutActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the id ltrl_ICP. The field name drops the underscore but keeps ICP in capitals.
   */
  @NonNull
  public final LeftToRightLayout ltrlICP;

  @NonNull
  public final LeftToRightLayout ltrlScore;

  @NonNull
  public final LeftToRightLayout ltrlUpdate;

  @NonNull
  public final TextView tvVersionName;

  private MineAboutActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LeftToRightLayout ltrlICP, @NonNull LeftToRightLayout ltrlScore,
      @NonNull LeftToRightLayout ltrlUpdate, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.ltrlICP = ltrlICP;
    this.ltrlScore = ltrlScore;
    this.ltrlUpdate = ltrlUpdate;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself. Attaching happens
    // afterwards through addView, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.mine_about_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAboutActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id searched last, so after a break it identifies the missing view. For
    // example, when only tv_version_name is absent, the three ltrl lookups pass and the message
    // names tv_version_name.
    missingId: {
      id = R.id.ltrl_ICP;
      LeftToRightLayout ltrlICP = ViewBindings.findChildViewById(rootView, id);
      if (ltrlICP == null) {
        break missingId;
      }

      id = R.id.ltrl_score;
      LeftToRightLayout ltrlScore = ViewBindings.findChildViewById(rootView, id);
      if (ltrlScore == null) {
        break missingId;
      }

      id = R.id.ltrl_update;
      LeftToRightLayout ltrlUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ltrlUpdate == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // The LinearLayout cast holds only if the layout's root element is a LinearLayout.
      return new MineAboutActivityBinding((LinearLayout) rootView, ltrlICP, ltrlScore, ltrlUpdate,
          tvVersionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
