// Replacement for Android-PickerView (com.bigkoo.pickerview), written for this app from its callers.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.List;

/** Up to three independent wheels of options. */
public class OptionsPickerView<T> extends BasePickerView {
    private final OptionsPickerBuilder.Options options;
    private final WheelView[] wheels = new WheelView[3];

    public OptionsPickerView(OptionsPickerBuilder.Options options) {
        super(options.context, options.layoutRes, options.customListener, options.outSideCancelable);
        this.options = options;
        int[] ids = {R.id.options1, R.id.options2, R.id.options3};
        for (int i = 0; i < 3; i++) {
            wheels[i] = wheel(ids[i]);
            wheels[i].setCyclic(false);
            if (options.textSize > 0) wheels[i].setTextSize(options.textSize);
            if (options.dividerColor != null) wheels[i].setDividerColor(options.dividerColor);
            if (options.textColorCenter != null) wheels[i].setTextColorCenter(options.textColorCenter);
            if (options.lineSpacingMultiplier > 0) wheels[i].setLineSpacingMultiplier(options.lineSpacingMultiplier);
        }
    }

    /** Sets the columns; a null list hides its wheel. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        List<?>[] lists = {options1Items, options2Items, options3Items};
        int[] selected = {options.option1, options.option2, options.option3};
        for (int i = 0; i < 3; i++) {
            wheels[i].setVisibility(lists[i] == null ? View.GONE : View.VISIBLE);
            if (lists[i] != null) {
                wheels[i].setAdapter(new ArrayWheelAdapter<>(lists[i]));
                wheels[i].setCurrentItem(Math.min(selected[i], Math.max(0, lists[i].size() - 1)));
            }
        }
    }

    /** Moves the first wheel to the given row. */
    public void setSelectOptions(int option1) {
        options.option1 = option1;
        wheels[0].setCurrentItem(option1);
    }

    @Override
    public void returnData() {
        if (options.listener != null) {
            options.listener.onOptionsSelect(wheels[0].getCurrentItem(), wheels[1].getCurrentItem(),
                    wheels[2].getCurrentItem(), clickView);
        }
    }
}
