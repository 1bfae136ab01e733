// Replacement of TUIKit's MessageLayout (Tencent chat UI kit, not served): the list of a chat's
// messages. Row 0 is the list head, as in the kit, so a message's row is its index plus one. Text
// messages show their text; custom ones are drawn by the app's IOnCustomMessageDrawListener.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.TIMTextElem;
import com.tencent.qcloud.tim.uikit.databinding.MessageAdapterItemContentBinding;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageCustomHolder;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class MessageLayout extends RecyclerView {
    private List<MessageInfo> mData = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private IOnCustomMessageDrawListener mOnCustomMessageDrawListener;

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new MessageAdapter());
    }

    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        mOnCustomMessageDrawListener = listener;
    }

    public void setMessages(List<MessageInfo> messages) {
        mData = messages;
        refresh();
    }

    public List<MessageInfo> getMessages() {
        return mData;
    }

    public void refresh() {
        getAdapter().notifyDataSetChanged();
        scrollToPosition(mData.size());
    }

    /** The menu of a message: delete takes it out of the list. */
    public void showItemPopMenu(final int index, final MessageInfo messageInfo, View view) {
        PopupMenu menu = new PopupMenu(getContext(), view);
        // This stub offers only a delete item; TUIKit's menu can also hold copy and revoke items.
        menu.getMenu().add("删除");
        menu.setOnMenuItemClickListener(item -> {
            mData.remove(messageInfo);
            refresh();
            return true;
        });
        menu.show();
    }

    private class MessageAdapter extends Adapter<ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            return position == 0 ? 0 : 1;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 0) {
                return new ViewHolder(new View(parent.getContext())) {
                };
            }
            return new MessageCustomHolder(MessageAdapterItemContentBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (position == 0) {
                return;
            }
            final MessageInfo info = mData.get(position - 1);
            MessageCustomHolder h = (MessageCustomHolder) holder;
            h.binding.leftUserIconView.setVisibility(info.isSelf() ? GONE : VISIBLE);
            h.binding.rightUserIconView.setVisibility(info.isSelf() ? VISIBLE : GONE);
            h.binding.messageSendingPb.setVisibility(GONE);
            h.binding.msgContentFl.removeAllViews();
            if (info.getElement() instanceof TIMTextElem) {
                TextView text = new TextView(getContext());
                text.setText(((TIMTextElem) info.getElement()).getText());
                h.addMessageContentView(text);
            } else if (mOnCustomMessageDrawListener != null) {
                mOnCustomMessageDrawListener.onDraw(h, info);
            }
            h.binding.msgContentFl.setOnLongClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onMessageLongClick(v, h.getAdapterPosition(), info);
                }
                return true;
            });
            View icon = info.isSelf() ? h.binding.rightUserIconView : h.binding.leftUserIconView;
            icon.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onUserIconClick(v, h.getAdapterPosition(), info);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mData.size() + 1;
        }
    }
}
