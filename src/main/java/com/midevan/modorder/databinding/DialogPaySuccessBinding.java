/*
 * Provides typed access to the dialog_pay_success layout: a MediumTextView for btnOk, an
 * ImageFilterView, a TextView for tvPayWay and a DINBoldTextView for tvPrice. Callers use inflate
 * or bind. inflate inflates the layout and passes the root to bind. bind resolves the four
 * children in declaration order and either returns the holder or throws, naming the first id that
 * was not found.
 */
package com.midevan.modorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.DINBoldTextView;
import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modorder.R;

public final class DialogPaySuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MediumTextView btnOk;

    @NonNull
    public final ImageFilterView ivConfig;

    @NonNull
    public final TextView tvPayWay;

    /**
     * The lookup assigns the found view to this type, so the view with id tv_price must be a
     * DINBoldTextView.
     */
    @NonNull
    public final DINBoldTextView tvPrice;

    private DialogPaySuccessBinding(@NonNull LinearLayout rootView,
            @NonNull MediumTextView btnOk, @NonNull ImageFilterView ivConfig,
            @NonNull TextView tvPayWay, @NonNull DINBoldTextView tvPrice) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.ivConfig = ivConfig;
        this.tvPayWay = tvPayWay;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor measured against a container's
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with the parent for layout params but never attaches here. The manual addView
        // below runs only when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_pay_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPaySuccessBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Lookups run in the order btn_ok, iv_config, tv_pay_way, tv_price. The first one to
        // return null ends the block with id still set to it.
        missingId: {
            id = R.id.btn_ok;
            MediumTextView btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.iv_config;
            // If the view with id iv_config exists but is not an ImageFilterView, the assignment
            // fails with a ClassCastException instead of the missing-view error.
            ImageFilterView ivConfig = ViewBindings.findChildViewById(rootView, id);
            if (ivConfig == null) {
                break missingId;
            }

            id = R.id.tv_pay_way;
            TextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
            if (tvPayWay == null) {
                break missingId;
            }

            id = R.id.tv_price;
            DINBoldTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded. The cast expects the layout's root to
            // be a LinearLayout.
            return new DialogPaySuccessBinding((LinearLayout) rootView, btnOk, ivConfig, tvPayWay,
                    tvPrice);
        }
        // For example, if tv_pay_way is absent, id still holds it here, and the message ends in
        // id/tv_pay_way.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
