/*
 * Gives typed access to the views of the homstay_search_activity layout, whose root must be a
 * DrawerLayout. Either inflate overload builds the view tree and hands it to bind. bind looks up
 * 23 descendants by ID in a fixed order and stores each in a final public field. The drawerLayout
 * field is not looked up; it is the root itself. If any lookup finds nothing, bind throws instead
 * of returning a partly filled object, so every field of an instance that exists is non-null.
 */
package com.midevan.modgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.midevan.modcommon.widget.ClearEditText;
import com.midevan.modcommon.widget.DINBoldTextView;
import com.midevan.modcommon.widget.StatusBarView;
import com.midevan.modgoods.R;
import com.lorneza.library.statuslayout.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views for one inflated tree. Instances are only made through bind, so the fields stay
 * tied to the tree they were found in and are never reassigned.
 */
public final class HomstaySearchActivityBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to DrawerLayout. getRoot returns it, and it is the same object
   * stored in drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView area;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView chooseMenu;

  @NonNull
  public final RelativeLayout content;

  /**
   * Filled from the root view rather than by an ID lookup, so it can never be reported as missing.
   * A root of any other class fails with ClassCastException in bind instead.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ClearEditText editContent;

  @NonNull
  public final FlexboxLayout filter;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView priceRv;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final StatusLayout slStatus;

  @NonNull
  public final TextView star;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final DINBoldTextView tvDateLiveIn;

  @NonNull
  public final DINBoldTextView tvDateLiveOut;

  /**
   * Private, so bind is the only caller, and it calls this only after all 23 lookups have
   * succeeded.
   */
  private HomstaySearchActivityBinding(@NonNull DrawerLayout rootView, @NonNull TextView area,
      @NonNull TextView back, @NonNull TextView btnConfirm, @NonNull TextView btnReset,
      @NonNull TextView chooseMenu, @NonNull RelativeLayout content,
      @NonNull DrawerLayout drawerLayout, @NonNull ClearEditText editContent,
      @NonNull FlexboxLayout filter, @NonNull LinearLayout llData, @NonNull TextView price,
      @NonNull RecyclerView priceRv, @NonNull TextView priceTitle,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView searchBtn, @NonNull LinearLayout searchLl, @NonNull StatusLayout slStatus,
      @NonNull TextView star, @NonNull StatusBarView statusBar, @NonNull LinearLayout titleBar,
      @NonNull TextView titleTv, @NonNull DINBoldTextView tvDateLiveIn,
      @NonNull DINBoldTextView tvDateLiveOut) {
    this.rootView = rootView;
    this.area = area;
    this.back = back;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.chooseMenu = chooseMenu;
    this.content = content;
    this.drawerLayout = drawerLayout;
    this.editContent = editContent;
    this.filter = filter;
    this.llData = llData;
    this.price = price;
    this.priceRv = priceRv;
    this.priceTitle = priceTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchBtn = searchBtn;
    this.searchLl = searchLl;
    this.slStatus = slStatus;
    this.star = star;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.titleTv = titleTv;
    this.tvDateLiveIn = tvDateLiveIn;
    this.tvDateLiveOut = tvDateLiveOut;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the exact view passed to bind, not a copy or a lookup.
    return rootView;
  }

  @NonNull
  public static HomstaySearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_*
    // attributes from the XML are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomstaySearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching LayoutParams for the root.
    // Attaching is always false here and is done by hand below, so the same root view is handed to
    // bind either way.
    View root = inflater.inflate(R.layout.homstay_search_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomstaySearchActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that just failed, which the error path then reports.
    int id;
    // Each break jumps past the success return to the error path below. Because lookups run in
    // this fixed order, only the first missing view is reported, even if several are absent.
    missingId: {
      id = R.id.area;
      // findChildViewById searches rootView's descendants for this ID and returns null if none
      // matches. The result is typed by the variable, so a view of an unrelated class fails here
      // with ClassCastException rather than as a null.
      TextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.choose_menu;
      TextView chooseMenu = ViewBindings.findChildViewById(rootView, id);
      if (chooseMenu == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root itself serves as drawerLayout, so no null check is needed. id is not updated
      // here, and a cast failure throws directly and does not reach the missing-ID path.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.edit_content;
      ClearEditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.filter;
      FlexboxLayout filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_rv;
      RecyclerView priceRv = ViewBindings.findChildViewById(rootView, id);
      if (priceRv == null) {
        break missingId;
      }

      id = R.id.price_title;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_btn;
      TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_ll;
      LinearLayout searchLl = ViewBindings.findChildViewById(rootView, id);
      if (searchLl == null) {
        break missingId;
      }

      id = R.id.sl_status;
      StatusLayout slStatus = ViewBindings.findChildViewById(rootView, id);
      if (slStatus == null) {
        break missingId;
      }

      id = R.id.star;
      TextView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_date_live_in;
      DINBoldTextView tvDateLiveIn = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLiveIn == null) {
        break missingId;
      }

      id = R.id.tv_date_live_out;
      DINBoldTextView tvDateLiveOut = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLiveOut == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. rootView is cast again for the
      // private root field, so rootView and drawerLayout refer to one object.
      return new HomstaySearchActivityBinding((DrawerLayout) rootView, area, back, btnConfirm,
          btnReset, chooseMenu, content, drawerLayout, editContent, filter, llData, price, priceRv,
          priceTitle, recyclerView, refreshLayout, searchBtn, searchLl, slStatus, star, statusBar,
          titleBar, titleTv, tvDateLiveIn, tvDateLiveOut);
    }
    // Turns the numeric ID into its full resource name. For example, if area, back and btn_confirm
    // are found but btn_reset is not, id still holds R.id.btn_reset, and the message ends with
    // "<package>:id/btn_reset".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this. The caller that inflated or bound the layout receives the
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
