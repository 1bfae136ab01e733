/*
 * Wraps the item_test_report_photo layout, whose root view is itself a PhotoView. bind therefore
 * performs no child lookups, and the binding exposes that single view both as its root and as a
 * named field.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.modcommon.R;
import com.luck.picture.lib.photoview.PhotoView;

public final class ItemTestReportPhotoBinding implements ViewBinding {
	@NonNull
	private final PhotoView rootView;

	/**
	 * This is the same instance as rootView, not a child of it.
	 */
	@NonNull
	public final PhotoView photoView;

	private ItemTestReportPhotoBinding(@NonNull PhotoView rootView,
			@NonNull PhotoView photoView) {
		this.rootView = rootView;
		this.photoView = photoView;
	}

	@Override
	@NonNull
	public PhotoView getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemTestReportPhotoBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemTestReportPhotoBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.item_test_report_photo, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemTestReportPhotoBinding bind(@NonNull View rootView) {
		// Casting null succeeds in Java, so without this check a null root would produce a binding
		// holding null fields.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// Throws ClassCastException if the inflated layout's root is anything other than a
		// PhotoView.
		PhotoView photoView = (PhotoView) rootView;

		return new ItemTestReportPhotoBinding((PhotoView) rootView, photoView);
	}
}
