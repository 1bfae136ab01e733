/*
 * Wraps the share-poster dialog layout and holds direct references to its views, so callers do not
 * have to look them up again. Both inflate overloads build the view tree from
 * R.layout.fragment_dialog_share_poster without attaching it, optionally add it to the parent, and
 * then pass it to bind. bind looks up four required children by ID and fails fast with the name of
 * the first one that is absent. The root ConstraintLayout is stored twice: privately for getRoot
 * and publicly as rootView.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.MediumTextView;

public final class FragmentDialogSharePosterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout bottomFrame;

  @NonNull
  public final MediumTextView cancelTv;

  @NonNull
  public final RecyclerView menuRv;

  @NonNull
  public final FrameLayout posterFrame;

  @NonNull
  public final ConstraintLayout rootView;

  private FragmentDialogSharePosterBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout bottomFrame, @NonNull MediumTextView cancelTv,
      @NonNull RecyclerView menuRv, @NonNull FrameLayout posterFrame,
      @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.bottomFrame = bottomFrame;
    this.cancelTv = cancelTv;
    this.menuRv = menuRv;
    this.posterFrame = posterFrame;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentDialogSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent.
    // Attaching is done by hand below, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_dialog_share_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogSharePosterBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A null result breaks out of this labeled
    // block, and the code after it reports that ID. The order is bottomFrame, cancelTv, menuRv,
    // posterFrame, so only the first missing child is named.
    missingId: {
      id = R.id.bottomFrame;
      ConstraintLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      id = R.id.cancelTv;
      MediumTextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.menuRv;
      RecyclerView menuRv = ViewBindings.findChildViewById(rootView, id);
      if (menuRv == null) {
        break missingId;
      }

      id = R.id.posterFrame;
      FrameLayout posterFrame = ViewBindings.findChildViewById(rootView, id);
      if (posterFrame == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error, but only after all four children
      // have been found.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      return new FragmentDialogSharePosterBinding((ConstraintLayout) rootView, bottomFrame,
          cancelTv, menuRv, posterFrame, rootView_);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
