/*
 * Binds the dialog_order_remark_input layout: a confirm button, a Material text input for the
 * remark and a nested header binding. inflate creates the view tree and hands its root to bind.
 * bind looks up the button, the text field and the header, in that order. Only when all three
 * exist does it return a holder whose getRoot is the LinearLayout it was given.
 */
package com.midevan.modorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.midevan.modcommon.databinding.LayoutDialogBottomHeaderBinding;
import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modorder.R;

public final class DialogOrderRemarkInputBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MediumTextView btnConfirm;

    /**
     * The lookup assigns the found view to this type, so a view with id et_remark that is not a
     * TextInputEditText fails with a ClassCastException.
     */
    @NonNull
    public final TextInputEditText etRemark;

    @NonNull
    public final LayoutDialogBottomHeaderBinding header;

    private DialogOrderRemarkInputBinding(@NonNull LinearLayout rootView,
            @NonNull MediumTextView btnConfirm, @NonNull TextInputEditText etRemark,
            @NonNull LayoutDialogBottomHeaderBinding header) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.etRemark = etRemark;
        this.header = header;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOrderRemarkInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOrderRemarkInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params at this point. It gains the root as
        // a child in the next step, and only if attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_order_remark_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOrderRemarkInputBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each id is stored before its lookup, so a break leaves the failing id behind. For
        // example, if et_remark is absent while btn_confirm exists, the message names et_remark.
        missingId: {
            id = R.id.btn_confirm;
            MediumTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.et_remark;
            TextInputEditText etRemark = ViewBindings.findChildViewById(rootView, id);
            if (etRemark == null) {
                break missingId;
            }

            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // The header binding is built last, after its root view has been found.
            LayoutDialogBottomHeaderBinding headerBinding = LayoutDialogBottomHeaderBinding.bind(header);

            return new DialogOrderRemarkInputBinding((LinearLayout) rootView, btnConfirm, etRemark,
                    headerBinding);
        }
        // Turns the stored numeric id into a readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
