/*
 * Builds a title bar in code. Inside a FrameLayout it stacks three TextViews and a divider: left
 * and right views pinned to the sides, the title centred, and the divider along the bottom. The
 * bar listens for clicks on all three text views and sends each one to the matching
 * OnTitleBarListener method; with no listener set, clicks are dropped. Its height is 44dp unless
 * the parent fixes it exactly. getLeftView and getRightView let callers restyle those views
 * directly.
 */
package com.midevan.modcommon.widget.bar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.midevan.modcommon.R;

/**
 * Page title bar: a back button on the left, the title in the middle, a text or icon action on
 * the right and a divider line along the bottom. Clicks go to the {@link OnTitleBarListener}.
 */
public class TitleBar extends FrameLayout implements View.OnClickListener {

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private final View lineView;

    private OnTitleBarListener onTitleBarListener;
    /**
     * Holds the last id given to setRightIcon; it is not read back from the view.
     */
    private int rightIcon;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Horizontal padding of the side buttons, for example 36px at density 3.
        int padding = dp(12);

        leftView = new TextView(context);
        leftView.setGravity(Gravity.CENTER_VERTICAL);
        leftView.setPadding(padding, 0, padding, 0);
        // The left view shows only the back arrow as its start drawable, since no text is set on
        // it.
        leftView.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, R.drawable.black_left), null, null, null);

        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        // One line only, so a long title is cut with "..." at the end rather than wrapped.
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(ContextCompat.getColor(context, R.color.textPrimaryColor));
        titleView.getPaint().setFakeBoldText(true);

        rightView = new TextView(context);
        rightView.setGravity(Gravity.CENTER_VERTICAL);
        rightView.setPadding(padding, 0, padding, 0);
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightView.setTextColor(ContextCompat.getColor(context, R.color.textSecondColor));

        lineView = new View(context);
        lineView.setBackgroundColor(ContextCompat.getColor(context, R.color.lineColor));

        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.START | Gravity.CENTER_VERTICAL));
        // The title keeps clear of both buttons by a fixed margin, so it stays centred on the bar.
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT, Gravity.CENTER);
        // With 60dp on each side, the title's width is capped at the bar width minus 120dp, for
        // example 360px wide on a 1080px, density-3 bar.
        titleParams.leftMargin = dp(60);
        titleParams.rightMargin = dp(60);
        addView(titleView, titleParams);
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
        // The divider is 1 pixel high, not 1dp.
        addView(lineView, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));

        setBackgroundColor(Color.WHITE);
        leftView.setOnClickListener(this);
        titleView.setOnClickListener(this);
        rightView.setOnClickListener(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A wrap_content bar takes the usual 44dp title bar height.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // Both AT_MOST and UNSPECIFIED heights are replaced, for example by 132px at density
            // 3; an exact height from the parent is kept.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(dp(44), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onClick(View v) {
        if (onTitleBarListener == null) {
            return;
        }
        // Routing compares view identity, so only these three children reach the listener.
        if (v == leftView) {
            onTitleBarListener.onLeftClick(v);
        } else if (v == titleView) {
            onTitleBarListener.onTitleClick(v);
        } else if (v == rightView) {
            onTitleBarListener.onRightClick(v);
        }
    }

    public OnTitleBarListener getOnTitleBarListener() {
        return onTitleBarListener;
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        onTitleBarListener = listener;
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public CharSequence getRightTitle() {
        return rightView.getText();
    }

    public void setRightTitle(CharSequence title) {
        rightView.setText(title);
    }

    public int getRightColor() {
        return rightView.getCurrentTextColor();
    }

    public void setRightColor(int color) {
        rightView.setTextColor(color);
    }

    public void setRightSize(int unit, float size) {
        rightView.setTextSize(unit, size);
    }

    /** The drawable resource shown on the right, 0 when none. */
    public int getRightIcon() {
        return rightIcon;
    }

    public void setRightIcon(int id) {
        rightIcon = id;
        // Id 0 removes the icon. Any other id is shown after the right text, at its intrinsic
        // size.
        Drawable drawable = id == 0 ? null : ContextCompat.getDrawable(getContext(), id);
        rightView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    public void setLineVisible(boolean visible) {
        // Hidden with INVISIBLE rather than removed.
        lineView.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    public TextView getLeftView() {
        return leftView;
    }

    public TextView getRightView() {
        return rightView;
    }

    private int dp(float value) {
        // Adds 0.5 before truncating to round to the nearest pixel, for example 12dp at density
        // 2.625 gives 31.5 + 0.5, which becomes 32.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
