/*
 * Binds the itme_platform_video_goods layout to typed fields: two ImageViews, a TextView, a
 * DINBoldTextView, and the ConstraintLayout root. The inflate overloads create the view tree and
 * call bind. bind looks up the four children in a fixed order and throws a NullPointerException
 * naming the first missing id. The ids here mix snake_case (btn_buy) and camelCase (coverIv,
 * goodsNameTv, priceTv), and each must match the layout exactly.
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
import com.midevan.modcommon.widget.DINBoldTextView;

public final class ItmePlatformVideoGoodsBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ImageView btnBuy;

	@NonNull
	public final ImageView coverIv;

	@NonNull
	public final TextView goodsNameTv;

	@NonNull
	public final DINBoldTextView priceTv;

	/**
	 * This is private, so every instance comes from bind with all four children found.
	 */
	private ItmePlatformVideoGoodsBinding(@NonNull ConstraintLayout rootView,
			@NonNull ImageView btnBuy, @NonNull ImageView coverIv, @NonNull TextView goodsNameTv,
			@NonNull DINBoldTextView priceTv) {
		this.rootView = rootView;
		this.btnBuy = btnBuy;
		this.coverIv = coverIv;
		this.goodsNameTv = goodsNameTv;
		this.priceTv = priceTv;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItmePlatformVideoGoodsBinding inflate(@NonNull LayoutInflater inflater) {
		// A null parent means the root's XML layout params are ignored and the view stays
		// detached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItmePlatformVideoGoodsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent, when given, is used only for layout params. The attaching happens in the
		// next statement, which requires a non-null parent when attachToParent is true.
		View root = inflater.inflate(R.layout.itme_platform_video_goods, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItmePlatformVideoGoodsBinding bind(@NonNull View rootView) {
		// A missing view breaks out of the block with its id for the error message.
		int id;
		missingId: {
			// Lookups run btn_buy, coverIv, goodsNameTv, priceTv. If coverIv and priceTv are both
			// missing, the message names coverIv, since the first break ends the block.
			id = R.id.btn_buy;
			ImageView btnBuy = ViewBindings.findChildViewById(rootView, id);
			if (btnBuy == null) {
				break missingId;
			}

			id = R.id.coverIv;
			ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
			if (coverIv == null) {
				break missingId;
			}

			id = R.id.goodsNameTv;
			TextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
			if (goodsNameTv == null) {
				break missingId;
			}

			id = R.id.priceTv;
			// This is typed as DINBoldTextView. A view with this id of another class causes a
			// ClassCastException instead of the missing-view error.
			DINBoldTextView priceTv = ViewBindings.findChildViewById(rootView, id);
			if (priceTv == null) {
				break missingId;
			}

			// The cast fails with ClassCastException if the layout's root is not a
			// ConstraintLayout.
			return new ItmePlatformVideoGoodsBinding((ConstraintLayout) rootView, btnBuy, coverIv,
					goodsNameTv, priceTv);
		}
		// This is reached only after a break, with id holding the view that was absent.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
