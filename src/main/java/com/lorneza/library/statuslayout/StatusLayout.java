/*
 * Stacks one view for each of the loading, empty and error states in a FrameLayout and shows one
 * of them, or the data view. The constructor reads five attributes, falls back to a progress bar
 * and two default texts, and then shows status_show. showStatus is the single place that switches
 * visibility. The setters replace a state's view while keeping its current visibility, and the
 * data view may be a child of this layout or a view elsewhere.
 */
package com.lorneza.library.statuslayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Arrays;
import java.util.EnumMap;

/**
 * Shows one of its loading, empty or error views, or its data view (an own child set with
 * setDataView, or a view elsewhere bound with bindDataView).
 */
public class StatusLayout extends FrameLayout {

    public enum Status { LOADING, EMPTY, ERROR, DATA }

    /**
     * There is one view for each non-DATA status. The constructor fills all three, so every value
     * read in showStatus is non-null.
     */
    private final EnumMap<Status, View> views = new EnumMap<>(Status.class);
    /**
     * This view may be this layout's own child or a view placed elsewhere. Only its visibility is
     * managed here.
     */
    private View dataView;
    private Status status = Status.DATA;

    public StatusLayout(Context context) {
        this(context, null);
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // aapt v1 numbers attrs 0x7f01xxxx, not as R.styleable.StatusLayout (0x7f04...): the attrs are
        // looked up by name, sorted for obtainStyledAttributes, and read at R's indexes.
        String[] names = {"status_layout_data", "status_layout_empty", "status_layout_error",
                "status_layout_loading", "status_show"};
        // getIdentifier returns 0 for a name the app does not define.
        int[] ids = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            ids[i] = context.getResources().getIdentifier(names[i], "attr", context.getPackageName());
        }
        int[] sorted = ids.clone();
        Arrays.sort(sorted);
        int[] at = new int[ids.length];
        // at[i] is the position of names[i] in sorted. For example, ids {5,2,9,1,7} sort to
        // {1,2,5,7,9} and give at {2,1,4,0,3}.
        for (int i = 0; i < ids.length; i++) at[i] = Arrays.binarySearch(sorted, ids[i]);
        TypedArray a = context.obtainStyledAttributes(attrs, sorted, defStyleAttr, 0);
        // at is indexed by position in names, so each R.styleable index used here must equal that
        // attribute's position in names.
        int loading = a.getResourceId(at[R.styleable.StatusLayout_status_layout_loading], 0);
        int empty = a.getResourceId(at[R.styleable.StatusLayout_status_layout_empty], 0);
        int error = a.getResourceId(at[R.styleable.StatusLayout_status_layout_error], 0);
        int data = a.getResourceId(at[R.styleable.StatusLayout_status_layout_data], 0);
        // The int is used as an ordinal: LOADING 0, EMPTY 1, ERROR 2, DATA 3. The default shows
        // DATA.
        int show = a.getInt(at[R.styleable.StatusLayout_status_show], Status.DATA.ordinal());
        a.recycle();
        if (loading != 0) setLoadingView(loading); else setLoadingView(new ProgressBar(context));
        if (empty != 0) setEmptyView(empty); else setEmptyView(defaultText(context, "暂无数据"));
        if (error != 0) setErrorView(error); else setErrorView(defaultText(context, "加载失败"));
        // The data layout is inflated without being attached, and setDataView then adds it below
        // the status views.
        if (data != 0) setDataView(LayoutInflater.from(context).inflate(data, this, false));
        // status_show must be between 0 and 3, or this index throws.
        showStatus(Status.values()[show]);
    }

    private static View defaultText(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    /**
     * The new view replaces any earlier view for s, fills the layout, and is visible only if s is
     * the status now shown.
     */
    private void setStatusView(Status s, View view) {
        View old = views.put(s, view);
        if (old != null) removeView(old);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        view.setVisibility(status == s ? VISIBLE : GONE);
    }

    private View inflate(int layoutId) {
        return LayoutInflater.from(getContext()).inflate(layoutId, this, false);
    }

    public void setLoadingView(int layoutId) { setStatusView(Status.LOADING, inflate(layoutId)); }

    public void setLoadingView(View view) { setStatusView(Status.LOADING, view); }

    public void setEmptyView(int layoutId) { setStatusView(Status.EMPTY, inflate(layoutId)); }

    public void setEmptyView(View view) { setStatusView(Status.EMPTY, view); }

    public void setErrorView(int layoutId) { setStatusView(Status.ERROR, inflate(layoutId)); }

    public void setErrorView(View view) { setStatusView(Status.ERROR, view); }

    /** Adds view as this layout's own data child. */
    public void setDataView(View view) {
        // A data view that belongs to another parent stays where it is. Only this layout's own
        // child is removed.
        if (dataView != null && dataView.getParent() == this) removeView(dataView);
        // Index 0 puts the data view beneath the status views, which are added later and drawn
        // above it.
        addView(view, 0);
        bindDataView(view);
    }

    /** Uses a view placed elsewhere as the data view, shown only in DATA. */
    public void bindDataView(View view) {
        dataView = view;
        // The view is shown or hidden to match the current status right away, so binding it never
        // changes what is on screen.
        view.setVisibility(status == Status.DATA ? VISIBLE : GONE);
    }

    public View getLoadingView() { return views.get(Status.LOADING); }

    public View getEmptyView() { return views.get(Status.EMPTY); }

    public View getErrorView() { return views.get(Status.ERROR); }

    public boolean isShowing(Status s) { return status == s; }

    public void showStatus(Status s) {
        // The status is stored first, so views set afterwards take the right visibility.
        status = s;
        for (Status k : views.keySet()) {
            View v = views.get(k);
            v.setVisibility(k == s ? VISIBLE : GONE);
            // bringToFront lifts the shown view above its siblings in case another child covers
            // it.
            if (k == s) v.bringToFront();
        }
        if (dataView != null) dataView.setVisibility(s == Status.DATA ? VISIBLE : GONE);
    }

    /** Hides the view of s; if s was showing, the data view is shown. */
    public void hidStatus(Status s) {
        // Hiding the status on screen falls back to DATA. Hiding another status only makes sure
        // its view is GONE.
        if (status == s) {
            showStatus(Status.DATA);
        } else if (views.get(s) != null) {
            views.get(s).setVisibility(GONE);
        }
    }

    private <T extends View> T find(Status s, int id) {
        // The view searched is the data view or the view stored for s. If none is set, the result
        // is null.
        View v = s == Status.DATA ? dataView : views.get(s);
        // The result is cast to the caller's type T, so an id of another view type fails at the
        // caller.
        return v == null ? null : v.findViewById(id);
    }

    /** Sets a click listener on view id inside the view of s (lost when that view is replaced). */
    public void bindClick(Status s, int id, OnClickListener listener) {
        View v = find(s, id);
        if (v != null) v.setOnClickListener(listener);
    }

    public void setText(Status s, int id, CharSequence text) {
        TextView v = find(s, id);
        if (v != null) v.setText(text);
    }

    public void setImageRes(Status s, int id, int resId) {
        ImageView v = find(s, id);
        if (v != null) v.setImageResource(resId);
    }
}
