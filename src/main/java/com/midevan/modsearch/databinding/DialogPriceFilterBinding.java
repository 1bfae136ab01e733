/*
 * Binds dialog_price_filter, a FrameLayout with a price list, two price fields and an included
 * footer. bind finds the four children by id in order. The footer is wrapped in its own
 * LayoutFilterFooterBinding, so this binding holds a nested binding for it instead of a plain
 * view. A missing id stops bind with an exception, so an instance is built only when every view
 * exists.
 */
package com.midevan.modsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.midevan.modsearch.R;

/**
 * Holds the views of dialog_price_filter: a FrameLayout root with rvPriceSection, startPrice, endPrice, footer.
 */
public final class DialogPriceFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvPriceSection;

  /**
   * startPrice and endPrice are EditTexts. This class reads none of their text, so parsing the
   * entered prices is up to the caller.
   */
  @NonNull
  public final EditText startPrice;

  @NonNull
  public final EditText endPrice;

  /**
   * The footer is a nested binding. Its child views are reached through its fields, not through
   * fields on this class.
   */
  @NonNull
  public final LayoutFilterFooterBinding footer;

  /**
   * Takes the footer already wrapped by LayoutFilterFooterBinding.bind.
   */
  private DialogPriceFilterBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvPriceSection, @NonNull EditText startPrice, @NonNull EditText endPrice, @NonNull LayoutFilterFooterBinding footer) {
    this.rootView = rootView;
    this.rvPriceSection = rvPriceSection;
    this.startPrice = startPrice;
    this.endPrice = endPrice;
    this.footer = footer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached to any container.
   */
  @NonNull
  public static DialogPriceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPriceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root, and that root is what bind takes.
    View root = inflater.inflate(R.layout.dialog_price_filter, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, or the cast before the return throws ClassCastException.
   */
  @NonNull
  public static DialogPriceFilterBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block on a null lookup skips the return. The exception below then reads the id
    // that failed.
    missingId: {
      id = R.id.rv_price_section;
      RecyclerView rvPriceSection = ViewBindings.findChildViewById(rootView, id);
      if (rvPriceSection == null) {
        break missingId;
      }

      id = R.id.start_price;
      EditText startPrice = ViewBindings.findChildViewById(rootView, id);
      if (startPrice == null) {
        break missingId;
      }

      id = R.id.end_price;
      EditText endPrice = ViewBindings.findChildViewById(rootView, id);
      if (endPrice == null) {
        break missingId;
      }

      id = R.id.footer;
      // The footer is first looked up as a plain View, so a missing footer id is reported the same
      // way as any other id.
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // Runs only after the null check, so LayoutFilterFooterBinding.bind always receives the view
      // found with R.id.footer.
      LayoutFilterFooterBinding binding_footer = LayoutFilterFooterBinding.bind(footer);

      return new DialogPriceFilterBinding((FrameLayout) rootView, rvPriceSection, startPrice, endPrice, binding_footer);
    }
    // For example, if end_price is missing, the message ends in id/end_price and the footer is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
