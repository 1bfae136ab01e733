/*
 * Binds the fragment_citizencard_pay_auth layout to typed fields. These are a next button, a code
 * EditText, a close icon, title and content LinearLayouts, tvDesc and tvTitle TextViews, a tvSend
 * MediumTextView and two plain views, all under a RelativeLayout root. inflate creates the tree
 * and hands the root to bind. bind performs ten lookups in a fixed order and uses the root itself
 * as container. It returns the holder only when every lookup succeeds, and otherwise throws a
 * NullPointerException that names the first missing id.
 */
package com.midevan.modorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.widget.MediumTextView;
import com.midevan.modorder.R;

public final class FragmentCitizencardPayAuthBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnNext;

    /**
     * This is the same object as the root view. bind assigns it directly from rootView, so it is
     * non-null whenever bind returns.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final TextView tvDesc;

    /**
     * The lookup assigns the found view to this type, so the view with id tv_send must be a
     * MediumTextView from the common module, or a ClassCastException occurs.
     */
    @NonNull
    public final MediumTextView tvSend;

    @NonNull
    public final TextView tvTitle;

    /**
     * vLeft and vRight are plain View fields, so any view type with ids v_left and v_right is
     * accepted.
     */
    @NonNull
    public final View vLeft;

    @NonNull
    public final View vRight;

    private FragmentCitizencardPayAuthBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView btnNext, @NonNull RelativeLayout container, @NonNull EditText etCode,
            @NonNull ImageView ivClose, @NonNull LinearLayout llContent,
            @NonNull LinearLayout llTitle, @NonNull TextView tvDesc, @NonNull MediumTextView tvSend,
            @NonNull TextView tvTitle, @NonNull View vLeft, @NonNull View vRight) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.container = container;
        this.etCode = etCode;
        this.ivClose = ivClose;
        this.llContent = llContent;
        this.llTitle = llTitle;
        this.tvDesc = tvDesc;
        this.tvSend = tvSend;
        this.tvTitle = tvTitle;
        this.vLeft = vLeft;
        this.vRight = vRight;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCitizencardPayAuthBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to a null parent with attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCitizencardPayAuthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation uses the parent only for layout params. Adding the root to the parent happens
        // below, only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_citizencard_pay_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCitizencardPayAuthBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each lookup first stores its id, so the break leaves the failing id in place. For
        // example, if tv_desc and tv_send are both absent, only tv_desc is reported, because it
        // comes first.
        missingId: {
            id = R.id.btn_next;
            TextView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            // The root fills the container role without a search, so no missing-view check
            // applies. If the root is not a RelativeLayout, this cast throws a ClassCastException.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.et_code;
            EditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_send;
            MediumTextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_left;
            View vLeft = ViewBindings.findChildViewById(rootView, id);
            if (vLeft == null) {
                break missingId;
            }

            id = R.id.v_right;
            View vRight = ViewBindings.findChildViewById(rootView, id);
            if (vRight == null) {
                break missingId;
            }

            // The root is cast again here, so root and container end up as the same RelativeLayout
            // instance.
            return new FragmentCitizencardPayAuthBinding((RelativeLayout) rootView, btnNext,
                    container, etCode, ivClose, llContent, llTitle, tvDesc, tvSend, tvTitle, vLeft, vRight);
        }
        // Converts the numeric id of the first missing view into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
