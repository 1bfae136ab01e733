/*
 * Binds the layout_address_dialog layout to typed fields: a LinearLayout root holding an
 * ImageView, a RecyclerView, a RelativeLayout, and three TextViews. The inflate overloads route
 * the created tree to bind. bind resolves six children by id in a fixed order and throws a
 * NullPointerException naming the first one missing. The root appears both through getRoot and as
 * the relative field.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;

public final class LayoutAddressDialogBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final ImageView imaCancel;

	@NonNull
	public final TextView otherAddress;

	@NonNull
	public final RecyclerView recycler;

	/**
	 * This is the same LinearLayout as rootView. bind assigns it from the root and does not look
	 * it up by id.
	 */
	@NonNull
	public final LinearLayout relative;

	@NonNull
	public final RelativeLayout relativeTitle;

	@NonNull
	public final TextView tvAddressEmpty;

	@NonNull
	public final TextView tvIma;

	/**
	 * This is private, so only bind builds instances, and only once all six lookups have returned
	 * views.
	 */
	private LayoutAddressDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imaCancel,
			@NonNull TextView otherAddress, @NonNull RecyclerView recycler,
			@NonNull LinearLayout relative, @NonNull RelativeLayout relativeTitle,
			@NonNull TextView tvAddressEmpty, @NonNull TextView tvIma) {
		this.rootView = rootView;
		this.imaCancel = imaCancel;
		this.otherAddress = otherAddress;
		this.recycler = recycler;
		this.relative = relative;
		this.relativeTitle = relativeTitle;
		this.tvAddressEmpty = tvAddressEmpty;
		this.tvIma = tvIma;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static LayoutAddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates without a parent, so the root's XML layout params are not applied and the view
		// is not attached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static LayoutAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent shapes only the layout params during inflation. The addView below does the
		// attaching and needs a non-null parent when attachToParent is true.
		View root = inflater.inflate(R.layout.layout_address_dialog, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static LayoutAddressDialogBinding bind(@NonNull View rootView) {
		// A missing view breaks out of the block with its id for the error message.
		int id;
		missingId: {
			// The order of the lookups decides the error. If ima_cancel and tv_ima are both
			// missing, the message names ima_cancel.
			id = R.id.ima_cancel;
			ImageView imaCancel = ViewBindings.findChildViewById(rootView, id);
			if (imaCancel == null) {
				break missingId;
			}

			id = R.id.other_address;
			TextView otherAddress = ViewBindings.findChildViewById(rootView, id);
			if (otherAddress == null) {
				break missingId;
			}

			id = R.id.recycler;
			// Typed as RecyclerView, a view with this id of another class would throw
			// ClassCastException rather than take the null branch.
			RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
			if (recycler == null) {
				break missingId;
			}

			// No id lookup happens here, so id still holds R.id.recycler and this step cannot
			// break out. It throws ClassCastException only if the root is not a LinearLayout.
			LinearLayout relative = (LinearLayout) rootView;

			id = R.id.relative_title;
			RelativeLayout relativeTitle = ViewBindings.findChildViewById(rootView, id);
			if (relativeTitle == null) {
				break missingId;
			}

			id = R.id.tv_address_empty;
			TextView tvAddressEmpty = ViewBindings.findChildViewById(rootView, id);
			if (tvAddressEmpty == null) {
				break missingId;
			}

			id = R.id.tv_ima;
			TextView tvIma = ViewBindings.findChildViewById(rootView, id);
			if (tvIma == null) {
				break missingId;
			}

			// rootView is cast a second time for the root field. It is the same object already
			// stored in relative.
			return new LayoutAddressDialogBinding((LinearLayout) rootView, imaCancel, otherAddress,
					recycler, relative, relativeTitle, tvAddressEmpty, tvIma);
		}
		// This is reached only after a break, so id is the first view that was not found. For
		// example, if tv_address_empty is absent, the message carries its package-qualified name
		// from getResourceName.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
