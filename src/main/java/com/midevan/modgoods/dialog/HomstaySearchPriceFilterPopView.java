/*
 * Drop-down price filter with a grid of price ranges, a summary line, and confirm and clear
 * buttons. onCreate builds six equal cells in the FlexboxLayout: four labelled and tagged 0 to 3,
 * and two left invisible. Tapping a cell writes its range into the summary, reports its tag
 * through ClickOption.onClick and makes it the only selected cell. Confirm calls onConfirm and
 * closes the panel, while clear empties the summary, unmarks every cell and calls onClear without
 * closing.
 */
package com.midevan.modgoods.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.flexbox.FlexboxLayout;
import com.midevan.modcommon.base.BottomActionSheet;
import com.midevan.modcommon.utils.DisplayUtils;
import com.midevan.modcommon.utils.ShapeCreator;
import com.midevan.modcommon.utils.SpannableHelper;
import com.midevan.modgoods.R;
import com.lxj.xpopup.impl.PartShadowPopupView;

public class HomstaySearchPriceFilterPopView extends PartShadowPopupView implements View.OnClickListener {


    FlexboxLayout flexboxLayout;
    TextView price;
    TextView confirm;
    TextView clear;
    private BottomActionSheet.ClickOption clickOption;

    public HomstaySearchPriceFilterPopView(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.home_stay_search_price_filter;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        flexboxLayout = findViewById(R.id.filter);
        confirm = findViewById(R.id.confirm);
        confirm.setOnClickListener(this);
        clear = findViewById(R.id.clear);
        clear.setOnClickListener(this);
        price = findViewById(R.id.price);

        String[] prices = new String[]{"¥0~300", "¥300~800", "¥800~1500", "¥1500以上"};

        // Six cells are built for four labels; the branch below keeps cells 4 and 5 away from
        // prices, which has only indexes 0 to 3, and leaves them invisible with no text or tag.
        for (int i = 0; i < 6; i++) {
            TextView view = new TextView(getContext());
            view.setTextSize(14);
            view.setGravity(Gravity.CENTER);
            // This unselected style must stay in step with the else branch of updateTextView,
            // which reapplies it when a cell is unmarked.
            ShapeCreator.create()
                    .setTextColor(ContextCompat.getColor(getContext(), R.color.textSecondColor))
                    .setSolidColor(Color.parseColor("#FFFAF9F9"))
                    .setCornerRadius(8.0F)
                    .into(view);

            // Each cell is 98 by 36 dp with a 12 dp top gap, converted to pixels for the screen's
            // density.
            FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(DisplayUtils.dip2px(getContext(), 98), DisplayUtils.dip2px(getContext(), 36));
            lp.topMargin = DisplayUtils.dip2px(getContext(), 12);
            flexboxLayout.addView(view, lp);

            if (i >= 4) {
                view.setVisibility(INVISIBLE);
            } else {
                view.setText(prices[i]);
                view.setTag(i);
            }
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    TextView textView = (TextView) v;
                    // The summary is rebuilt from scratch each time, with the label in the primary
                    // colour and the tapped cell's range in the accent colour.
                    SpannableHelper.bind(price)
                            .add("价格  ")
                            .setTextColor(ContextCompat.getColor(getContext(), R.color.textPrimaryColor))
                            .add(textView.getText().toString())
                            .setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent))
                            .show();
                   if (clickOption != null) {
                        clickOption.onClick((Integer) v.getTag(),v);
                    }


                    // Every child is restyled, not just the tapped one, so the cell marked before
                    // loses its highlight; all children must be TextViews for the cast.
                    for (int i = 0; i < flexboxLayout.getChildCount(); i++) {
                        TextView cell = (TextView) flexboxLayout.getChildAt(i);
                       if (cell == v) {
                            cell.setSelected(true);
                        } else {
                            cell.setSelected(false);
                        }
                        updateTextView(cell);
                    }
                }
            });

        }


    }

    public void setClickOption(BottomActionSheet.ClickOption clickOption) {
        this.clickOption = clickOption;
    }


    /**
     * Handles only the confirm and clear buttons registered in onCreate, and any id other than
     * confirm is treated as clear. Cell taps do not close the panel, so confirm is the step that
     * does.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirm) {
            if (clickOption != null) {
                clickOption.onConfirm();
            }
            dismiss();
        } else {
            // Clearing rewrites the summary with the label alone and unmarks all cells before
            // telling the listener, so the view is reset whether or not a listener is set.
            SpannableHelper.bind(price)
                    .add("价格  ")
                    .setTextColor(ContextCompat.getColor(getContext(), R.color.textPrimaryColor))
                    .show();
            for (int i = 0; i < flexboxLayout.getChildCount(); i++) {
                TextView cell = (TextView) flexboxLayout.getChildAt(i);
                cell.setSelected(false);
                updateTextView(cell);
            }
            if (clickOption != null) {
                clickOption.onClear();
            }
        }


    }

    /**
     * Applies the highlighted style to a selected cell (accent text and border on a tinted fill)
     * or restores the plain style; the selected flag must be set before the call.
     */
    private void updateTextView(TextView textView) {
        if (textView.isSelected()) {
            ShapeCreator.create()
                    .setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent))
                    .setSolidColor(ContextCompat.getColor(getContext(), R.color.colorAccentAlpha))
                    .setStrokeColor(ContextCompat.getColor(getContext(), R.color.colorAccent))
                    .setStrokeWidth(0.5F)
                    .setCornerRadius(8.0F)
                    .into(textView);
        } else {
            ShapeCreator.create()
                    .setTextColor(ContextCompat.getColor(getContext(), R.color.textSecondColor))
                    .setSolidColor(Color.parseColor("#FFFAF9F9"))
                    .setCornerRadius(8.0F)
                    .into(textView);
        }
    }
}
