/*
 * Binds the seven views of the item_store_pick layout to typed fields under a ConstraintLayout
 * root. The inflate overloads create the view tree and hand it to bind. bind looks up each id in a
 * fixed order and stops at the first one that is absent. A caller either gets a binding whose
 * fields are all non-null or a NullPointerException naming that id.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.MediumTextView;

public final class ItemStorePickBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ImageView ivAddress;

	@NonNull
	public final ImageView ivAvatar;

	@NonNull
	public final ImageView ivTime;

	@NonNull
	public final TextView tvAddress;

	@NonNull
	public final TextView tvCall;

	@NonNull
	public final MediumTextView tvStoreName;

	@NonNull
	public final TextView tvTime;

	/**
	 * This is private, so only bind creates instances, and only after every lookup has returned a
	 * view.
	 */
	private ItemStorePickBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAddress,
			@NonNull ImageView ivAvatar, @NonNull ImageView ivTime, @NonNull TextView tvAddress,
			@NonNull TextView tvCall, @NonNull MediumTextView tvStoreName,
			@NonNull TextView tvTime) {
		this.rootView = rootView;
		this.ivAddress = ivAddress;
		this.ivAvatar = ivAvatar;
		this.ivTime = ivTime;
		this.tvAddress = tvAddress;
		this.tvCall = tvCall;
		this.tvStoreName = tvStoreName;
		this.tvTime = tvTime;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemStorePickBinding inflate(@NonNull LayoutInflater inflater) {
		// Passes a null parent and false, so the root is created without a container and is not
		// attached anywhere.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemStorePickBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent, when given, is used only to build the root's layout params here. Attaching
		// is done separately below, and it needs a non-null parent whenever attachToParent is
		// true.
		View root = inflater.inflate(R.layout.item_store_pick, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemStorePickBinding bind(@NonNull View rootView) {
		// A missing view breaks out of the block with its id for the error message.
		int id;
		missingId: {
			// The order of these lookups decides which id the error names when several are
			// missing. If both iv_address and tv_call are absent, only iv_address is reported,
			// because the first break ends the block.
			id = R.id.iv_address;
			ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
			if (ivAddress == null) {
				break missingId;
			}

			id = R.id.iv_avatar;
			ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
			if (ivAvatar == null) {
				break missingId;
			}

			id = R.id.iv_time;
			ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
			if (ivTime == null) {
				break missingId;
			}

			id = R.id.tv_address;
			TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
			if (tvAddress == null) {
				break missingId;
			}

			id = R.id.tv_call;
			TextView tvCall = ViewBindings.findChildViewById(rootView, id);
			if (tvCall == null) {
				break missingId;
			}

			id = R.id.tv_store_name;
			MediumTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
			if (tvStoreName == null) {
				break missingId;
			}

			id = R.id.tv_time;
			TextView tvTime = ViewBindings.findChildViewById(rootView, id);
			if (tvTime == null) {
				break missingId;
			}

			// The cast throws ClassCastException if the layout's root is not a ConstraintLayout,
			// even when all seven children were found.
			return new ItemStorePickBinding((ConstraintLayout) rootView, ivAddress, ivAvatar, ivTime,
					tvAddress, tvCall, tvStoreName, tvTime);
		}
		// id still holds the last id assigned before the break, which is the missing one.
		// getResourceName turns it into the readable package-qualified name used in the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
