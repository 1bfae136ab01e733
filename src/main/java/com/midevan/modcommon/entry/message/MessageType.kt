package com.midevan.modcommon.entry.message

/**
 * 消息类型
 */
enum class MessageType {
    //活动助手消息
    MSG_ACTIVITY,

    //物流信息
    MSG_LOGISTICS,

    //平台公告
    MSG_PLATFORM,

    /**
     * MSG_SERVICE and MSG_IM have no comment of their own; keep the constant names unchanged,
     * because renaming them changes their name strings.
     */
    MSG_SERVICE,

    //会话
    MSG_CUSTOMER_SERVICE,

    MSG_IM,
}
