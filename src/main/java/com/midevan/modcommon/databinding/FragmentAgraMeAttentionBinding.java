/*
 * Binds the fragment_agra_me_attention layout, whose root is a StatusLayout wrapping a FrameLayout
 * with the id fragContainer. bind resolves that one child and then reuses the root as the
 * statusLayout field, so getRoot and statusLayout return the same object. If fragContainer is
 * missing, a NullPointerException naming its id is thrown. Casting the root requires it to be a
 * StatusLayout.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.lorneza.library.statuslayout.StatusLayout;

public final class FragmentAgraMeAttentionBinding implements ViewBinding {
  @NonNull
  private final StatusLayout rootView;

  /**
   * Found by id among the root's children. It must be a FrameLayout in the layout for the
   * unchecked assignment in bind to succeed.
   */
  @NonNull
  public final FrameLayout fragContainer;

  /**
   * Not looked up. It is the root view itself, the same object held in rootView.
   */
  @NonNull
  public final StatusLayout statusLayout;

  private FragmentAgraMeAttentionBinding(@NonNull StatusLayout rootView,
      @NonNull FrameLayout fragContainer, @NonNull StatusLayout statusLayout) {
    this.rootView = rootView;
    this.fragContainer = fragContainer;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public StatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgraMeAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgraMeAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the view is added to parent below only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_agra_me_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgraMeAttentionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragContainer;
      FrameLayout fragContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragContainer == null) {
        break missingId;
      }

      // The root is cast only after fragContainer was found. A root of another type throws
      // ClassCastException here rather than the missing-id error.
      StatusLayout statusLayout = (StatusLayout) rootView;

      return new FragmentAgraMeAttentionBinding((StatusLayout) rootView, fragContainer,
          statusLayout);
    }
    // id can only be R.id.fragContainer here, because that is the single lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
