/*
 * Holds typed references to the views of the dialog_order_discount_detail layout: a confirm
 * button, a divider, a RecyclerView and two nested bindings for the header and the discount
 * section. Both inflate overloads end in bind. bind looks up each required child by id, then
 * either builds the holder or throws an exception that names the first id it could not find. The
 * nested header and discount bindings are built inside this bind call, from the child views it has
 * just found.
 */
package com.midevan.modorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.databinding.LayoutDialogBottomHeaderBinding;
import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modorder.R;

public final class DialogOrderDiscountDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MediumTextView btnConfirm;

    @NonNull
    public final View divider;

    /**
     * This nested binding's root is the child with id header, and its inner views are reached
     * through it.
     */
    @NonNull
    public final LayoutDialogBottomHeaderBinding header;

    /**
     * This nested binding's root is the child with id layout_discount, and the discount views
     * inside it are reached through this field.
     */
    @NonNull
    public final LayoutOrderMemberDiscountViewBinding layoutDiscount;

    @NonNull
    public final RecyclerView recyclerView;

    private DialogOrderDiscountDetailBinding(@NonNull LinearLayout rootView,
            @NonNull MediumTextView btnConfirm, @NonNull View divider,
            @NonNull LayoutDialogBottomHeaderBinding header,
            @NonNull LayoutOrderMemberDiscountViewBinding layoutDiscount,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.divider = divider;
        this.header = header;
        this.layoutDiscount = layoutDiscount;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOrderDiscountDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOrderDiscountDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout attributes resolve against it. Attaching stays
        // false here and is done separately below, only when asked.
        View root = inflater.inflate(R.layout.dialog_order_discount_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOrderDiscountDetailBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id is set before each lookup, so on a null result it still holds the id that failed. The
        // lookups run in a fixed order, so when several views are absent only the first one is
        // reported.
        missingId: {
            id = R.id.btn_confirm;
            MediumTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // The nested bind runs only after its root view is known to exist, so a missing header
            // is reported here under the id header.
            LayoutDialogBottomHeaderBinding headerBinding = LayoutDialogBottomHeaderBinding.bind(header);

            id = R.id.layout_discount;
            View layoutDiscount = ViewBindings.findChildViewById(rootView, id);
            if (layoutDiscount == null) {
                break missingId;
            }
            // As with the header, the discount binding is built only once layout_discount has been
            // found.
            LayoutOrderMemberDiscountViewBinding layoutDiscountBinding = LayoutOrderMemberDiscountViewBinding.bind(layoutDiscount);

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast expects the layout's root to be a LinearLayout. Any other root type fails
            // here with a ClassCastException, not with the missing-view error.
            return new DialogOrderDiscountDetailBinding((LinearLayout) rootView, btnConfirm, divider,
                    headerBinding, layoutDiscountBinding, recyclerView);
        }
        // This is reached only through a break. getResourceName turns the numeric id into its full
        // resource name, so if the divider is absent the message ends in id/divider.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
