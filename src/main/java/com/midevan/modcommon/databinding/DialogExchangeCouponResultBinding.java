/*
 * Binds the views of the dialog_exchange_coupon_result layout to final typed fields: a close
 * ImageView, a to-use TextView, a content ConstraintLayout, a coupon RecyclerView and two text
 * views, under a ConstraintLayout root. inflate creates the layout and gives its root to bind;
 * bind can also wrap a view that already exists. bind looks up the six ids in order and throws at
 * the first absent one, so a binding it returns is complete. The root is kept private and exposed
 * through getRoot.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;

public final class DialogExchangeCouponResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TextView btnToUse;

    /**
     * Found by id inside the root, so this is a different ConstraintLayout from the one getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout contentFrame;

    @NonNull
    public final RecyclerView couponRv;

    @NonNull
    public final TextView tip;

    @NonNull
    public final TextView titleTv;

    private DialogExchangeCouponResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnClose, @NonNull TextView btnToUse,
            @NonNull ConstraintLayout contentFrame, @NonNull RecyclerView couponRv,
            @NonNull TextView tip, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnToUse = btnToUse;
        this.contentFrame = contentFrame;
        this.couponRv = couponRv;
        this.tip = tip;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogExchangeCouponResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent; layout attributes declared on the XML root are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogExchangeCouponResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the return value is the layout root, not the parent;
        // attaching is done below by addView, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.dialog_exchange_coupon_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogExchangeCouponResultBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id, then searches rootView's descendants; a null result breaks out here
        // and the code below reports id.
        missingId: {
            id = R.id.btn_close;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_to_use;
            TextView btnToUse = ViewBindings.findChildViewById(rootView, id);
            if (btnToUse == null) {
                break missingId;
            }

            id = R.id.content_frame;
            ConstraintLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.coupon_rv;
            RecyclerView couponRv = ViewBindings.findChildViewById(rootView, id);
            if (couponRv == null) {
                break missingId;
            }

            id = R.id.tip;
            TextView tip = ViewBindings.findChildViewById(rootView, id);
            if (tip == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // all lookups have succeeded.
            return new DialogExchangeCouponResultBinding((ConstraintLayout) rootView, btnClose,
                    btnToUse, contentFrame, couponRv, tip, titleTv);
        }
        // Example: if coupon_rv is the first id not found, the message names R.id.coupon_rv by its
        // package:type/entry resource name, and tip and title_tv are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
