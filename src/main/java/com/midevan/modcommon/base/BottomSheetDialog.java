/*
 * Bottom popup that lists one bold, centered text row per string in data, with an optional 1-pixel
 * divider after each row and an optional cancel row at the end. Each row is tagged with its index,
 * or -1 for the cancel row, and a tap sends that index and its text to selectListener and then
 * closes the sheet. data must be set before the popup builds its content. The dismiss listener
 * only hears closes that did not come from a row tap.
 */
package com.midevan.modcommon.base;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.midevan.modcommon.R;
import com.midevan.modcommon.utils.DisplayUtils;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomSheetDialog extends BaseBottomPopupDialog implements View.OnClickListener {
    private String[] data;
    private LinearLayout recyclerView;
    private String title;
    private boolean showLine = false;//是否显示分割线
    private int lineColor = ContextCompat.getColor(getContext(), R.color.lineColor);//分隔线的颜色
    private OnSelectListener selectListener;
    private DialogDismissListener dismissListener;
    private Context mContext;
    private String cancel;

    public BottomSheetDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_bottom_sheet;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        //获取控件
        recyclerView = findViewById(R.id.recyclerView);
        addContent();
    }

    private void addContent() {
        TextView textView;
        View line;
        // The first row gets a separate drawable background, and the rest are plain white.
        for (int i = 0; i < data.length; i++) {
            textView = getTextView(data[i], i);
            if (i==0){
                textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_top_left_right18));
            }else {
                textView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
            }
            recyclerView.addView(textView);

            // When showLine is on, a divider follows every row, including the last.
            if (showLine) {
                line = new View(getContext());
                line.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                line.setBackgroundColor(lineColor);
                recyclerView.addView(line);
            }
        }
        // The cancel row appears only for a non-empty string and is tagged -1, so onClick knows it
        // has no data entry.
        if (cancel!=null&&!cancel.isEmpty()){
            textView = getTextView(cancel, -1);
            textView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));

            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.textThirdColor));
            recyclerView.addView(textView);
        }
    }

    private TextView getTextView(String s, int i) {
        TextView textView;
        textView = new TextView(getContext());
        // Text size is in sp; the 18dp vertical padding is converted to pixels for this context.
        textView.setTextSize(16);
        textView.setGravity(Gravity.CENTER);
        textView.getPaint().setFakeBoldText(true);
        textView.setTag(i);
        textView.setText(s);
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.textPrimaryColor));
        textView.setOnClickListener(this);
        textView.setPadding(0, DisplayUtils.dip2px(getContext(),18),0,DisplayUtils.dip2px(getContext(),18));
        return textView;
    }

    public BottomSheetDialog setStringData(String title, String[] data) {
        this.title = title;
        this.data = data;
        return this;
    }

    public BottomSheetDialog setStringData(String[] data) {
        this.data = data;
        return this;
    }


    public BottomSheetDialog setShowLine(boolean showLine) {
        this.showLine = showLine;
        return this;
    }

    public BottomSheetDialog setLineColor(int lineColor) {
        this.lineColor = lineColor;
        return this;
    }
    public BottomSheetDialog setItemSize(int size) {
        return this;
    }

    public BottomSheetDialog setCancel(String s){
        cancel=s;
        return this;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // onClick sets isManualDismissDialog to false before calling dismiss, so row taps skip
        // dismissListener.
        if (isManualDismissDialog && dismissListener != null) {
            dismissListener.dismiss();
        }
    }

    public BottomSheetDialog setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    public BottomSheetDialog setDismissListener(DialogDismissListener listener){
        dismissListener=listener;
        return this;
    }

    interface DialogDismissListener{
        void dismiss();
    }

    /**
     * Starts true, so a close not caused by a row tap reports through dismissListener; onClick
     * sets it to false.
     */
    private boolean isManualDismissDialog=true;
    @Override
    public void onClick(View v) {
        isManualDismissDialog=false;
        // For the cancel row n is -1 and s stays empty, so the listener gets (-1, "").
        int n = (int) v.getTag();
        String s = "";
        if (n==-1) {
        }else {
            s = data[n];
        }

        selectListener.onSelect(n, s);
        dismiss();
    }

}
