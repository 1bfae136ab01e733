/*
 * Renders each chat entity as one line "name content" through BaseQuickAdapter, which inflates the
 * item layout given to the constructor and calls convert for each row. Separate foreground spans
 * colour the name and the rest of the line, with the choice of colours depending on the entity's
 * type.
 */
package com.midevan.modlive.sdk.ui.msg.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.midevan.modlive.R;
import com.midevan.modlive.databinding.LayoutLiveMsgItemBinding;
import com.midevan.modlive.sdk.ui.msg.TCChatEntity;

/** Room chat list: the sender's name in colour, then the text; type 4 is a system notice. */
public class LiveMsgAdapter extends BaseQuickAdapter<TCChatEntity, BaseViewHolder> {

    public LiveMsgAdapter() {
        super(R.layout.layout_live_msg_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TCChatEntity item) {
        LayoutLiveMsgItemBinding bind = LayoutLiveMsgItemBinding.bind(holder.itemView);
        // Null name or content becomes empty, so the joined text never shows "null".
        String name = item.getSenderName() == null ? "" : item.getSenderName();
        String content = item.getContent() == null ? "" : item.getContent();
        SpannableString text = new SpannableString(name + " " + content);
        int nameColor = item.getType() == 4 ? Color.parseColor("#FF68E1FD") : Color.parseColor("#FFFFD16A");
        // This span starts at the name's end, so it also covers the separating space. Type 4 gives
        // the rest of the line the name colour; any other type gives white. E.g. name "host" and
        // content "hi" give "host hi", with this span at 4..7 and the name span at 0..4.
        text.setSpan(new ForegroundColorSpan(item.getType() == 4 ? nameColor : Color.WHITE), name.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // An empty name would give a zero-length span, so that span is skipped.
        if (name.length() > 0) {
            text.setSpan(new ForegroundColorSpan(nameColor), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        bind.txtMsg.setText(text);
    }
}
