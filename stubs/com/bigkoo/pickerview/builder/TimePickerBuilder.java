// Replacement for Android-PickerView (com.bigkoo.pickerview), written for this app from its callers.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/** Collects the settings of a TimePickerView. */
public class TimePickerBuilder {

    /** The settings a TimePickerView is built from. */
    public static class Options {
        public Context context;
        public OnTimeSelectListener listener;
        public boolean[] type = {true, true, true, false, false, false};
        public String[] labels;
        public boolean centerLabel = true;
        public boolean cyclic;
        public boolean alphaGradient;
        public int itemsVisibleCount;
        /**
         * As with the text size below, an unset line spacing stays 0 in this stub. The library's
         * picker options default to 1.6 for spacing and 18 for the content text size.
         */
        public float lineSpacingMultiplier;
        public int textSize;
        public boolean outSideCancelable = true;
        public int titleBgColor;
        public Calendar startDate;
        public Calendar endDate;
        public Calendar date;
        public int layoutRes;
        public CustomListener customListener;
    }

    private final Options options = new Options();

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        options.context = context;
        options.listener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) {
        options.type = type;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        options.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        options.centerLabel = centerLabel;
        return this;
    }

    public TimePickerBuilder isCyclic(boolean cyclic) {
        options.cyclic = cyclic;
        return this;
    }

    public TimePickerBuilder isAlphaGradient(boolean alphaGradient) {
        options.alphaGradient = alphaGradient;
        return this;
    }

    public TimePickerBuilder setItemVisibleCount(int count) {
        options.itemsVisibleCount = count;
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        options.lineSpacingMultiplier = multiplier;
        return this;
    }

    public TimePickerBuilder setContentTextSize(int textSize) {
        options.textSize = textSize;
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        options.outSideCancelable = cancelable;
        return this;
    }

    public TimePickerBuilder setTitleBgColor(int color) {
        options.titleBgColor = color;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        options.startDate = startDate;
        options.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        options.date = date;
        return this;
    }

    public TimePickerBuilder setLayoutRes(int res, CustomListener customListener) {
        options.layoutRes = res;
        options.customListener = customListener;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(options);
    }
}
