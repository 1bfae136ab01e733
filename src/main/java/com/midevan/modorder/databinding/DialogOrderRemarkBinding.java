/*
 * Wraps the dialog_order_remark layout and exposes its remark TextView and a nested header binding
 * built from the child with id header. Both inflate overloads lead to bind. bind resolves the two
 * children in order and throws a NullPointerException that names the first one it cannot find.
 */
package com.midevan.modorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.databinding.LayoutDialogBottomHeaderBinding;
import com.midevan.modorder.R;

public final class DialogOrderRemarkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LayoutDialogBottomHeaderBinding header;

    @NonNull
    public final TextView tvRemark;

    private DialogOrderRemarkBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutDialogBottomHeaderBinding header, @NonNull TextView tvRemark) {
        this.rootView = rootView;
        this.header = header;
        this.tvRemark = tvRemark;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOrderRemarkBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, leaving the caller to place the returned
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOrderRemarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent without attaching. The root is added to the parent
        // afterwards, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_order_remark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOrderRemarkBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The header is checked first, so if both children are missing the error names header, not
        // tv_remark.
        missingId: {
            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // The header binding is created only after the header view is found, so a null view
            // never reaches the nested bind.
            LayoutDialogBottomHeaderBinding headerBinding = LayoutDialogBottomHeaderBinding.bind(header);

            id = R.id.tv_remark;
            TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            // Casting the root to LinearLayout matches the type that getRoot returns. A layout
            // with another root type fails at this cast.
            return new DialogOrderRemarkBinding((LinearLayout) rootView, headerBinding, tvRemark);
        }
        // Runs only after a break, with id still set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
