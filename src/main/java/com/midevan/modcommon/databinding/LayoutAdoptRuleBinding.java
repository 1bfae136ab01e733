/*
 * Binds the adopt-rule layout, a LinearLayout root holding three label and text pairs, to typed
 * fields so callers can set text without their own view lookups. Both inflate overloads build the
 * view tree and pass it to bind, which can also be called on a tree the caller already holds. bind
 * is the only path to the private constructor, so every field of a returned instance refers to a
 * view that was found. The root doubles as adoptRoot and is what getRoot returns.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.MediumTextView;

public final class LayoutAdoptRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView adoptAftersaleLabel;

  @NonNull
  public final TextView adoptAftersaleTv;

  @NonNull
  public final LinearLayout adoptRoot;

  @NonNull
  public final MediumTextView adoptRuleLabel;

  @NonNull
  public final TextView adoptRuleTv;

  @NonNull
  public final MediumTextView deliverGoodsRuleLabel;

  @NonNull
  public final TextView deliverGoodsRuleTv;

  private LayoutAdoptRuleBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView adoptAftersaleLabel, @NonNull TextView adoptAftersaleTv,
      @NonNull LinearLayout adoptRoot, @NonNull MediumTextView adoptRuleLabel,
      @NonNull TextView adoptRuleTv, @NonNull MediumTextView deliverGoodsRuleLabel,
      @NonNull TextView deliverGoodsRuleTv) {
    this.rootView = rootView;
    this.adoptAftersaleLabel = adoptAftersaleLabel;
    this.adoptAftersaleTv = adoptAftersaleTv;
    this.adoptRoot = adoptRoot;
    this.adoptRuleLabel = adoptRuleLabel;
    this.adoptRuleTv = adoptRuleTv;
    this.deliverGoodsRuleLabel = deliverGoodsRuleLabel;
    this.deliverGoodsRuleTv = deliverGoodsRuleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout_* attributes on the root are not applied;
   * the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static LayoutAdoptRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdoptRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater make the root's layout params fit
    // that parent, leaving the attach to the next step; attachToParent true needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_adopt_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdoptRuleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.adopt_aftersale_label;
      MediumTextView adoptAftersaleLabel = ViewBindings.findChildViewById(rootView, id);
      if (adoptAftersaleLabel == null) {
        break missingId;
      }

      id = R.id.adopt_aftersale_tv;
      TextView adoptAftersaleTv = ViewBindings.findChildViewById(rootView, id);
      if (adoptAftersaleTv == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own view is taken by cast; a
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout adoptRoot = (LinearLayout) rootView;

      id = R.id.adopt_rule_label;
      MediumTextView adoptRuleLabel = ViewBindings.findChildViewById(rootView, id);
      if (adoptRuleLabel == null) {
        break missingId;
      }

      id = R.id.adopt_rule_tv;
      TextView adoptRuleTv = ViewBindings.findChildViewById(rootView, id);
      if (adoptRuleTv == null) {
        break missingId;
      }

      id = R.id.deliver_goods_rule_label;
      MediumTextView deliverGoodsRuleLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliverGoodsRuleLabel == null) {
        break missingId;
      }

      id = R.id.deliver_goods_rule_tv;
      TextView deliverGoodsRuleTv = ViewBindings.findChildViewById(rootView, id);
      if (deliverGoodsRuleTv == null) {
        break missingId;
      }

      return new LayoutAdoptRuleBinding((LinearLayout) rootView, adoptAftersaleLabel,
          adoptAftersaleTv, adoptRoot, adoptRuleLabel, adoptRuleTv, deliverGoodsRuleLabel,
          deliverGoodsRuleTv);
    }
    // Only reached by a break, so id holds the failed lookup: a missing adopt_rule_label leaves id
    // at R.id.adopt_rule_label, and the message ends with that resource's full package:id/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
