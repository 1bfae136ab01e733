/*
 * Binds a search-conditions layout that is inflated straight into a caller's container, so the
 * binding's root is that container rather than a view of its own. It exposes four RelativeLayout
 * and four TextView children. inflate adds the layout's views to the parent and then binds the
 * parent. bind looks up all eight children and throws a NullPointerException naming the first one
 * absent.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;

public final class LayoutConditionsSearchBinding implements ViewBinding {
  /**
   * Typed as a plain View because it holds whatever container the views were inflated into or the
   * view passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout relativeOne;

  @NonNull
  public final RelativeLayout relativeThree;

  @NonNull
  public final RelativeLayout relativeTwo;

  @NonNull
  public final RelativeLayout relativeZero;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textZero;

  private LayoutConditionsSearchBinding(@NonNull View rootView,
      @NonNull RelativeLayout relativeOne, @NonNull RelativeLayout relativeThree,
      @NonNull RelativeLayout relativeTwo, @NonNull RelativeLayout relativeZero,
      @NonNull TextView textOne, @NonNull TextView textThree, @NonNull TextView textTwo,
      @NonNull TextView textZero) {
    this.rootView = rootView;
    this.relativeOne = relativeOne;
    this.relativeThree = relativeThree;
    this.relativeTwo = relativeTwo;
    this.relativeZero = relativeZero;
    this.textOne = textOne;
    this.textThree = textThree;
    this.textTwo = textTwo;
    this.textZero = textZero;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other bindings, this one has no parent-less overload. The views must go into an
   * existing container.
   */
  @NonNull
  public static LayoutConditionsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a message naming the argument, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches to a non-null root, so the layout's views
    // become children of parent.
    inflater.inflate(R.layout.layout_conditions_search, parent);
    // The parent, not the returned view, is bound, so getRoot later returns the container the
    // caller supplied.
    return bind(parent);
  }

  @NonNull
  public static LayoutConditionsSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checks run one, three, two, zero for the RelativeLayouts and then the same order for the
      // TextViews. With relative_two and textOne both missing, relative_two is reported.
      id = R.id.relative_one;
      RelativeLayout relativeOne = ViewBindings.findChildViewById(rootView, id);
      if (relativeOne == null) {
        break missingId;
      }

      id = R.id.relative_three;
      RelativeLayout relativeThree = ViewBindings.findChildViewById(rootView, id);
      if (relativeThree == null) {
        break missingId;
      }

      id = R.id.relative_two;
      RelativeLayout relativeTwo = ViewBindings.findChildViewById(rootView, id);
      if (relativeTwo == null) {
        break missingId;
      }

      id = R.id.relative_zero;
      RelativeLayout relativeZero = ViewBindings.findChildViewById(rootView, id);
      if (relativeZero == null) {
        break missingId;
      }

      id = R.id.textOne;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.textThree;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.textTwo;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.textZero;
      TextView textZero = ViewBindings.findChildViewById(rootView, id);
      if (textZero == null) {
        break missingId;
      }

      // No cast is applied, so any View holding all eight children can be bound.
      return new LayoutConditionsSearchBinding(rootView, relativeOne, relativeThree, relativeTwo,
          relativeZero, textOne, textThree, textTwo, textZero);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
