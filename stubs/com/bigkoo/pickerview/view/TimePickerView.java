// Replacement for Android-PickerView (com.bigkoo.pickerview), written for this app from its callers.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

/**
 * Wheels for year, month, day, hour, minute and second (those the type array turns on), kept
 * within the builder's date range; the days follow the chosen month.
 */
public class TimePickerView extends BasePickerView {
    private final TimePickerBuilder.Options options;
    private final WheelView[] wheels = new WheelView[6];
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(TimePickerBuilder.Options options) {
        super(options.context, options.layoutRes, options.customListener, options.outSideCancelable);
        this.options = options;
        start = options.startDate != null ? options.startDate : fixed(1900, 0, 1);
        end = options.endDate != null ? options.endDate : fixed(2100, 11, 31);
        int[] ids = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
        for (int i = 0; i < 6; i++) {
            WheelView w = wheel(ids[i]);
            wheels[i] = w;
            w.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            w.setCyclic(options.cyclic);
            w.isCenterLabel(options.centerLabel);
            w.setAlphaGradient(options.alphaGradient);
            if (options.labels != null) w.setLabel(options.labels[i]);
            if (options.textSize > 0) w.setTextSize(options.textSize);
            if (options.itemsVisibleCount > 0) w.setItemsVisibleCount(options.itemsVisibleCount);
            if (options.lineSpacingMultiplier > 0) w.setLineSpacingMultiplier(options.lineSpacingMultiplier);
        }
        for (int i = 0; i < 2; i++) wheels[i].setOnItemSelectedListener(index -> refresh(null));
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        if (date.before(start)) date = start;
        if (date.after(end)) date = end;
        refresh(date);
    }

    private static Calendar fixed(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day);
        return c;
    }

    private int value(int wheel) {
        Object item = wheels[wheel].getAdapter() == null ? null : wheels[wheel].getAdapter().getItem(wheels[wheel].getCurrentItem());
        return item instanceof Integer ? (Integer) item : 0;
    }

    private void fill(int wheel, int from, int to, int selected) {
        wheels[wheel].setAdapter(new ArrayWheelAdapter<>(range(from, to)));
        wheels[wheel].setCurrentItem(Math.max(0, Math.min(selected, to) - from));
    }

    /** Sets the wheels to the date (or keeps their values), narrowing months and days to the range. */
    private void refresh(Calendar date) {
        int year = date != null ? date.get(Calendar.YEAR) : value(0);
        int month = date != null ? date.get(Calendar.MONTH) + 1 : value(1);
        int day = date != null ? date.get(Calendar.DAY_OF_MONTH) : value(2);
        int startYear = start.get(Calendar.YEAR), endYear = end.get(Calendar.YEAR);
        fill(0, startYear, endYear, Math.max(startYear, year));
        year = value(0);
        int minMonth = year == startYear ? start.get(Calendar.MONTH) + 1 : 1;
        int maxMonth = year == endYear ? end.get(Calendar.MONTH) + 1 : 12;
        fill(1, minMonth, maxMonth, Math.max(minMonth, month));
        month = value(1);
        Calendar c = fixed(year, month - 1, 1);
        int minDay = year == startYear && month == minMonth ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int maxDay = year == endYear && month == maxMonth ? end.get(Calendar.DAY_OF_MONTH) : c.getActualMaximum(Calendar.DAY_OF_MONTH);
        fill(2, minDay, maxDay, Math.max(minDay, day));
        if (date != null) {
            fill(3, 0, 23, date.get(Calendar.HOUR_OF_DAY));
            fill(4, 0, 59, date.get(Calendar.MINUTE));
            fill(5, 0, 59, date.get(Calendar.SECOND));
        }
    }

    @Override
    public void returnData() {
        if (options.listener == null) return;
        Calendar c = fixed(value(0), value(1) - 1, value(2));
        c.set(Calendar.HOUR_OF_DAY, value(3));
        c.set(Calendar.MINUTE, value(4));
        c.set(Calendar.SECOND, value(5));
        options.listener.onTimeSelect(c.getTime(), clickView);
    }
}
