// Replacement of TUIKit's MessageCustomHolder (Tencent chat UI kit, not served): a message row
// (message_adapter_item_content) whose content frame takes the drawn content.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.databinding.MessageAdapterItemContentBinding;

public class MessageCustomHolder extends RecyclerView.ViewHolder implements ICustomMessageViewGroup {
    public final MessageAdapterItemContentBinding binding;

    public MessageCustomHolder(MessageAdapterItemContentBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public FrameLayout getMsgContentFrame() {
        return binding.msgContentFl;
    }

    @Override
    public void addMessageContentView(View view) {
        binding.msgContentFl.removeAllViews();
        binding.msgContentFl.addView(view);
    }
}
