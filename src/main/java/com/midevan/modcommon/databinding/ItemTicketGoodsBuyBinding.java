/*
 * Binds the item_ticket_goods_buy layout: a ConstraintLayout root with the two TextViews tv_price
 * and tv_ticket_type. inflate creates the tree and passes it to bind. bind finds both children by
 * id and either builds the binding or throws, naming the id that was not found.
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

public final class ItemTicketGoodsBuyBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final TextView tvPrice;

	@NonNull
	public final TextView tvTicketType;

	/**
	 * This is private, so bind is the only way to get an instance with both text views resolved.
	 */
	private ItemTicketGoodsBuyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvPrice,
			@NonNull TextView tvTicketType) {
		this.rootView = rootView;
		this.tvPrice = tvPrice;
		this.tvTicketType = tvTicketType;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemTicketGoodsBuyBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemTicketGoodsBuyBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent only shapes the root's layout params during inflation. Attaching happens in
		// the next statement and requires a non-null parent when attachToParent is true.
		View root = inflater.inflate(R.layout.item_ticket_goods_buy, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemTicketGoodsBuyBinding bind(@NonNull View rootView) {
		// A missing view breaks out of the block with its id for the error message.
		int id;
		missingId: {
			// tv_price is checked first. If both views are missing, the message names tv_price,
			// because the break skips the second lookup.
			id = R.id.tv_price;
			TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
			if (tvPrice == null) {
				break missingId;
			}

			id = R.id.tv_ticket_type;
			TextView tvTicketType = ViewBindings.findChildViewById(rootView, id);
			if (tvTicketType == null) {
				break missingId;
			}

			// The root cast fails with ClassCastException if the layout's root is not a
			// ConstraintLayout.
			return new ItemTicketGoodsBuyBinding((ConstraintLayout) rootView, tvPrice,
					tvTicketType);
		}
		// This runs only after a break. id is the missing view's id, converted to its
		// package-qualified resource name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
