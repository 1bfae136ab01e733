/*
 * Tracks the signed-in user and the one group they are in, and routes room messages between
 * MLVBLiveRoom and RoomIMStandIn. initialize must succeed before jionGroup, and jionGroup before
 * send, setForbidden and getForbidden, which report error 10007 or null while no group is set.
 * Incoming messages are reposted to the main thread before they reach the listener.
 */
package com.midevan.modlive.sdk.roomutil.im;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

/** Room messaging over IM groups (through RoomIMStandIn, see its top). */
public class IMMessageMgr implements RoomIMStandIn.Member {
    public interface Callback {
        void onError(int errorCode, String errInfo);
        void onSuccess(Object... args);
    }

    public interface IMMessageListener {
        void onGroupMsg(String groupId, String userId, String userName, String userAvatar, String cmd, String text);
    }

    /**
     * Bound to the main looper, so listener calls run on the UI thread whatever thread delivered
     * the message.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private IMMessageListener listener;
    private String userId, userName, userAvatar, groupId;
    private boolean loggedIn;

    public void setListener(IMMessageListener listener) { this.listener = listener; }

    public void initialize(String userId, String userSig, String userName, String userAvatar, Callback callback) {
        // Only userId and userSig are checked; name and avatar may be null.
        if (userId == null || userId.isEmpty() || userSig == null || userSig.isEmpty()) {
            callback.onError(6017, "userID or userSig is empty");
            return;
        }
        this.userId = userId;
        this.userName = userName;
        this.userAvatar = userAvatar;
        loggedIn = true;
        callback.onSuccess();
    }

    public void unInitialize() {
        // Leaves the current group first; with no group this only resets loggedIn.
        quitGroup(groupId, null);
        loggedIn = false;
    }

    public boolean isLoggedIn() { return loggedIn; }

    public void jionGroup(String groupId, Callback callback) {
        if (!loggedIn) { callback.onError(6014, "not logged in"); return; }
        // Only one group is tracked; joining another replaces groupId without quitting the
        // previous one here.
        this.groupId = groupId;
        RoomIMStandIn.join(groupId, userId, this);
        callback.onSuccess();
    }

    public void quitGroup(String groupId, Callback callback) {
        if (groupId != null) RoomIMStandIn.quit(groupId, userId);
        // groupId is cleared only when it names the current group; the callback, which may be
        // null, is always told success.
        if (groupId != null && groupId.equals(this.groupId)) this.groupId = null;
        if (callback != null) callback.onSuccess();
    }

    public void sendGroupTextMessage(String userName, String headPic, String text, Callback callback) {
        send(null, text, callback);
    }

    public void sendGroupCustomMessage(String cmd, String data, Callback callback) {
        send(cmd, data, callback);
    }

    private void send(String cmd, String text, Callback callback) {
        // With no group the call stops at 10007 before RoomIMStandIn is reached; a zero code from
        // send means success.
        int code = groupId == null ? 10007 : RoomIMStandIn.send(groupId, userId, userName, userAvatar, cmd, text);
        if (callback == null) return;
        if (code == 0) callback.onSuccess(); else callback.onError(code, "send group message failed");
    }

    public void setForbidden(String userId, boolean isSilence, Callback callback) {
        if (groupId == null) { callback.onError(10007, "not in group"); return; }
        RoomIMStandIn.setMuted(groupId, userId, isSilence);
        callback.onSuccess();
    }

    public List<String> getForbidden() {
        return groupId == null ? null : RoomIMStandIn.muted(groupId);
    }

    @Override
    public void onGroupMsg(String groupId, String userId, String userName, String userAvatar, String cmd, String text) {
        handler.post(() -> {
            if (listener != null) listener.onGroupMsg(groupId, userId, userName, userAvatar, cmd, text);
        });
    }
}
