/*
 * Composite form row that shows a title beside an editable field, both styled from custom XML
 * attributes. The two-argument constructor reads the attributes into fields. onFinishInflate then
 * inflates the child layout, wires a watcher that caps input at 30 characters and applies the
 * stored values, so the accessors work only after inflation has finished.
 */
package com.midevan.modcommon.widget.viewpager;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midevan.modcommon.R;
import com.midevan.modcommon.utils.DisplayUtils;
import com.midevan.modcommon.utils.StringUtils;
import com.midevan.modcommon.utils.ToastUtils;

/**
 * 继承控件用在布局文件中，此处可以写控件中的事件
 *
 */

public class CustomWithTitleEditText extends RelativeLayout {
    /**
     * Filled only by the attribute constructor; the one-argument constructor leaves them null or
     * 0, and onFinishInflate applies them either way.
     */
    private String left_title, right_edit_hint, right_edit_text, right_edit_digits;
    private int left_title_size, right_edit_size, left_title_color, right_edit_hint_color, right_edit_text_color;

    private TextView tvLeftTitle;
    private EditText etContent;
    private View dividerView;

    public CustomWithTitleEditText(Context context) {
        super(context);
    }

    public CustomWithTitleEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        //  自定义属性  在attrs.xml中
        TypedArray typedArray = context
                .obtainStyledAttributes(attrs, R.styleable.custom_editText);
        //获取属性集合
        //根据自定义属性名称从自定义的属性集合中取出对应的值
        left_title = typedArray
                .getString(R.styleable.custom_editText_left_title);
        left_title_color = typedArray.getColor(R.styleable.custom_editText_left_title_color, 0xff333333);
        // Sizes default to 14sp converted to pixels, which is why they are later applied with
        // COMPLEX_UNIT_PX.
        left_title_size = typedArray.getDimensionPixelSize(R.styleable.custom_editText_left_title_size, DisplayUtils.sp2px(context, 14));

        right_edit_hint = typedArray
                .getString(R.styleable.custom_editText_right_edit_hint);
        right_edit_text = typedArray
                .getString(R.styleable.custom_editText_right_edit_text);
        right_edit_digits = typedArray
                .getString(R.styleable.custom_editText_right_edit_digits);
        right_edit_hint_color = typedArray.getColor(R.styleable.custom_editText_right_edit_hint_color, 0xffcccccc);
        right_edit_text_color = typedArray.getColor(R.styleable.custom_editText_right_edit_text_color, 0xff333333);
        right_edit_size = typedArray.getDimensionPixelSize(R.styleable.custom_editText_right_edit_size, DisplayUtils.sp2px(context, 14));
        // Recycling returns the TypedArray to the framework, so every attribute must be read
        // before this line.
        typedArray.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children exist only after this inflate, so the findViewById calls below depend on
        // running after it.
        View.inflate(getContext(), R.layout.layout_custom_edittext, this);
        tvLeftTitle = findViewById(R.id.tv_left_title);
        etContent = findViewById(R.id.et_content);
        dividerView = findViewById(R.id.dividerView);
        etContent.addTextChangedListener(new TextWatcher() {
            private int maxLength = 30;
            private int changeStart, changeCount;


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Records where the latest edit started and how many characters it inserted, so
                // afterTextChanged knows where to trim.
                changeStart = start;
                changeCount = count;


            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Fires only once the text passes 30 characters. It deletes the excess from the
                // end of the text just entered, so the existing text stays as it was.
                if (editable.length() > 30) {
                    int excess = editable.length() - maxLength;
                    // Example: with 28 characters and 5 pasted at the end, start is 28, count 5,
                    // length 33, excess 3 and end 33, so characters 30 to 33 go and two pasted
                    // ones stay. The delete re-enters the watcher, but the length is then 30, so
                    // it stops.
                    int end = changeStart + changeCount;
                    editable.delete(end - excess, end);
                    etContent.setSelection(etContent.getText().toString().length());
                    ToastUtils.showLong("字符长度限制30个，您已超出限制");
                }
            }
        });
        tvLeftTitle.setText(left_title);
        tvLeftTitle.setTextColor(left_title_color);
        tvLeftTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, left_title_size);
        // The watcher is already attached, so an XML text longer than 30 characters is trimmed and
        // the toast shown here too.
        etContent.setText(right_edit_text);
        etContent.setHint(right_edit_hint);
        etContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, right_edit_size);
        etContent.setHintTextColor(right_edit_hint_color);
        etContent.setTextColor(right_edit_text_color);
        // With digits set, the key listener accepts only those characters; without it the layout's
        // own input settings stay.
        if (!StringUtils.isEmpty(right_edit_digits)) {
            etContent.setKeyListener(DigitsKeyListener.getInstance(right_edit_digits));
        }
    }

    public String getEtContent() {
        return etContent.getText().toString().trim();
    }

    public String getLeftTitle() {
        return tvLeftTitle.getText().toString().trim();
    }

    public void setEtContent(String content) {
        etContent.setText(content);
    }

    public EditText getRightEditText() {
        return etContent;
    }

    public void clearRightTv() {
        etContent.setText("");
    }

    /**
     * Checks the trimmed text, so leading and trailing spaces are ignored.
     */
    public boolean tvIsEmpty() {
        if (StringUtils.isEmpty(etContent.getText().toString().trim())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * true hides the divider with GONE so it takes no space, and false shows it.
     */
    public void setGonDivider(boolean isGun) {
        if (isGun) {
            dividerView.setVisibility(View.GONE);
        } else {
            dividerView.setVisibility(VISIBLE);
        }
    }
}
