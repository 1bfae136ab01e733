/*
 * Maps the views of the item_store_message layout onto typed fields, so callers can reach them
 * without repeated lookups. Both inflate overloads end in bind, which finds each required child by
 * id. bind then either returns a fully filled binding or throws, naming the first id it could not
 * find. The binding only holds references and adds no behaviour of its own.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.MediumTextView;

/**
 * The constructor is private, so instances come only from bind. After a successful bind, every
 * field is set once and is non-null.
 */
public final class ItemStoreMessageBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final FrameLayout flStoreIma;

	@NonNull
	public final LinearLayout layoutAddTrade;

	/**
	 * This is the same object as rootView. bind assigns it from the root itself instead of looking
	 * it up by id.
	 */
	@NonNull
	public final ConstraintLayout linearStore;

	@NonNull
	public final ImageView storeIma;

	@NonNull
	public final MediumTextView storeName;

	@NonNull
	public final TextView tvGoTrade;

	private ItemStoreMessageBinding(@NonNull ConstraintLayout rootView,
			@NonNull FrameLayout flStoreIma, @NonNull LinearLayout layoutAddTrade,
			@NonNull ConstraintLayout linearStore, @NonNull ImageView storeIma,
			@NonNull MediumTextView storeName, @NonNull TextView tvGoTrade) {
		this.rootView = rootView;
		this.flStoreIma = flStoreIma;
		this.layoutAddTrade = layoutAddTrade;
		this.linearStore = linearStore;
		this.storeIma = storeIma;
		this.storeName = storeName;
		this.tvGoTrade = tvGoTrade;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemStoreMessageBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent, the layout params declared on the XML root are not applied, and the view
		// stays detached until the caller adds it somewhere.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemStoreMessageBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating against the parent with attach set to false lets the root's layout params be
		// built for that parent's type. The adding happens in the next step. A null parent with
		// attachToParent set to true throws at addView.
		View root = inflater.inflate(R.layout.item_store_message, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemStoreMessageBinding bind(@NonNull View rootView) {
		// A missing view breaks out of the block with its id for the error message.
		int id;
		missingId: {
			id = R.id.fl_store_ima;
			FrameLayout flStoreIma = ViewBindings.findChildViewById(rootView, id);
			if (flStoreIma == null) {
				break missingId;
			}

			id = R.id.layout_add_trade;
			LinearLayout layoutAddTrade = ViewBindings.findChildViewById(rootView, id);
			if (layoutAddTrade == null) {
				break missingId;
			}

			// There is no lookup here, so id keeps the previous value and this step cannot break
			// out. It fails only with a ClassCastException if the root is not a ConstraintLayout.
			ConstraintLayout linearStore = (ConstraintLayout) rootView;

			id = R.id.store_ima;
			ImageView storeIma = ViewBindings.findChildViewById(rootView, id);
			if (storeIma == null) {
				break missingId;
			}

			id = R.id.store_name;
			MediumTextView storeName = ViewBindings.findChildViewById(rootView, id);
			if (storeName == null) {
				break missingId;
			}

			id = R.id.tv_go_trade;
			TextView tvGoTrade = ViewBindings.findChildViewById(rootView, id);
			if (tvGoTrade == null) {
				break missingId;
			}

			return new ItemStoreMessageBinding((ConstraintLayout) rootView, flStoreIma,
					layoutAddTrade, linearStore, storeIma, storeName, tvGoTrade);
		}
		// This is reached only through a break, so id holds the view that was missing. For
		// example, if store_ima is absent, fl_store_ima and layout_add_trade were found, and the
		// message carries store_ima's package-qualified name from getResourceName.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
