/*
 * Binds the activity_withdrawal layout to five typed fields: four TextViews and a RecyclerView
 * under a LinearLayout root. Both inflate overloads end in bind, so inflating and binding apply
 * the same checks. bind fetches the views in the order tvAccount, tvBindingAccount, recyclerView,
 * tvContact, btnWithdraw and stops at the first one that is absent.
 */
package com.midevan.modbalance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.midevan.modbalance.R;

public final class ActivityWithdrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBindingAccount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContact;

  /**
   * Declared as a TextView, so the view with id btnWithdraw must be a TextView or a subclass of
   * it.
   */
  @NonNull
  public final TextView btnWithdraw;

  private ActivityWithdrawalBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAccount, @NonNull TextView tvBindingAccount, @NonNull RecyclerView recyclerView, @NonNull TextView tvContact, @NonNull TextView btnWithdraw) {
    this.rootView = rootView;
    this.tvAccount = tvAccount;
    this.tvBindingAccount = tvBindingAccount;
    this.recyclerView = recyclerView;
    this.tvContact = tvContact;
    this.btnWithdraw = btnWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is inflated without parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false. Attaching happens just below only
    // when attachToParent is set, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id records the lookup in progress, so the error after the block names exactly the missing
      // view. For example, it names R.id.tvContact when only tvContact is absent.
      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvBindingAccount;
      TextView tvBindingAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingAccount == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.btnWithdraw;
      TextView btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      // The cast to LinearLayout succeeds only if the top element of activity_withdrawal is a
      // LinearLayout.
      return new ActivityWithdrawalBinding((LinearLayout) rootView, tvAccount, tvBindingAccount, recyclerView, tvContact, btnWithdraw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
