/*
 * Wraps the views of the dialog_chat_goods_order layout in one object with typed fields: a search
 * field, a close icon, a SmartRefreshLayout, a RecyclerView, a title and the root LinearLayout.
 * The inflate methods build the layout and hand its root view to bind, and bind can also be called
 * on a view the caller already has. bind looks up each required id in turn and throws at the first
 * one that is absent, so a returned binding has every field set. All fields are final and are
 * assigned once, in the private constructor.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.MediumTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogChatGoodsOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final SmartRefreshLayout mSmartRefreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Same object as rootView: bind takes it by casting the root rather than by an id lookup.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MediumTextView tvTitle;

    private DialogChatGoodsOrderBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
            @NonNull ImageView ivClose, @NonNull SmartRefreshLayout mSmartRefreshLayout,
            @NonNull RecyclerView recyclerView, @NonNull LinearLayout root,
            @NonNull MediumTextView tvTitle) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivClose = ivClose;
        this.mSmartRefreshLayout = mSmartRefreshLayout;
        this.recyclerView = recyclerView;
        this.root = root;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChatGoodsOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params from, so the root's
        // XML layout attributes are not applied and the view comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChatGoodsOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent, which
        // is the view bind needs; parent, when given, still supplies layout params. Attaching is
        // done by hand below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_chat_goods_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChatGoodsOrderBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id in id before searching rootView's descendants; a null result
        // breaks out of this block, leaving id naming the view that failed.
        missingId: {
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.mSmartRefreshLayout;
            SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (mSmartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root of the layout is not a LinearLayout.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.tv_title;
            MediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogChatGoodsOrderBinding((LinearLayout) rootView, etSearch, ivClose,
                    mSmartRefreshLayout, recyclerView, root, tvTitle);
        }
        // Example: if tv_title is absent, id still holds R.id.tv_title, and getResourceName turns
        // it into a package:type/entry name for the message. Only the first missing id is
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
