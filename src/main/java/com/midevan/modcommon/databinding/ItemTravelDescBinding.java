/*
 * Binds the item_travel_desc layout, a ConstraintLayout root with the TextViews tv_content and
 * tv_type, to typed fields. inflate creates the tree and hands it to bind. bind finds each child
 * by id and either returns a binding with both fields set or throws, naming the id that was not
 * found.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;

public final class ItemTravelDescBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final TextView tvContent;

	@NonNull
	public final TextView tvType;

	/**
	 * This is private, so bind is the only path to an instance, and it calls this only when both
	 * lookups succeed.
	 */
	private ItemTravelDescBinding(@NonNull ConstraintLayout rootView,
			@NonNull TextView tvContent, @NonNull TextView tvType) {
		this.rootView = rootView;
		this.tvContent = tvContent;
		this.tvType = tvType;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemTravelDescBinding inflate(@NonNull LayoutInflater inflater) {
		// Uses no parent, so the view is created without container layout params and is left
		// unattached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemTravelDescBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Attaching is a separate step. When attachToParent is true, a non-null parent is
		// required, because addView is called on it.
		View root = inflater.inflate(R.layout.item_travel_desc, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemTravelDescBinding bind(@NonNull View rootView) {
		// A missing view breaks out of the block with its id for the error message.
		int id;
		missingId: {
			// tv_content is checked before tv_type. If both are missing, the error reports
			// tv_content.
			id = R.id.tv_content;
			TextView tvContent = ViewBindings.findChildViewById(rootView, id);
			if (tvContent == null) {
				break missingId;
			}

			id = R.id.tv_type;
			TextView tvType = ViewBindings.findChildViewById(rootView, id);
			if (tvType == null) {
				break missingId;
			}

			// The root cast throws ClassCastException if the layout's root is not a
			// ConstraintLayout.
			return new ItemTravelDescBinding((ConstraintLayout) rootView, tvContent, tvType);
		}
		// This runs only after a break. id names the absent view, and getResourceName gives its
		// package-qualified name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
