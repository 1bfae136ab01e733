/*
 * Gives typed access to the views of the dialog_goods_attribute layout: a BLTextView commit
 * button, a cancel icon, a RecyclerView, a title RelativeLayout, a title text view and the root
 * LinearLayout. inflate builds the layout and passes its root to bind, and bind may also be called
 * on an existing view. bind checks the five ids in order and throws at the first one that is not
 * found, so every field of a returned binding is non-null. The fields are final and set only in
 * the private constructor.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.MediumTextView;
import com.noober.background.view.BLTextView;

public final class DialogGoodsAttributeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BLTextView btnCommit;

    @NonNull
    public final ImageView imaCancel;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final RelativeLayout relativeTitle;

    @NonNull
    public final MediumTextView tvTitle;

    private DialogGoodsAttributeBinding(@NonNull LinearLayout rootView,
            @NonNull BLTextView btnCommit, @NonNull ImageView imaCancel,
            @NonNull RecyclerView recycler, @NonNull RelativeLayout relativeTitle,
            @NonNull MediumTextView tvTitle) {
        this.rootView = rootView;
        this.btnCommit = btnCommit;
        this.imaCancel = imaCancel;
        this.recycler = recycler;
        this.relativeTitle = relativeTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGoodsAttributeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and returns the view unattached; XML layout attributes on the
        // root are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGoodsAttributeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes inflate return the layout root, which bind needs; adding to parent
        // is done by hand and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_goods_attribute, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGoodsAttributeBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still naming the missing view, so one
        // error path serves all five checks.
        missingId: {
            id = R.id.btn_commit;
            BLTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
            if (btnCommit == null) {
                break missingId;
            }

            id = R.id.ima_cancel;
            ImageView imaCancel = ViewBindings.findChildViewById(rootView, id);
            if (imaCancel == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.relative_title;
            RelativeLayout relativeTitle = ViewBindings.findChildViewById(rootView, id);
            if (relativeTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            MediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout, even though
            // every id was found.
            return new DialogGoodsAttributeBinding((LinearLayout) rootView, btnCommit, imaCancel,
                    recycler, relativeTitle, tvTitle);
        }
        // Example: if relative_title is absent, the message ends with the full resource name of
        // R.id.relative_title, and tv_title is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
