/*
 * Binds the fragment_citizencard_error layout, which has a RelativeLayout root, a next button and
 * an error-message MediumTextView. Both inflate overloads end in bind. bind looks up the button
 * and the message view, and it reuses the root as container without searching for it. If either
 * lookup returns null, it throws a NullPointerException that names that id.
 */
package com.midevan.modorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modorder.R;

public final class FragmentCitizencardErrorBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnNext;

    /**
     * This is the root view itself, assigned in bind without a lookup, so it always equals
     * getRoot().
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final MediumTextView tvErrorMsg;

    private FragmentCitizencardErrorBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView btnNext, @NonNull RelativeLayout container,
            @NonNull MediumTextView tvErrorMsg) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.container = container;
        this.tvErrorMsg = tvErrorMsg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCitizencardErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the result.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCitizencardErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The root is added to it below, and only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_citizencard_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCitizencardErrorBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // btn_next is checked before tv_error_msg, so when both are missing the message names
        // btn_next.
        missingId: {
            id = R.id.btn_next;
            TextView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            // Because no search runs for the root, there is no null check for container. A root
            // that is not a RelativeLayout fails here with a ClassCastException.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.tv_error_msg;
            MediumTextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorMsg == null) {
                break missingId;
            }

            // The same root object is passed as both root and container.
            return new FragmentCitizencardErrorBinding((RelativeLayout) rootView, btnNext, container,
                    tvErrorMsg);
        }
        // id still holds the lookup that failed, and getResourceName turns it into a readable name
        // for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
