/*
 * Binds the item_top_menu layout to typed fields: an ImageView, a MediumTextView, a DINTextView,
 * and the ConstraintLayout root. The inflate overloads hand the created tree to bind. bind looks
 * up the three children by id and throws, naming the first absent one, if any is missing. The root
 * is exposed twice, through getRoot and through the root field.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;
import com.midevan.modcommon.widget.DINTextView;
import com.midevan.modcommon.widget.MediumTextView;

public final class ItemTopMenuBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ImageView menuIv;

	/**
	 * This is the same object that getRoot returns. bind assigns it from the root view and not by
	 * an id lookup.
	 */
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final MediumTextView topMenu;

	@NonNull
	public final DINTextView viewMessagePoint;

	private ItemTopMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView menuIv,
			@NonNull ConstraintLayout root, @NonNull MediumTextView topMenu,
			@NonNull DINTextView viewMessagePoint) {
		this.rootView = rootView;
		this.menuIv = menuIv;
		this.root = root;
		this.topMenu = topMenu;
		this.viewMessagePoint = viewMessagePoint;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemTopMenuBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent, so the XML root layout params are dropped and the view stays
		// unattached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemTopMenuBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Attaching is left to the next step. The parent, when present, is used only to build the
		// root's layout params, and it must be non-null when attachToParent is true.
		View root = inflater.inflate(R.layout.item_top_menu, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemTopMenuBinding bind(@NonNull View rootView) {
		// A missing view breaks out of the block with its id for the error message.
		int id;
		missingId: {
			// menu_iv is searched first. If it is missing, the message names it, whatever the
			// state of the later views.
			id = R.id.menu_iv;
			ImageView menuIv = ViewBindings.findChildViewById(rootView, id);
			if (menuIv == null) {
				break missingId;
			}

			// Because there is no lookup, id keeps the value R.id.menu_iv here, so this step
			// cannot trigger a missing-view error. It only throws ClassCastException if the root
			// is not a ConstraintLayout.
			ConstraintLayout root = (ConstraintLayout) rootView;

			id = R.id.top_menu;
			MediumTextView topMenu = ViewBindings.findChildViewById(rootView, id);
			if (topMenu == null) {
				break missingId;
			}

			id = R.id.view_message_point;
			// The message point is typed as DINTextView. If the view with this id has a different
			// class, the assignment fails with a ClassCastException instead of the missing-view
			// error.
			DINTextView viewMessagePoint = ViewBindings.findChildViewById(rootView, id);
			if (viewMessagePoint == null) {
				break missingId;
			}

			return new ItemTopMenuBinding((ConstraintLayout) rootView, menuIv, root, topMenu,
					viewMessagePoint);
		}
		// After a break, id is the id of the view that was absent. getResourceName turns it into a
		// package-qualified name for the exception message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
