/*
 * Binds fragment_blessing_bag_child, a FrameLayout root with fourteen required child views: two
 * ImageViews, nine TextViews and three LinearLayouts. inflate creates the root and hands it to
 * bind, which looks up every id in alphabetical field order, throws on the first one absent, and
 * then passes all fourteen to the private constructor. Callers afterwards read the public final
 * fields directly, so each view is looked up only once per binding.
 */
package com.midevan.modlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.modlive.R;

/** Binding for fragment_blessing_bag_child. */
public final class FragmentBlessingBagChildBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bagBg;

  /**
   * btn_do is an ImageView, unlike btn_i_know, btn_label and btn_yes, which are TextViews, so
   * callers set images rather than text on it.
   */
  @NonNull
  public final ImageView btnDo;

  @NonNull
  public final TextView btnIKnow;

  @NonNull
  public final TextView btnLabel;

  @NonNull
  public final TextView btnYes;

  /**
   * The four coupon_ ids are plain TextViews; this binding only holds them and sets no text of its
   * own.
   */
  @NonNull
  public final TextView couponLabel;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView couponPrice;

  @NonNull
  public final TextView couponScope;

  @NonNull
  public final TextView taskDesc;

  /**
   * task_desc_root, task_result_no and task_result_yes are LinearLayout containers, unlike
   * task_desc and task_title, which are TextViews.
   */
  @NonNull
  public final LinearLayout taskDescRoot;

  @NonNull
  public final LinearLayout taskResultNo;

  @NonNull
  public final LinearLayout taskResultYes;

  @NonNull
  public final TextView taskTitle;

  /**
   * Parameter order must match the argument order in bind; many neighbouring parameters share the
   * TextView type, so a swap would still compile but wire the wrong views to the fields.
   */
  private FragmentBlessingBagChildBinding(@NonNull FrameLayout rootView, @NonNull ImageView bagBg, @NonNull ImageView btnDo, @NonNull TextView btnIKnow, @NonNull TextView btnLabel, @NonNull TextView btnYes, @NonNull TextView couponLabel, @NonNull TextView couponName, @NonNull TextView couponPrice, @NonNull TextView couponScope, @NonNull TextView taskDesc, @NonNull LinearLayout taskDescRoot, @NonNull LinearLayout taskResultNo, @NonNull LinearLayout taskResultYes, @NonNull TextView taskTitle) {
    this.rootView = rootView;
    this.bagBg = bagBg;
    this.btnDo = btnDo;
    this.btnIKnow = btnIKnow;
    this.btnLabel = btnLabel;
    this.btnYes = btnYes;
    this.couponLabel = couponLabel;
    this.couponName = couponName;
    this.couponPrice = couponPrice;
    this.couponScope = couponScope;
    this.taskDesc = taskDesc;
    this.taskDescRoot = taskDescRoot;
    this.taskResultNo = taskResultNo;
    this.taskResultYes = taskResultYes;
    this.taskTitle = taskTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to build layout params from.
   */
  @NonNull
  public static FragmentBlessingBagChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlessingBagChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and only added to the parent when asked, so bind searches
    // this layout's own root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_blessing_bag_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlessingBagChildBinding bind(@NonNull View rootView) {
    // Lookups run in field order, and each missing id throws NullPointerException with its
    // resource name, so at most one missing view is reported per attempt.
    ImageView bagBg = rootView.findViewById(R.id.bag_bg);
    if (bagBg == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.bag_bg));
    }
    ImageView btnDo = rootView.findViewById(R.id.btn_do);
    if (btnDo == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_do));
    }
    TextView btnIKnow = rootView.findViewById(R.id.btn_i_know);
    if (btnIKnow == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_i_know));
    }
    TextView btnLabel = rootView.findViewById(R.id.btn_label);
    if (btnLabel == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_label));
    }
    TextView btnYes = rootView.findViewById(R.id.btn_yes);
    if (btnYes == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_yes));
    }
    TextView couponLabel = rootView.findViewById(R.id.coupon_label);
    if (couponLabel == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.coupon_label));
    }
    TextView couponName = rootView.findViewById(R.id.coupon_name);
    if (couponName == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.coupon_name));
    }
    TextView couponPrice = rootView.findViewById(R.id.coupon_price);
    if (couponPrice == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.coupon_price));
    }
    TextView couponScope = rootView.findViewById(R.id.coupon_scope);
    if (couponScope == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.coupon_scope));
    }
    TextView taskDesc = rootView.findViewById(R.id.task_desc);
    if (taskDesc == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.task_desc));
    }
    LinearLayout taskDescRoot = rootView.findViewById(R.id.task_desc_root);
    if (taskDescRoot == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.task_desc_root));
    }
    LinearLayout taskResultNo = rootView.findViewById(R.id.task_result_no);
    if (taskResultNo == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.task_result_no));
    }
    LinearLayout taskResultYes = rootView.findViewById(R.id.task_result_yes);
    if (taskResultYes == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.task_result_yes));
    }
    TextView taskTitle = rootView.findViewById(R.id.task_title);
    if (taskTitle == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.task_title));
    }
    // The cast requires the layout's top element to be a FrameLayout.
    return new FragmentBlessingBagChildBinding((FrameLayout) rootView, bagBg, btnDo, btnIKnow, btnLabel, btnYes, couponLabel, couponName, couponPrice, couponScope, taskDesc, taskDescRoot, taskResultNo, taskResultYes, taskTitle);
  }
}
