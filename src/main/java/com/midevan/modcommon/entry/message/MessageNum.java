/*
 * Holds four unread-message counters by category; a counter that is never set reads 0, the int
 * default.
 */
package com.midevan.modcommon.entry.message;

public class MessageNum {
    /**
     * account_msg_count : 3
     * order_msg_count : 0
     * group_msg_count : 0
     * other_count : 0
     */
    public int account_msg_count;
    public int order_msg_count;
    public int group_msg_count;
    public int other_count;
}
