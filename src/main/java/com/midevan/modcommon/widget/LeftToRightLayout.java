package com.midevan.modcommon.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midevan.modcommon.R;
import com.midevan.modcommon.utils.DisplayUtils;

public class LeftToRightLayout extends RelativeLayout {

    private int left_icon_width;
    private int left_icon_height;
    private int left_icon_src;
    private boolean left_icon_show;
    private int left_text_size;
    private int left_text_color;
    private String left_text_str;
    private int left_text_icon_margin;

    private int right_icon_width;
    private int right_icon_height;
    private int right_icon_src;
    private boolean right_icon_show;
    private int right_text_size;
    private int right_text_color;
    private String right_text_str;
    private int right_text_icon_margin;

    private int line_color;
    private int line_height;
    private int line_align;

    private ImageView left_icon;
    private TextView left_text;
    private ImageView right_icon;
    private TextView right_text;

    private TextView tvBadge;//未读提示数
    private int badgeBg;
    private View line;
    private boolean line_show;

    public LeftToRightLayout(Context context) {
        this(context, null);
        // Built in code there is no inflation to call onFinishInflate, which creates the children.
        onFinishInflate();
    }

    public LeftToRightLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeftToRightLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LeftToRightLayout);

        // WRAP_CONTENT is a negative sentinel, so an unset size goes straight into the layout
        // params as wrap instead of a pixel value.
        left_icon_width = array.getDimensionPixelOffset(R.styleable.LeftToRightLayout_left_icon_width, LayoutParams.WRAP_CONTENT);
        left_icon_height = array.getDimensionPixelOffset(R.styleable.LeftToRightLayout_left_icon_height, LayoutParams.WRAP_CONTENT);
        left_icon_src = array.getResourceId(R.styleable.LeftToRightLayout_left_icon_src, 0);
        left_icon_show = array.getBoolean(R.styleable.LeftToRightLayout_left_icon_show, true);

        left_text_size = array.getDimensionPixelSize(R.styleable.LeftToRightLayout_left_text_size,
                DisplayUtils.sp2px(context, 16));
        left_text_color = array.getColor(R.styleable.LeftToRightLayout_left_text_color, 0xff000000);
        left_text_str = array.getString(R.styleable.LeftToRightLayout_left_text);
        left_text_icon_margin = array.getDimensionPixelOffset(R.styleable.LeftToRightLayout_left_text_icon_margin,
                DisplayUtils.dip2px(context, 0));

        right_icon_width = array.getDimensionPixelOffset(R.styleable.LeftToRightLayout_right_icon_width, LayoutParams.WRAP_CONTENT);
        right_icon_height = array.getDimensionPixelOffset(R.styleable.LeftToRightLayout_right_icon_height, LayoutParams.WRAP_CONTENT);
        right_icon_src = array.getResourceId(R.styleable.LeftToRightLayout_right_icon_src, 0);
        right_icon_show = array.getBoolean(R.styleable.LeftToRightLayout_right_icon_show, true);

        right_text_size = array.getDimensionPixelSize(R.styleable.LeftToRightLayout_right_text_size,
                DisplayUtils.sp2px(context, 16));
        right_text_color = array.getColor(R.styleable.LeftToRightLayout_right_text_color, 0xff999999);
        right_text_str = array.getString(R.styleable.LeftToRightLayout_right_text);
        right_text_icon_margin = array.getDimensionPixelOffset(R.styleable.LeftToRightLayout_right_text_icon_margin,
                DisplayUtils.dip2px(context, 0));
        // The -1 default lets onFinishInflate tell a missing badge background apart from a real
        // resource id.
        badgeBg = array.getResourceId(R.styleable.LeftToRightLayout_badge_bg, -1);

        line_color = array.getColor(R.styleable.LeftToRightLayout_line_color, 0x4d999999);
        line_height = array.getDimensionPixelOffset(R.styleable.LeftToRightLayout_line_height,
                DisplayUtils.dip2px(context, 0.5f));
        line_show = array.getBoolean(R.styleable.LeftToRightLayout_line_show, false);
        line_align = array.getInt(R.styleable.LeftToRightLayout_line_align, 0); // 0 ：整行  1：从左边textView的左边开始

        array.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children come from layout_left_to_right, inflated into this view after any XML children,
        // so every findViewById below relies on its ids; attributes read in the constructor are
        // only applied here.
        inflate(getContext(), R.layout.layout_left_to_right, this);

        left_icon = findViewById(R.id.left_icon);
        left_text = findViewById(R.id.left_text);
        right_icon = findViewById(R.id.right_icon);
        right_text = findViewById(R.id.right_text);

        if (left_icon_show) {
            left_icon.setVisibility(VISIBLE);
            left_icon.setImageResource(left_icon_src);
            createLayoutParams(left_icon, left_icon_width, left_icon_height);
            // The icon-to-text gap is applied as left padding on the text, and only when the icon
            // is shown, so a hidden icon leaves the text flush left.
            left_text.setPadding(left_text_icon_margin, 0, 0, 0);
        } else {
            left_icon.setVisibility(GONE);
        }
        // Sizes were read as pixels, so the unit must be COMPLEX_UNIT_PX; the default unit would
        // scale them a second time.
        left_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, left_text_size);
        left_text.setTextColor(left_text_color);
        left_text.setText(left_text_str);

        if (right_icon_show) {
            right_icon.setVisibility(VISIBLE);
            right_icon.setImageResource(right_icon_src);
            createLayoutParams(right_icon, right_icon_width, right_icon_height);
            // Mirrors the left side: the gap becomes right padding on the text, and only while the
            // right icon is visible.
            right_text.setPadding(0, 0, right_text_icon_margin, 0);
        } else {
            right_icon.setVisibility(GONE);
        }
        right_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, right_text_size);
        right_text.setTextColor(right_text_color);
        right_text.setText(right_text_str);

        tvBadge = findViewById(R.id.tv_badge);
        tvBadge.setVisibility(GONE);
        tvBadge.setGravity(Gravity.CENTER);
        // -1 is the constructor's "not set" marker for badge_bg, which leaves the inflated
        // background in place.
        if (badgeBg != -1) {
            tvBadge.setBackgroundResource(badgeBg);
        }

        line = findViewById(R.id.line);
        if (line_show) {
            line.setVisibility(VISIBLE);
        } else {
            line.setVisibility(GONE);
        }
        line.setBackgroundColor(line_color);
        createLayoutParams(line, ViewGroup.LayoutParams.MATCH_PARENT, line_height);
        // Value 1 aligns the line's left edge with left_text, so the divider starts under the text
        // instead of spanning the full row; any other value keeps the full width set above.
        if (line_align == 1) {
            // This cast and addRule only work because the line's parent is this RelativeLayout;
            // createLayoutParams has just replaced its width and height.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) line.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_LEFT, left_text.getId());
            line.setLayoutParams(layoutParams);
        }

    }

    /**
     * Requires the view's params to already be RelativeLayout.LayoutParams, meaning it must be a
     * direct child of this layout; only width and height change and all rules are kept.
     */
    private void createLayoutParams(View view, int width, int height) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    public ImageView getLeftIcon() {
        return left_icon;
    }

    public TextView getLeftText() {
        return left_text;
    }

    public ImageView getRightIcon() {
        return right_icon;
    }

    public TextView getRightText() {
        return right_text;
    }

    /**
     * Replaces all padding with right padding only, overwriting the margin set from
     * right_text_icon_margin.
     */
    public void setRightTextDefaultPadding(int rightTextDefaultPadding) {
        right_text.setPadding(0, 0, rightTextDefaultPadding, 0);
    }

    /**
     * One listener covers both the right icon and the right text, so tapping either has the same
     * effect.
     */
    public void setOnRightClickListener(OnClickListener listener) {
        right_icon.setOnClickListener(listener);
        right_text.setOnClickListener(listener);
    }


    /**
     * Counts below 1 hide the badge; counts above 99 show "99+" so the text stays short, for
     * example 150 displays as "99+".
     */
    public void setBadgeNum(final int num) {
        if (num < 1) {
            tvBadge.setVisibility(GONE);
        } else {
            tvBadge.setVisibility(VISIBLE);
            if (num <= 99) {
                tvBadge.setText(num + "");
            } else {
                tvBadge.setText("99+");
            }
        }
    }


}
