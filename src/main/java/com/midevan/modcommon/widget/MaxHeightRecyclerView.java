package com.midevan.modcommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class MaxHeightRecyclerView extends RecyclerView {

    private int mMaxHeight;

    public MaxHeightRecyclerView(@NonNull Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // A positive max height replaces the parent's spec with AT_MOST, so the list wraps its
        // content up to mMaxHeight; 0 or less keeps the parent's spec.
        int measureSpec = mMaxHeight > 0 ?
                MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST) :
                heightSpec;
        super.onMeasure(widthSpec, measureSpec);
    }

    public void setMaxHeight(int maxHeight) {
        mMaxHeight = maxHeight;
    }

    /**
     * 滚动到底部
     */
    public void scrollToEnd() {
        final Adapter adapter = getAdapter();
        if (adapter != null) {
            // With an empty adapter this asks for position -1.
            scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    /**
     * 是否滚动到底部
     */
    public boolean isScrollToEnd() {
        return !canScrollVertically(1);
    }

    /**
     * The listener removes itself on the first layout pass, so each call reports once, after the
     * next layout, when the newest item positions are known.
     */
    public synchronized void checkIsScrollToEnd(OnCheckScrollCallBack callBack) {
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (callBack != null) {
                    callBack.onScrollToEnd(isScrollToEnd());
                }
            }
        });
    }

    public interface OnCheckScrollCallBack {
        void onScrollToEnd(boolean isScrollToEnd);
    }

}
