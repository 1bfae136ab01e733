/*
 * Folds long text to a set number of lines, ending the last one with an ellipsis and a tappable
 * suffix, and unfolds it when that suffix is tapped. setMaxLines, setOriginalText, a width change
 * and each suffix tap call render. render measures the text with a StaticLayout at the view's
 * inner width and shows one of three things: the plain text, the whole text with the close suffix,
 * or the cut text with the open suffix. The opened flag decides between the last two.
 * setOriginalText and close taps clear it, and open taps set it unless customOpenClose is on.
 * Suffix texts, colours and closeInNewLine are read only at the next render.
 */
package com.midevan.modcommon.widget;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that folds to {@link #setMaxLines(int)} lines, ending the last one with "..." and an
 * "open" suffix. Tapping the suffix unfolds the whole text followed by a "close" suffix, or, with
 * {@link #setCustomOpenClose(boolean)}, leaves the text folded and only tells the callback.
 */
public class XHSExpandableTextView extends AppCompatTextView {

    public interface OpenAndCloseCallback {
        void onOpen();

        void onClose();
    }

    private static final String ELLIPSIS = "...";

    private CharSequence originalText = "";
    /**
     * Integer.MAX_VALUE means no folding, because no layout can have more lines than that.
     */
    private int foldLines;
    private boolean opened;
    private boolean hasAnimation;
    private boolean closeInNewLine;
    private boolean customOpenClose;
    private String openSuffix = "";
    private String closeSuffix = "";
    private int openSuffixColor;
    private int closeSuffixColor;
    private OpenAndCloseCallback openAndCloseCallback;

    public XHSExpandableTextView(Context context) {
        this(context, null);
    }

    public XHSExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public XHSExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The super constructor may already have set the line count from android:maxLines.
        if (foldLines == 0) {
            foldLines = Integer.MAX_VALUE;
        }
        // The suffix colours are fixed to the text colour at construction; a later setTextColor
        // does not change them.
        openSuffixColor = getCurrentTextColor();
        closeSuffixColor = getCurrentTextColor();
        // Without a LinkMovementMethod, taps would never reach the ClickableSpan on the suffix.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** Number of lines shown while folded; the view itself never cuts lines off. */
    @Override
    public void setMaxLines(int maxLines) {
        foldLines = maxLines;
        render();
    }

    @Override
    public int getMaxLines() {
        return foldLines;
    }

    public CharSequence getOriginalText() {
        return originalText;
    }

    /** Shows {@code text} folded. */
    public void setOriginalText(CharSequence text) {
        originalText = text == null ? "" : text;
        // New text always starts folded.
        opened = false;
        render();
    }

    /** Kept for callers; folding and unfolding always happen at once. */
    public void setHasAnimation(boolean hasAnimation) {
        this.hasAnimation = hasAnimation;
    }

    /** Puts the close suffix on a line of its own below the unfolded text. */
    public void setCloseInNewLine(boolean closeInNewLine) {
        this.closeInNewLine = closeInNewLine;
    }

    /** When set, tapping the open suffix only calls {@link OpenAndCloseCallback#onOpen()}. */
    public void setCustomOpenClose(boolean customOpenClose) {
        this.customOpenClose = customOpenClose;
    }

    public void setOpenSuffix(String openSuffix) {
        this.openSuffix = openSuffix == null ? "" : openSuffix;
    }

    public void setCloseSuffix(String closeSuffix) {
        this.closeSuffix = closeSuffix == null ? "" : closeSuffix;
    }

    public void setOpenSuffixColor(int color) {
        openSuffixColor = color;
    }

    public void setCloseSuffixColor(int color) {
        closeSuffixColor = color;
    }

    public void setOpenAndCloseCallback(OpenAndCloseCallback callback) {
        openAndCloseCallback = callback;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the width affects line breaking. Posting runs render, whose setText can request a
        // new layout, after the current layout pass.
        if (w != oldw) {
            post(this::render);
        }
    }

    private void render() {
        if (originalText == null) {
            return;
        }
        // Inner width: the width the text is broken into lines at.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            // Laid out later; onSizeChanged renders again then.
            setText(originalText);
            return;
        }
        Layout layout = makeLayout(originalText, width);
        // Text that fits gets no suffix at all, even when opened; for example, 2 laid-out lines
        // with foldLines 3.
        if (layout.getLineCount() <= foldLines) {
            setText(originalText);
            return;
        }
        // With an empty close suffix, the unfolded text has nothing to tap to fold it again.
        if (opened) {
            SpannableStringBuilder builder = new SpannableStringBuilder(originalText);
            if (!closeSuffix.isEmpty()) {
                if (closeInNewLine) {
                    builder.append("\n");
                }
                builder.append(suffix(closeSuffix, closeSuffixColor, false));
            }
            setText(builder);
            return;
        }
        TextPaint paint = getPaint();
        // Example: with foldLines 3, the suffix goes at the end of line index 2. available is the
        // inner width minus the width of "..." plus the open suffix.
        int lastLine = foldLines - 1;
        int lineStart = layout.getLineStart(lastLine);
        int end = layout.getLineEnd(lastLine);
        float available = width - paint.measureText(ELLIPSIS + openSuffix);
        // The last folded line is shortened until the ellipsis and the suffix fit behind it.
        while (end > lineStart && (originalText.charAt(end - 1) == '\n'
                || paint.measureText(originalText, lineStart, end) > available)) {
            // Trailing line breaks are dropped as well, so the ellipsis stays on this line. If end
            // reaches lineStart, the ellipsis starts the line.
            end--;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(originalText.subSequence(0, end));
        builder.append(ELLIPSIS);
        builder.append(suffix(openSuffix, openSuffixColor, true));
        setText(builder);
    }

    private Layout makeLayout(CharSequence text, int width) {
        // The paint, spacing and padding match the TextView's, so the line count agrees with what
        // the view would show.
        return StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), width)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
    }

    private SpannableString suffix(String text, final int color, final boolean open) {
        SpannableString span = new SpannableString(text);
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                onSuffixClick(open);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Each suffix keeps the colour it was built with and is drawn without the usual
                // link underline.
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * The state and text change before the callback runs, so the callback sees the new text. In
     * custom mode, opened stays false and only onOpen is called. Closing always folds, whatever
     * customOpenClose is.
     */
    private void onSuffixClick(boolean open) {
        if (open) {
            if (!customOpenClose) {
                opened = true;
                render();
            }
            if (openAndCloseCallback != null) {
                openAndCloseCallback.onOpen();
            }
        } else {
            opened = false;
            render();
            if (openAndCloseCallback != null) {
                openAndCloseCallback.onClose();
            }
        }
    }
}
