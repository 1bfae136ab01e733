/*
 * Inflates or wraps the dialog_recyclerview layout, exposing an included header binding and a
 * RecyclerView under a LinearLayout root. Both inflate overloads end in bind. bind requires two
 * children by ID; a third field, relative, is not looked up at all but set to the root itself.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;

/**
 * Holds the root twice: once privately as rootView and once publicly as relative, both the same
 * object after bind.
 */
public final class DialogRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included header, built from the view found under the header ID.
   */
  @NonNull
  public final LayoutDialogHeaderBinding header;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout relative;

  private DialogRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutDialogHeaderBinding header, @NonNull RecyclerView recycler,
      @NonNull LinearLayout relative) {
    this.rootView = rootView;
    this.header = header;
    this.recycler = recycler;
    this.relative = relative;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so the parent only shapes layout params; attachToParent true
    // with a null parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.dialog_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Binds the included layout with its own binding class, which runs its own checks for
      // required children.
      LayoutDialogHeaderBinding headerBinding = LayoutDialogHeaderBinding.bind(header);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step cannot break to the missing-ID
      // path; it throws ClassCastException if the root is not a LinearLayout.
      LinearLayout relative = (LinearLayout) rootView;

      return new DialogRecyclerviewBinding((LinearLayout) rootView, headerBinding, recycler,
          relative);
    }
    // Reports the header or recycler ID, whichever was the first to be absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
