/*
 * Bottom popup for typing a chat line. onCreate binds the layout named by getImplLayoutId and
 * wires the send button, which passes the trimmed text to the callback stored at construction.
 */
package com.midevan.modlive.sdk.ui.dialog;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.midevan.modlive.R;
import com.midevan.modlive.databinding.LiveInputDailogBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Chat input of the live room: sends the trimmed text to onSend; an empty text is not sent. */
public class InputDialog extends BottomPopupView {
    private final Function1<String, Unit> onSend;

    public InputDialog(@NonNull Context context, Function1<String, Unit> onSend) {
        super(context);
        this.onSend = onSend;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.live_input_dailog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LiveInputDailogBinding bind = LiveInputDailogBinding.bind(getPopupImplView());
        bind.inputSend.setOnClickListener(v -> {
            String msg = bind.inputText.getText().toString().trim();
            // Blank or whitespace-only input, e.g. "  ", trims to empty and leaves the popup open
            // with nothing sent.
            if (TextUtils.isEmpty(msg)) return;
            // The box is cleared and the popup dismissed before the callback runs.
            bind.inputText.setText("");
            dismiss();
            onSend.invoke(msg);
        });
    }
}
