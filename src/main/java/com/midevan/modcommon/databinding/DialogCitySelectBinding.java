/*
 * Collects the views of the dialog_city_select layout into final typed fields: a cancel icon, a
 * RecyclerView, a city TextView, confirm, province and title text views, and two LinearLayout
 * references. Callers get an instance either from inflate, which inflates the layout and forwards
 * its root to bind, or from bind on an existing view. bind checks the ids one by one and throws as
 * soon as one is absent, so a returned binding has every field non-null. llContainer and the
 * private rootView point at the same view.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.MediumTextView;

public final class DialogCitySelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imaCancel;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final MediumTextView tvConfirm;

    @NonNull
    public final MediumTextView tvProvince;

    @NonNull
    public final MediumTextView tvTitle;

    private DialogCitySelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView imaCancel,
            @NonNull LinearLayout llContainer, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvCity, @NonNull MediumTextView tvConfirm,
            @NonNull MediumTextView tvProvince, @NonNull MediumTextView tvTitle) {
        this.rootView = rootView;
        this.imaCancel = imaCancel;
        this.llContainer = llContainer;
        this.recyclerView = recyclerView;
        this.tvCity = tvCity;
        this.tvConfirm = tvConfirm;
        this.tvProvince = tvProvince;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the XML root's layout attributes are then not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCitySelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout root itself, which bind expects;
        // if attachToParent is true the view is added afterwards, and parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.dialog_city_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCitySelectBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error code, with id still
        // set to the id that was being searched.
        missingId: {
            id = R.id.ima_cancel;
            ImageView imaCancel = ViewBindings.findChildViewById(rootView, id);
            if (imaCancel == null) {
                break missingId;
            }

            // llContainer is not looked up: it is rootView cast to LinearLayout, so it is the
            // object getRoot returns, and a root of another type throws ClassCastException here.
            LinearLayout llContainer = (LinearLayout) rootView;

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_city;
            TextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            // tv_confirm, tv_province and tv_title are all typed as MediumTextView; if the view
            // with that id has another type, the assignment fails at runtime with
            // ClassCastException rather than returning null.
            id = R.id.tv_confirm;
            MediumTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_province;
            MediumTextView tvProvince = ViewBindings.findChildViewById(rootView, id);
            if (tvProvince == null) {
                break missingId;
            }

            id = R.id.tv_title;
            MediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is cast again here; this succeeds because the same cast already passed
            // above.
            return new DialogCitySelectBinding((LinearLayout) rootView, imaCancel, llContainer,
                    recyclerView, tvCity, tvConfirm, tvProvince, tvTitle);
        }
        // Example: if tv_city is the first absent view, id equals R.id.tv_city and the exception
        // message ends with its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
