// Replacement of TUIKit's InputLayout (Tencent chat UI kit, not served): the text box, its send
// button (an empty or blank text is not sent) and the "more" panel of the app's actions. The kit's
// own photo, camera, video and file actions are not part of this replacement.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.databinding.ChatInputLayoutBinding;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

public class InputLayout extends LinearLayout {
    private final ChatInputLayoutBinding binding;
    private final LinearLayout actions;
    private MessageHandler mMessageHandler;

    public interface MessageHandler {
        void sendMessage(MessageInfo msg);
    }

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ChatInputLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        actions = new LinearLayout(context);
        binding.moreGroups.addView(actions, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        binding.moreGroups.setVisibility(GONE);
        binding.moreBtn.setOnClickListener(v -> binding.moreGroups.setVisibility(
                binding.moreGroups.getVisibility() == VISIBLE ? GONE : VISIBLE));
        binding.sendBtn.setOnClickListener(v -> {
            String text = binding.chatMessageInput.getText().toString();
            if (text.trim().isEmpty() || mMessageHandler == null) {
                return;
            }
            mMessageHandler.sendMessage(MessageInfoUtil.buildTextMessage(text));
            binding.chatMessageInput.setText("");
        });
    }

    public ChatInputLayoutBinding getBinding() {
        return binding;
    }

    public void setMessageHandler(MessageHandler handler) {
        mMessageHandler = handler;
    }

    /**
     * Both disable methods ignore their flag in this stub; in TUIKit, true drops the send-file or
     * the video-record action from the more panel.
     */
    public void disableSendFileAction(boolean disable) {
    }

    public void disableVideoRecordAction(boolean disable) {
    }

    public void addAction(InputMoreActionUnit unit) {
        TextView item = new TextView(getContext());
        item.setText(unit.getTitleId());
        item.setCompoundDrawablesWithIntrinsicBounds(0, unit.getIconResId(), 0, 0);
        item.setOnClickListener(unit.getOnClickListener());
        item.setGravity(android.view.Gravity.CENTER);
        actions.addView(item, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.chatMessageInput.getWindowToken(), 0);
        binding.chatMessageInput.clearFocus();
        binding.moreGroups.setVisibility(GONE);
    }
}
