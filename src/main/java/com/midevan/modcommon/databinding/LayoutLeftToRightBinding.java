/*
 * Binds layout_left_to_right, whose views are inflated straight into a caller's parent rather than
 * under a root of their own, so the parent becomes the binding's root. No detached inflate exists
 * here: the only inflate adds the layout to parent and then runs bind on that parent. bind finds
 * two icons, two texts, a plain View named line and a badge text, stopping at the first one
 * missing.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;

public final class LayoutLeftToRightBinding implements ViewBinding {
  /**
   * Holds the parent the layout was inflated into, not a view declared by the layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView tvBadge;

  private LayoutLeftToRightBinding(@NonNull View rootView, @NonNull ImageView leftIcon,
      @NonNull TextView leftText, @NonNull View line, @NonNull ImageView rightIcon,
      @NonNull TextView rightText, @NonNull TextView tvBadge) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.leftText = leftText;
    this.line = line;
    this.rightIcon = rightIcon;
    this.rightText = rightText;
    this.tvBadge = tvBadge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeftToRightBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check runs despite the @NonNull annotation, because the annotation does not stop a Java
    // caller from passing null. It fails fast with the message "parent" before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so bind must search parent
    // for them.
    inflater.inflate(R.layout.layout_left_to_right, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutLeftToRightBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so the thrown message names whichever of the six IDs was
    // absent first.
    int id;
    missingId: {
      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.left_text;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.tv_badge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      // rootView is stored uncast, so bind accepts any View type as long as all six children are
      // found beneath it.
      return new LayoutLeftToRightBinding(rootView, leftIcon, leftText, line, rightIcon, rightText,
          tvBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
