/*
 * Binds the item_topic_recommend layout, a FrameLayout root holding an ImageFilterView and a
 * TextView, to typed fields. Each inflate overload builds the tree and passes it to bind. bind
 * resolves both children by id and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.midevan.modcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.modcommon.R;

public final class ItemTopicRecommendBinding implements ViewBinding {
	@NonNull
	private final FrameLayout rootView;

	@NonNull
	public final ImageFilterView ivTopic;

	@NonNull
	public final TextView tvTopic;

	/**
	 * This is private, so instances exist only after bind has found both children.
	 */
	private ItemTopicRecommendBinding(@NonNull FrameLayout rootView,
			@NonNull ImageFilterView ivTopic, @NonNull TextView tvTopic) {
		this.rootView = rootView;
		this.ivTopic = ivTopic;
		this.tvTopic = tvTopic;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemTopicRecommendBinding inflate(@NonNull LayoutInflater inflater) {
		// With a null parent, the root's XML layout params are not applied, and the caller must
		// attach the view.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemTopicRecommendBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent shapes only the layout params during inflation. The addView below does the
		// attaching and needs a non-null parent when attachToParent is true.
		View root = inflater.inflate(R.layout.item_topic_recommend, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemTopicRecommendBinding bind(@NonNull View rootView) {
		// A missing view breaks out of the block with its id for the error message.
		int id;
		missingId: {
			id = R.id.iv_topic;
			// This is looked up as an ImageFilterView. A view with this id of another class would
			// fail with a ClassCastException rather than take the null branch.
			ImageFilterView ivTopic = ViewBindings.findChildViewById(rootView, id);
			if (ivTopic == null) {
				break missingId;
			}

			id = R.id.tv_topic;
			TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
			if (tvTopic == null) {
				break missingId;
			}

			// Throws ClassCastException if the root of the layout is not a FrameLayout.
			return new ItemTopicRecommendBinding((FrameLayout) rootView, ivTopic, tvTopic);
		}
		// This is reached only by a break, with id set to the missing view's id.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
