/*
 * Binds the item_ticket_info layout, a LinearLayout root holding the TextViews tv_name and
 * tv_value, to typed fields. Both inflate overloads route through bind. bind resolves the two
 * children by id and throws a NullPointerException naming the first one that is absent, instead of
 * returning a partly filled binding.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;

public final class ItemTicketInfoBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final TextView tvName;

	@NonNull
	public final TextView tvValue;

	/**
	 * This is private, so every instance comes from bind with both text views already found.
	 */
	private ItemTicketInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
			@NonNull TextView tvValue) {
		this.rootView = rootView;
		this.tvName = tvName;
		this.tvValue = tvValue;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemTicketInfoBinding inflate(@NonNull LayoutInflater inflater) {
		// Without a parent, the root's XML layout params are not applied, and the caller attaches
		// the view itself.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflation never attaches here. A parent is used only for layout params, and the addView
		// below needs it to be non-null when attachToParent is true.
		View root = inflater.inflate(R.layout.item_ticket_info, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemTicketInfoBinding bind(@NonNull View rootView) {
		// A missing view breaks out of the block with its id for the error message.
		int id;
		missingId: {
			// The order matters for the error. If tv_name and tv_value are both missing, the
			// thrown message names tv_name.
			id = R.id.tv_name;
			TextView tvName = ViewBindings.findChildViewById(rootView, id);
			if (tvName == null) {
				break missingId;
			}

			id = R.id.tv_value;
			TextView tvValue = ViewBindings.findChildViewById(rootView, id);
			if (tvValue == null) {
				break missingId;
			}

			// Throws ClassCastException if the inflated root is not a LinearLayout.
			return new ItemTicketInfoBinding((LinearLayout) rootView, tvName, tvValue);
		}
		// This is reached only by a break, with id holding the view that was not found.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
