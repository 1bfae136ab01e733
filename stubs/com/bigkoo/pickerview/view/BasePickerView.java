// Replacement for Android-PickerView (com.bigkoo.pickerview), written for this app from its callers.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom sheet over the Activity's content, on a dimmed background: the wheels in the given
 * layout (or in a plain one with cancel/confirm), shown by show() and taken away by dismiss().
 */
public abstract class BasePickerView {
    protected final Context context;
    private final FrameLayout rootView;
    private final FrameLayout contentContainer;
    protected View clickView;
    protected View layoutView;

    protected BasePickerView(Context context, int layoutRes, CustomListener customListener, boolean outSideCancelable) {
        this.context = context;
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setClickable(true);
        if (outSideCancelable) rootView.setOnClickListener(v -> dismiss());
        contentContainer = new FrameLayout(context);
        contentContainer.setClickable(true);
        contentContainer.setBackgroundColor(0xFFFFFFFF);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (layoutRes != 0) {
            layoutView = LayoutInflater.from(context).inflate(layoutRes, contentContainer, false);
            if (customListener != null) customListener.customLayout(layoutView);
        } else {
            layoutView = defaultLayout();
        }
        contentContainer.addView(layoutView);
    }

    /** Cancel and confirm above a row for the wheels (tagged "wheels"). */
    private View defaultLayout() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            clickView = v;
            returnData();
            dismiss();
        });
        int pad = (int) (15 * context.getResources().getDisplayMetrics().density);
        cancel.setPadding(pad, pad, pad, pad);
        confirm.setPadding(pad, pad, pad, pad);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        layout.addView(bar);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setTag("wheels");
        layout.addView(wheels);
        return layout;
    }

    /** The wheel with this id in the given layout, or a new one in the plain layout's row. */
    protected WheelView wheel(int id) {
        View found = layoutView.findViewById(id);
        if (found instanceof WheelView) return (WheelView) found;
        ViewGroup row = layoutView.findViewWithTag("wheels");
        WheelView wheel = new WheelView(context);
        if (row != null) row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private ViewGroup decorView() {
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return ((Activity) c).findViewById(android.R.id.content);
    }

    /**
     * Both show and dismiss add and remove the sheet at once, with no animation; the library's
     * picker slides its content in and out.
     */
    public void show() {
        if (isShowing()) return;
        decorView().addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) parent.removeView(rootView);
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    /** Hands the wheels' current selection to the builder's listener. */
    public abstract void returnData();

    static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) list.add(i);
        return list;
    }
}
