// Replacement of TUIKit's TitleBarLayout (Tencent chat UI kit, not served): a title bar of
// title_bar_layout with left, middle and right titles.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.databinding.TitleBarLayoutBinding;

public class TitleBarLayout extends LinearLayout implements ITitleBarLayout {
    private final TitleBarLayoutBinding binding;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = TitleBarLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    private TextView title(POSITION position) {
        switch (position) {
            case LEFT:
                return binding.pageTitleLeftText;
            case RIGHT:
                return binding.pageTitleRightText;
            default:
                return binding.pageTitle;
        }
    }

    public void setTitle(String title, POSITION position) {
        title(position).setText(title);
    }

    public void setTitleStyle(int color, int sizeSp, POSITION position) {
        title(position).setTextColor(color);
        title(position).setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
    }

    public void setOnLeftClickListener(OnClickListener listener) {
        binding.pageTitleLeftGroup.setOnClickListener(listener);
    }

    public void setOnRightClickListener(OnClickListener listener) {
        binding.pageTitleRightGroup.setOnClickListener(listener);
    }

    public LinearLayout getLeftGroup() {
        return binding.pageTitleLeftGroup;
    }

    public LinearLayout getRightGroup() {
        return binding.pageTitleRightGroup;
    }

    public TextView getLeftTitle() {
        return binding.pageTitleLeftText;
    }

    public TextView getMiddleTitle() {
        return binding.pageTitle;
    }

    public TextView getRightTitle() {
        return binding.pageTitleRightText;
    }

    public ImageView getLeftIcon() {
        return binding.pageTitleLeftIcon;
    }

    public ImageView getRightIcon() {
        return binding.pageTitleRightIcon;
    }
}
