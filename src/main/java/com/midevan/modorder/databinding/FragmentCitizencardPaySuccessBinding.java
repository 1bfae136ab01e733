/*
 * Binds the fragment_citizencard_pay_success layout, which has a RelativeLayout root, a next
 * button TextView and a success ImageView. Both inflate overloads end in bind. bind finds the two
 * children in order, uses the root itself as container, and throws a NullPointerException that
 * names the first id it cannot find.
 */
package com.midevan.modorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modorder.R;

public final class FragmentCitizencardPaySuccessBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnNext;

    /**
     * This is the root view itself, assigned in bind without a lookup, so it always refers to the
     * same object as getRoot().
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ImageView ivSuccess;

    private FragmentCitizencardPaySuccessBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView btnNext, @NonNull RelativeLayout container,
            @NonNull ImageView ivSuccess) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.container = container;
        this.ivSuccess = ivSuccess;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCitizencardPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCitizencardPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. The root is added to the parent below, only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_citizencard_pay_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCitizencardPaySuccessBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // btn_next is looked up before iv_success, so it is the one named when both are missing.
        missingId: {
            id = R.id.btn_next;
            TextView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            // No search runs for the root, so there is no null check here. A root that is not a
            // RelativeLayout fails at this cast with a ClassCastException.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.iv_success;
            ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
            if (ivSuccess == null) {
                break missingId;
            }

            // The same root object is passed as both the root field and container.
            return new FragmentCitizencardPaySuccessBinding((RelativeLayout) rootView, btnNext,
                    container, ivSuccess);
        }
        // Reached only by a break, with id still holding the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
