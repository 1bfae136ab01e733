// Replacement for WheelView (com.contrarywind), written for this app from its callers.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * A vertical wheel of items: the selected one in the middle between two divider lines, the
 * neighbours above and below; dragging moves the selection by whole items.
 */
public class WheelView extends View {

    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem;
    private boolean cyclic = true;
    private boolean centerLabel = true;
    private boolean alphaGradient;
    private String label;
    private int itemsVisible = 7;
    private float lineSpacingMultiplier = 1.6f;
    private DividerType dividerType = DividerType.FILL;
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downY;
    private float dragOffset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paintOuter.setColor(0xFFA8A8A8);
        paintCenter.setColor(0xFF2A2A2A);
        paintDivider.setColor(0xFFD5D5D5);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        setTextSize(18f);
    }

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        if (adapter != null && currentItem >= adapter.getItemsCount()) {
            currentItem = Math.max(0, adapter.getItemsCount() - 1);
        }
        requestLayout();
        invalidate();
    }

    public final WheelAdapter getAdapter() {
        return adapter;
    }

    public final int getCurrentItem() {
        return currentItem;
    }

    public final void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        dragOffset = 0;
        invalidate();
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public final void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public final void setTextSize(float size) {
        float px = getResources().getDisplayMetrics().density * size;
        paintOuter.setTextSize(px);
        paintCenter.setTextSize(px);
        requestLayout();
    }

    public void setTextColorOut(int color) {
        paintOuter.setColor(color);
        invalidate();
    }

    public void setTextColorCenter(int color) {
        paintCenter.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        paintDivider.setColor(color);
        invalidate();
    }

    public void setDividerType(DividerType type) {
        dividerType = type;
        invalidate();
    }

    /**
     * Any non-zero multiplier is kept as given; the library clamps lineSpacingMultiplier to the
     * range 1.0 to 4.0.
     */
    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier != 0) lineSpacingMultiplier = multiplier;
        requestLayout();
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void isCenterLabel(boolean isCenterLabel) {
        centerLabel = isCenterLabel;
    }

    public void setItemsVisibleCount(int count) {
        if (count % 2 == 0) count += 1;
        itemsVisible = count;
        requestLayout();
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /** The text shown for an item: IPickerViewData's text, else the item's own string. */
    public String getContentText(Object item) {
        if (item == null) return "";
        if (item instanceof IPickerViewData) return ((IPickerViewData) item).getPickerViewText();
        return item.toString();
    }

    private float itemHeight() {
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        return (fm.bottom - fm.top) * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (itemHeight() * itemsVisible);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(h, heightMeasureSpec));
    }

    private int wrap(int index) {
        int count = getItemsCount();
        if (!cyclic) return index;
        return ((index % count) + count) % count;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0) return;
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float cx = getWidth() / 2f;
        // CIRCLE draws the same two shortened lines as WRAP, which span 10% to 90% of the width;
        // the library draws a circle around the selected item for CIRCLE.
        float left = dividerType == DividerType.FILL ? 0 : getWidth() * 0.1f;
        float right = dividerType == DividerType.FILL ? getWidth() : getWidth() * 0.9f;
        canvas.drawLine(left, centerY - h / 2, right, centerY - h / 2, paintDivider);
        canvas.drawLine(left, centerY + h / 2, right, centerY + h / 2, paintDivider);
        int half = itemsVisible / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = wrap(currentItem + i);
            if (index < 0 || index >= count) continue;
            float y = centerY + i * h + dragOffset;
            String text = getContentText(adapter.getItem(index));
            boolean center = Math.abs(y - centerY) < h / 2;
            if (label != null && (center || !centerLabel)) text += label;
            Paint paint = center ? paintCenter : paintOuter;
            int alpha = paint.getAlpha();
            if (alphaGradient && !center) {
                paint.setAlpha((int) (255 * Math.max(0.2f, 1 - Math.abs(y - centerY) / (half * h))));
            }
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(text, cx, y - (fm.ascent + fm.descent) / 2, paint);
            paint.setAlpha(alpha);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset = event.getY() - downY;
                invalidate();
                return true;
            // On release the wheel jumps straight to the nearest whole item, with no fling or
            // smooth settle. A tap does not move to the tapped item. The library's WheelView
            // scrolls with inertia and animates to the tapped item.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int steps = Math.round(-(event.getY() - downY) / itemHeight());
                int target = currentItem + steps;
                int count = getItemsCount();
                if (count > 0) {
                    target = cyclic ? wrap(target) : Math.max(0, Math.min(count - 1, target));
                    setCurrentItem(target);
                    if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(target);
                } else {
                    dragOffset = 0;
                    invalidate();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
