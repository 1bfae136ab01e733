/*
 * Binds the fragment_citizencard_authentication layout, whose root is a RelativeLayout, to typed
 * fields. These are a next button, two EditTexts, a close icon, title and content LinearLayouts, a
 * title TextView and two plain views. inflate creates the tree and passes the root to bind. bind
 * looks up nine children by id in a fixed order and reuses the root itself as container. The
 * holder is returned only when every lookup succeeds. Otherwise a NullPointerException names the
 * first missing id.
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

import com.midevan.modorder.R;

public final class FragmentCitizencardAuthenticationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnNext;

    /**
     * This is the same object as the root view. bind assigns it from rootView instead of looking
     * it up, so container and getRoot() return the same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final EditText etID;

    @NonNull
    public final EditText etName;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * vLeft and vRight are plain View references, so any view type with ids v_left and v_right is
     * accepted.
     */
    @NonNull
    public final View vLeft;

    @NonNull
    public final View vRight;

    private FragmentCitizencardAuthenticationBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView btnNext, @NonNull RelativeLayout container, @NonNull EditText etID,
            @NonNull EditText etName, @NonNull ImageView ivClose, @NonNull LinearLayout llContent,
            @NonNull LinearLayout llTitle, @NonNull TextView tvTitle, @NonNull View vLeft,
            @NonNull View vRight) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.container = container;
        this.etID = etID;
        this.etName = etName;
        this.ivClose = ivClose;
        this.llContent = llContent;
        this.llTitle = llTitle;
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
    public static FragmentCitizencardAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCitizencardAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with the parent for layout params but without attaching. Attaching happens in
        // the next step, only when requested.
        View root = inflater.inflate(R.layout.fragment_citizencard_authentication, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCitizencardAuthenticationBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id is updated before each lookup, so a break carries the failing id. If et_name and
        // iv_close are both missing, only et_name is reported, because it is checked first.
        missingId: {
            id = R.id.btn_next;
            TextView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            // The root takes the container role without a search. Because no lookup runs, there is
            // no missing-view check here. A root that is not a RelativeLayout fails at this cast
            // with a ClassCastException.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.et_ID;
            EditText etID = ViewBindings.findChildViewById(rootView, id);
            if (etID == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_content;
            // The found view is assigned to LinearLayout, so a view with id ll_content of another
            // type fails with a ClassCastException.
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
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

            // The root is cast again for the root field, so both root and container refer to the
            // one RelativeLayout that was passed in.
            return new FragmentCitizencardAuthenticationBinding((RelativeLayout) rootView, btnNext,
                    container, etID, etName, ivClose, llContent, llTitle, tvTitle, vLeft, vRight);
        }
        // Reached only through a break, and it converts the failing numeric id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
