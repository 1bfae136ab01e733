// Replacement of TUIKit's ConversationListLayout (Tencent chat UI kit, not served): the conversation
// rows (conversation_adapter) with title, last message, time, and a delete button.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.TIMTextElem;
import com.tencent.qcloud.tim.uikit.databinding.ConversationAdapterBinding;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ConversationListLayout extends RecyclerView {
    private List<ConversationInfo> mData = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private OnItemDeleteListener mOnItemDeleteListener;
    private int mAvatarRadius;

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo conversationInfo);
    }

    public interface OnItemDeleteListener {
        void onItemDelete(View view, int position, ConversationInfo conversationInfo);
    }

    public ConversationListLayout(Context context) {
        this(context, null);
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new ConversationAdapter());
    }

    public void setDataProvider(List<ConversationInfo> data) {
        mData = data;
        getAdapter().notifyDataSetChanged();
    }

    /**
     * This stub only keeps the radius and no row reads it; TUIKit applies it to the corners of
     * each row's avatar.
     */
    public void setItemAvatarRadius(int radius) {
        mAvatarRadius = radius;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemDeleteListener(OnItemDeleteListener listener) {
        mOnItemDeleteListener = listener;
    }

    private static class Holder extends ViewHolder {
        final ConversationAdapterBinding binding;

        Holder(ConversationAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class ConversationAdapter extends Adapter<Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ConversationAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            final ConversationInfo info = mData.get(position);
            holder.binding.conversationTitle.setText(info.getTitle());
            MessageInfo last = info.getLastMessage();
            holder.binding.conversationLastMsg.setText(last == null ? ""
                    : last.getElement() instanceof TIMTextElem ? ((TIMTextElem) last.getElement()).getText()
                    : String.valueOf(last.getExtra()));
            holder.binding.conversationTime.setText(last == null ? "" : DateTimeUtil.getTimeFormatText(new Date(last.getMsgTime())));
            holder.binding.conversationUnread.setVisibility(info.getUnRead() > 0 ? VISIBLE : GONE);
            holder.binding.conversationUnread.setText(String.valueOf(info.getUnRead()));
            holder.binding.itemLeft.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, holder.getAdapterPosition(), info);
                }
            });
            holder.binding.txtDel.setOnClickListener(v -> {
                if (mOnItemDeleteListener != null) {
                    mOnItemDeleteListener.onItemDelete(v, holder.getAdapterPosition(), info);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }
    }
}
