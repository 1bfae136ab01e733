/*
 * A horizontal sort bar of four tappable cells, indexed 0 to 3, where the fourth can be hidden.
 * The two-argument constructor reads the colours and arrow icons from XML attributes.
 * onFinishInflate then inflates the layout, finds the views and wires the click handlers, so every
 * setter that touches a view works only after inflation. A tap highlights one cell and resets the
 * others. On cells one and two it also toggles a direction flag, shown as a bottom or top arrow,
 * and then passes the index to the listener. setListener must be called before the first tap,
 * because every handler calls the listener directly.
 */
package com.midevan.modcommon.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.midevan.modcommon.R;

public class ConditionsSearch extends LinearLayout {
    private RelativeLayout relativeZero;
    private RelativeLayout relativeOne;
    private RelativeLayout relativeTwo;
    private RelativeLayout relativeThree;
    private ConditionsSearchListener listener;
    private TextView textZero;
    private TextView textOne;
    private TextView textTwo;
    private TextView textThree;

    /**
     * Becomes true on the first tap of cell two, which shows iconBottom, and false on the next
     * tap, which shows iconTop. A tap on any other cell resets it to false.
     */
    private boolean priceOder = false;
    private boolean sellOder = false;
    /**
     * Starts at 0 to match the initial highlight of cell zero.
     */
    private int clickType = 0; // 当前点击的item位置

    private int iconNoal;//未选中时的排序图标
    private int iconTop;
    private int iconBottom;
    private int priceCheckColor;
    private int priceUnCheckColor;
    /**
     * When false, cell one shows no arrow, and repeated taps on it are ignored.
     */
    private boolean isShowArrowOne = true;
    private boolean show_store_item;

    /**
     * show_store_item is otherwise read only in onFinishInflate, so this call is what hides the
     * cell after inflation.
     */
    public void hideStore() {
        this.show_store_item = false;
        relativeThree.setVisibility(GONE);
    }

    public ConditionsSearch(Context context) {
        super(context, null);
    }

    public ConditionsSearch(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // A missing attribute falls back to icon id 0, which gives no arrow, black text for both
        // states and a visible fourth cell. With the other constructors these fields keep their
        // Java defaults, so show_store_item is false and the fourth cell is hidden.
        try (TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ConditionsSearch)) {
            iconNoal = array.getResourceId(R.styleable.ConditionsSearch_text_right_noal, 0);
            iconBottom = array.getResourceId(R.styleable.ConditionsSearch_text_right_bottom, 0);
            iconTop = array.getResourceId(R.styleable.ConditionsSearch_text_right_top, 0);
            priceCheckColor = array.getColor(R.styleable.ConditionsSearch_price_text_check_color, Color.BLACK);
            priceUnCheckColor = array.getColor(R.styleable.ConditionsSearch_price_text_uncheck_color, Color.BLACK);
            show_store_item = array.getBoolean(R.styleable.ConditionsSearch_show_store_item, true);
        } catch (Exception e) {
            // Rethrown unchecked so that inflation fails instead of continuing with half-read
            // attributes.
            throw new RuntimeException(e);
        }
    }


    public ConditionsSearch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The children are added under this LinearLayout, and this must happen before the
        // findViewById calls below.
        inflate(getContext(), R.layout.layout_conditions_search, this);

        relativeZero = findViewById(R.id.relative_zero);
        relativeOne = findViewById(R.id.relative_one);
        relativeTwo = findViewById(R.id.relative_two);
        relativeThree = findViewById(R.id.relative_three);

        textZero = findViewById(R.id.textZero);
        textOne = findViewById(R.id.textOne);
        textTwo = findViewById(R.id.textTwo);
        textThree = findViewById(R.id.textThree);

        // The initial highlight matches clickType 0.
        textColor(textZero, true);
        textColor(textOne, false);
        textColor(textTwo, false);
        textColor(textThree, false);

        // Only cells one and two carry sort arrows.
        textRightDrawable(textOne, iconNoal);
        textRightDrawable(textTwo, iconNoal);

        relativeZero.setOnClickListener(v -> {
            if (!listener.searchEnable()) {
                return;
            }
            // A repeated tap on cell zero changes nothing and does not notify the listener again.
            if (clickType != 0) {
                clickType = 0;
                textColor(textZero, true);
                textColor(textOne, false);
                textColor(textTwo, false);
                textColor(textThree, false);

                priceOder = false;
                sellOder = false;
                textRightDrawable(textOne, iconNoal);
                textRightDrawable(textTwo, iconNoal);

                listener.searchClickListener(clickType);
            }


        });

        //销量
        relativeOne.setOnClickListener(v -> {
            if (!listener.searchEnable()) {
                return;
            }

            // Without an arrow, cell one behaves as a plain selection. With an arrow, every tap
            // toggles the direction and notifies the listener.
            if (!isShowArrowOne && clickType == 1) {
                return;
            }

            clickType = 1;

            textColor(textZero, false);
            textColor(textOne, true);
            textColor(textTwo, false);
            textColor(textThree, false);

            // The first tap sets sellOder to true with iconBottom, the second shows iconTop and
            // clears it, and the cycle then repeats.
            if (sellOder) {
                textRightDrawable(textOne, iconTop);
                sellOder = false;
            } else {
                sellOder = true;
                textRightDrawable(textOne, iconBottom);
            }

            // Only one of the two orders is active at a time, so choosing sales resets the price
            // flag and its arrow.
            priceOder = false;
            textRightDrawable(textTwo, iconNoal);
            listener.searchClickListener(clickType);
        });

        //价格
        relativeTwo.setOnClickListener(v -> {
            if (!listener.searchEnable()) {
                return;
            }
            // No repeat guard here: every tap toggles the price direction and notifies the
            // listener.
            clickType = 2;

            textColor(textZero, false);
            textColor(textOne, false);
            textColor(textTwo, true);
            textColor(textThree, false);

            if (priceOder) {
                textRightDrawable(textTwo, iconTop);
                priceOder = false;
            } else {
                priceOder = true;
                textRightDrawable(textTwo, iconBottom);
            }

            sellOder = false;
            textRightDrawable(textOne, iconNoal);
            listener.searchClickListener(clickType);
        });

        //门店
        relativeThree.setOnClickListener(v -> {
            if (!listener.searchEnable()) {
                return;
            }

            // Like cell zero, a repeated tap is ignored.
            if (clickType != 3) {
                clickType = 3;
                textColor(textZero, false);
                textColor(textOne, false);
                textColor(textTwo, false);
                textColor(textThree, true);

                priceOder = false;
                sellOder = false;
                textRightDrawable(textTwo, iconNoal);
                textRightDrawable(textOne, iconNoal);

                listener.searchClickListener(clickType);
            }
        });
        // Applied after the handlers are wired, so a hidden cell keeps its listener and hideStore
        // stays consistent with it.
        if (!show_store_item) {
            relativeThree.setVisibility(GONE);
        }
    }

    /**
     * Selected cells get the check colour and fake-bold paint. All others get the uncheck colour
     * and normal weight.
     */
    private void textColor(TextView view, boolean color) {
        if (color) {
            view.setTextColor(priceCheckColor);
            view.getPaint().setFakeBoldText(true);
        } else {
            view.setTextColor(priceUnCheckColor);
            view.getPaint().setFakeBoldText(false);
        }

    }

    private void textRightDrawable(TextView textView, int resId) {
        // For cell one, hiding the arrow overrides any resId passed in, including during resets
        // from the other cells.
        if (textView == textOne && !isShowArrowOne) {
            textView.setCompoundDrawables(null, null, null, null);
            return;
        }
        // resId may be 0; resource 0 from a missing attribute gives no drawable
        // here.
        if (resId == 0) {
            textView.setCompoundDrawables(null, null, null, null);
            return;
        }
        Drawable drawable = ContextCompat.getDrawable(getContext(), resId);
        // setCompoundDrawables draws nothing without bounds, so the bounds are set here to the
        // drawable's minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);

    }

    public void setListener(ConditionsSearchListener listener) {
        this.listener = listener;
    }


    /**
     * True only while cell two shows its bottom arrow. It is false after a top-arrow tap or after
     * another cell is selected.
     */
    public boolean getPriceOder() {
        return priceOder;
    }

    public boolean getSellOder() {
        return sellOder;
    }


    /**
     * This only toggles the views' enabled state. searchEnable on the listener is a separate gate
     * that is checked on every tap.
     */
    public void setEnable(boolean enable) {
        relativeZero.setEnabled(enable);
        relativeOne.setEnabled(enable);
        relativeTwo.setEnabled(enable);
        relativeThree.setEnabled(enable);
    }

    public void setSortZeroText(String text) {
        textZero.setText(text);
    }

    public void setSortOneText(String text, boolean isShowArrow) {
        textOne.setText(text);
        isShowArrowOne = isShowArrow;
        // Hiding the arrow clears it at once. Calling again with true does not redraw the arrow
        // until the next tap or reset sets a drawable on cell one.
        if (!isShowArrowOne) {
            textRightDrawable(textOne, 0);
        }
    }

    public void setSortTwoText(String text) {
        textTwo.setText(text);
    }

    public void setSortThreeText(String text) {
        textThree.setText(text);
    }

    public void setSortTwoGone() {
        relativeTwo.setVisibility(GONE);
    }


    /**
     * Subclass this to receive taps. While searchEnable returns false, every cell ignores taps and
     * leaves its state unchanged.
     */
    public static class ConditionsSearchListener {
        protected void searchClickListener(int type) {
        }

        protected boolean searchEnable() {
            return true;
        }
    }
}
