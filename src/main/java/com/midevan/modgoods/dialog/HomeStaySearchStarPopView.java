/*
 * Drop-down panel listing five star ratings as rows, of which at most one is marked at a time.
 * Rows are inflated in onCreate, tagged with their index 0 to 4 and kept in items. Tapping a row
 * either unmarks it or marks it and unmarks the rest, then reports the index to the ClickOption
 * and closes the panel.
 */
package com.midevan.modgoods.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.midevan.modcommon.base.BottomActionSheet;
import com.midevan.modgoods.R;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

public class HomeStaySearchStarPopView extends PartShadowPopupView {


    LinearLayout llroot;


    private BottomActionSheet.ClickOption clickOption;
    /**
     * Every row inflated in onCreate, in display order; the click handler walks this list to keep
     * the selection exclusive.
     */
    private List<LinearLayout> items = new ArrayList<>();


    public HomeStaySearchStarPopView(Context context) {
        super(context);


    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.home_stay_search_star;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        llroot = findViewById(R.id.ll_root);

        String[] star = new String[]{"一星", "二星", "三星", "四星", "五星"};
        // The loop count must match the five labels in star; each row's tag is its index, so the
        // third row is reported as 2.
        for (int i = 0; i < 5; i++) {
            LinearLayout item = (LinearLayout) LayoutInflater.from(getContext())
                    .inflate(R.layout.home_saty_search_star_item, llroot, false);
            TextView title = item.findViewById(R.id.title);
            title.setText(star[i]);
            llroot.addView(item);
            item.setTag(i);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    TextView title = view.findViewById(R.id.title);
                    ImageView icon = view.findViewById(R.id.icon);

                    // The title's selected flag holds the row's state: tapping a marked row clears
                    // it, and tapping another row marks that one and clears all the others.
                    if (title.isSelected()) {
                        title.setSelected(false);
                        icon.setVisibility(INVISIBLE);
                        title.setTextColor(ContextCompat.getColor(getContext(), R.color.textPrimaryColor));
                    } else {
                        for (LinearLayout item : items) {
                            TextView itemTitle = item.findViewById(R.id.title);
                            ImageView itemIcon = item.findViewById(R.id.icon);

                            if (item == view) {
                                itemTitle.setSelected(true);
                                itemIcon.setVisibility(VISIBLE);
                                itemTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.color_00BE6E));
                            } else {
                                itemTitle.setSelected(false);
                                itemIcon.setVisibility(INVISIBLE);
                                itemTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.textPrimaryColor));
                            }
                        }
                    }
                    // The index is reported even when the tap unmarked the row, so the listener
                    // gets the same value for marking and unmarking; the panel closes either way.
                    if (clickOption != null) {
                        clickOption.onClick((Integer) view.getTag(), view);
                    }
                    dismiss();
                }
            });
            items.add(item);
        }
    }

    public void setClickOption(BottomActionSheet.ClickOption clickOption) {
        this.clickOption = clickOption;
    }
}
