/*
 * Holds typed references to the views of the dialog_choose_room_nums layout: a close icon, three
 * WheelView fields, an optionspicker LinearLayout, a confirm text view and the root LinearLayout.
 * inflate creates the layout and passes its root to bind, and bind can also be used directly on an
 * existing view. bind resolves the six ids in a fixed order and throws on the first one it cannot
 * find, so any binding it returns has no null field. The root is reached only through getRoot.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.MediumTextView;

public final class DialogChooseRoomNumsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final WheelView options1;

    @NonNull
    public final WheelView options2;

    @NonNull
    public final WheelView options3;

    @NonNull
    public final LinearLayout optionspicker;

    @NonNull
    public final MediumTextView tvConfirm;

    private DialogChooseRoomNumsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
            @NonNull WheelView options1, @NonNull WheelView options2, @NonNull WheelView options3,
            @NonNull LinearLayout optionspicker, @NonNull MediumTextView tvConfirm) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        this.optionspicker = optionspicker;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChooseRoomNumsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent; the result is detached, and layout attributes on
        // the XML root are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChooseRoomNumsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root; attaching, if asked
        // for, is done by hand, and a null parent together with true would fail at addView.
        View root = inflater.inflate(R.layout.dialog_choose_room_nums, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChooseRoomNumsBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup records its id first; a missing view breaks to the code after this block,
        // which reads id to name the culprit.
        missingId: {
            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.options1;
            WheelView options1 = ViewBindings.findChildViewById(rootView, id);
            if (options1 == null) {
                break missingId;
            }

            id = R.id.options2;
            WheelView options2 = ViewBindings.findChildViewById(rootView, id);
            if (options2 == null) {
                break missingId;
            }

            id = R.id.options3;
            WheelView options3 = ViewBindings.findChildViewById(rootView, id);
            if (options3 == null) {
                break missingId;
            }

            // Unlike the root, optionspicker is found by id, so it is a separate view from the one
            // getRoot returns.
            id = R.id.optionspicker;
            LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
            if (optionspicker == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            MediumTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other type throws
            // ClassCastException.
            return new DialogChooseRoomNumsBinding((LinearLayout) rootView, imgClose, options1,
                    options2, options3, optionspicker, tvConfirm);
        }
        // Example: if options2 is the first view not found, id holds R.id.options2 and the message
        // carries its full resource name. Views after it are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
