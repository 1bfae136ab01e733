/*
 * Mutable holder for one chat row: sender name, text, an int type and the sender's user id, filled
 * through setters and read by the chat list adapter.
 */
package com.midevan.modlive.sdk.ui.msg;

public class TCChatEntity {
    private String senderName;
    private String content;
    private int type;
    private String userId;

    public String getSenderName() { return senderName; }
    public void setSenderName(String senderName) { this.senderName = senderName; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }

    /**
     * Joins the two fields with no separator, and a null field prints as "null"; e.g. sender
     * "host" and content "hi" give "hosthi".
     */
    @Override
    public String toString() { return senderName + content; }
}
