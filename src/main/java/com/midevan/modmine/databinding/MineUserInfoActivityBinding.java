/*
 * Gives typed access to the nine views of the user-info screen layout, whose root is a
 * NestedScrollView. The one-argument inflate delegates to the three-argument one, which inflates
 * the layout and calls bind; bind also accepts a view inflated elsewhere. bind resolves each id
 * beneath the root in a fixed order. It either builds the object from all nine views or throws,
 * naming the first id it did not find.
 */
package com.midevan.modmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midevan.modcommon.widget.LeftToRightLayout;
import com.midevan.modmine.R;

public final class MineUserInfoActivityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final ShapeableImageView imgUserHead;

  @NonNull
  public final LinearLayout llMineLike;

  @NonNull
  public final LeftToRightLayout tvBirthday;

  @NonNull
  public final LeftToRightLayout tvCity;

  @NonNull
  public final LeftToRightLayout tvInterest;

  @NonNull
  public final LeftToRightLayout tvUserName;

  @NonNull
  public final LeftToRightLayout tvUserSex;

  @NonNull
  public final RelativeLayout userHeadRl;

  /**
   * Private, so every instance comes from bind, which passes only views it has already checked for
   * null.
   */
  private MineUserInfoActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout flFragment, @NonNull ShapeableImageView imgUserHead,
      @NonNull LinearLayout llMineLike, @NonNull LeftToRightLayout tvBirthday,
      @NonNull LeftToRightLayout tvCity, @NonNull LeftToRightLayout tvInterest,
      @NonNull LeftToRightLayout tvUserName, @NonNull LeftToRightLayout tvUserSex,
      @NonNull RelativeLayout userHeadRl) {
    this.rootView = rootView;
    this.flFragment = flFragment;
    this.imgUserHead = imgUserHead;
    this.llMineLike = llMineLike;
    this.tvBirthday = tvBirthday;
    this.tvCity = tvCity;
    this.tvInterest = tvInterest;
    this.tvUserName = tvUserName;
    this.tvUserSex = tvUserSex;
    this.userHeadRl = userHeadRl;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineUserInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes do not become layout parameters and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineUserInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent, when present, is used only to
    // build the root's layout parameters.
    View root = inflater.inflate(R.layout.mine_user_info_activity, parent, false);
    if (attachToParent) {
      // parent has to be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineUserInfoActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single exit for every failed lookup. Any break skips the
    // constructor call and falls to the error path, with id still set to the id that was being
    // searched.
    missingId: {
      id = R.id.fl_fragment;
      FrameLayout flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.img_user_head;
      ShapeableImageView imgUserHead = ViewBindings.findChildViewById(rootView, id);
      if (imgUserHead == null) {
        break missingId;
      }

      id = R.id.ll_mine_like;
      LinearLayout llMineLike = ViewBindings.findChildViewById(rootView, id);
      if (llMineLike == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      LeftToRightLayout tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_city;
      LeftToRightLayout tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_interest;
      LeftToRightLayout tvInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvInterest == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      LeftToRightLayout tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_sex;
      LeftToRightLayout tvUserSex = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSex == null) {
        break missingId;
      }

      // Checked last. A layout missing both userHeadRl and tv_city reports tv_city, because that
      // lookup breaks out first.
      id = R.id.userHeadRl;
      RelativeLayout userHeadRl = ViewBindings.findChildViewById(rootView, id);
      if (userHeadRl == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a NestedScrollView.
      return new MineUserInfoActivityBinding((NestedScrollView) rootView, flFragment, imgUserHead,
          llMineLike, tvBirthday, tvCity, tvInterest, tvUserName, tvUserSex, userHeadRl);
    }
    // The message carries the full resource name of the id rather than its number, which makes the
    // absent view easy to find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
