/*
 * Drives the audience side of a live room through one process-wide instance. login registers the
 * user with IMMessageMgr, getRoomList fills a page of rooms from RoomIMStandIn, and enterRoom
 * joins that room's IM group and starts a TXLivePlayer on its play URL. Room messages flow back
 * from IMMessageMgr into onGroupMsg and on to the IMLVBLiveRoomListener. getRoomList must run
 * before enterRoom, because the play URL is looked up in the last page it fetched; exitRoom and
 * destroySharedInstance stop playback before leaving the group.
 */
package com.midevan.modlive.sdk;

import android.content.Context;

import com.midevan.modlive.sdk.roomutil.commondef.LoginInfo;
import com.midevan.modlive.sdk.roomutil.commondef.RoomInfo;
import com.midevan.modlive.sdk.roomutil.im.IMMessageMgr;
import com.midevan.modlive.sdk.roomutil.im.RoomIMStandIn;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

/** Audience side of the live room: IM login, room list, entering (play + chat group), messages. */
public class MLVBLiveRoom implements IMMessageMgr.IMMessageListener {
    /**
     * Created lazily by sharedInstance and cleared by destroySharedInstance; both are synchronized
     * on the class, so two threads never build two instances.
     */
    private static MLVBLiveRoom instance;

    private final Context context;
    private final IMMessageMgr imMgr = new IMMessageMgr();
    private IMLVBLiveRoomListener listener;
    private LoginInfo loginInfo;
    private TXLivePlayer player;
    private String roomID;
    /**
     * Holds only the latest page from getRoomList; enterRoom reads it to find a room's play URL.
     */
    private final ArrayList<RoomInfo> roomList = new ArrayList<>();

    private MLVBLiveRoom(Context context) {
        // Keeps the application context so the static instance does not hold an activity alive.
        this.context = context.getApplicationContext();
        imMgr.setListener(this);
    }

    public static synchronized MLVBLiveRoom sharedInstance(Context context) {
        if (instance == null) instance = new MLVBLiveRoom(context);
        return instance;
    }

    public static synchronized void destroySharedInstance() {
        if (instance != null) {
            instance.stopPlay();
            instance.imMgr.unInitialize();
            instance = null;
        }
    }

    public void setListener(IMLVBLiveRoomListener listener) { this.listener = listener; }

    public LoginInfo currentLoginUser() { return loginInfo; }

    /**
     * loginInfo is set only on success, so currentLoginUser stays null after a rejected login;
     * IMMessageMgr rejects an empty userID or userSig with code 6017.
     */
    public void login(LoginInfo info, IMLVBLiveRoomListener.LoginCallback callback) {
        imMgr.initialize(info.userID, info.userSig, info.userName, info.userAvatar, new IMMessageMgr.Callback() {
            @Override public void onError(int errorCode, String errInfo) { callback.onError(errorCode, errInfo); }
            @Override public void onSuccess(Object... args) { loginInfo = info; callback.onSuccess(); }
        });
    }

    public void logout(boolean isTourist) {
        imMgr.unInitialize();
        loginInfo = null;
    }

    public void getRoomList(int index, int count, IMLVBLiveRoomListener.GetRoomListCallback callback) {
        roomList.clear();
        List<RoomIMStandIn.Room> rooms = RoomIMStandIn.rooms();
        // Pages by offset: with five rooms, index 3 and count 10, the loop stops at the list size
        // and returns rooms 3 and 4; an index at or past the size gives an empty list.
        for (int i = index; i < rooms.size() && i - index < count; i++) {
            RoomInfo info = new RoomInfo();
            info.roomID = rooms.get(i).roomID;
            info.roomName = rooms.get(i).roomName;
            info.mixedPlayURL = rooms.get(i).playUrl;
            roomList.add(info);
        }
        // Hands out a copy, since roomList is cleared on the next call.
        callback.onSuccess(new ArrayList<>(roomList));
    }

    public void enterRoom(String roomID, TXCloudVideoView view, IMLVBLiveRoomListener.EnterRoomCallback callback) {
        imMgr.jionGroup(roomID, new IMMessageMgr.Callback() {
            @Override public void onError(int errorCode, String errInfo) { callback.onError(errorCode, errInfo); }
            @Override public void onSuccess(Object... args) {
                MLVBLiveRoom.this.roomID = roomID;
                // A room absent from the last fetched page is still joined but gets no player.
                for (RoomInfo info : roomList) {
                    if (roomID.equals(info.roomID) && info.mixedPlayURL != null) {
                        // Any earlier player is stopped first, so at most one plays at a time.
                        stopPlay();
                        player = new TXLivePlayer(context);
                        player.setPlayerView(view);
                        // A URL starting with rtmp plays as RTMP; any other, such as an http .flv
                        // address, plays as FLV.
                        player.startLivePlay(info.mixedPlayURL, info.mixedPlayURL.startsWith("rtmp")
                                ? TXLivePlayer.PLAY_TYPE_LIVE_RTMP : TXLivePlayer.PLAY_TYPE_LIVE_FLV);
                    }
                }
                callback.onSuccess();
            }
        });
    }

    public void exitRoom(IMLVBLiveRoomListener.ExitRoomCallback callback) {
        // Playback stops before the group is left, even if leaving then fails; roomID is cleared
        // only on success.
        stopPlay();
        imMgr.quitGroup(roomID, new IMMessageMgr.Callback() {
            @Override public void onError(int errorCode, String errInfo) { callback.onError(errorCode, errInfo); }
            @Override public void onSuccess(Object... args) { roomID = null; callback.onSuccess(); }
        });
    }

    public void sendRoomTextMsg(String message, IMLVBLiveRoomListener.SendRoomTextMsgCallback callback) {
        String name = loginInfo == null ? null : loginInfo.userName;
        String avatar = loginInfo == null ? null : loginInfo.userAvatar;
        imMgr.sendGroupTextMessage(name, avatar, message, new IMMessageMgr.Callback() {
            @Override public void onError(int errorCode, String errInfo) { callback.onError(errorCode, errInfo); }
            @Override public void onSuccess(Object... args) { callback.onSuccess(); }
        });
    }

    public void sendRoomCustomMsg(String cmd, String message, IMLVBLiveRoomListener.SendRoomCustomMsgCallback callback) {
        imMgr.sendGroupCustomMessage(cmd, message, new IMMessageMgr.Callback() {
            @Override public void onError(int errorCode, String errInfo) { if (callback != null) callback.onError(errorCode, errInfo); }
            @Override public void onSuccess(Object... args) { if (callback != null) callback.onSuccess(); }
        });
    }

    public void setForbidden(String userId, boolean isSilence, IMMessageMgr.Callback callback) {
        imMgr.setForbidden(userId, isSilence, callback);
    }

    public void getForbidden(TIMValueCallBack<List<TIMUserProfile>> callback) {
        List<String> ids = imMgr.getForbidden();
        // A null list means there is no current group.
        if (ids == null) { callback.onError(10007, "not in group"); return; }
        List<TIMUserProfile> result = new ArrayList<>();
        for (String id : ids) {
            // Only the identifier is filled in; the other profile fields stay at their defaults.
            TIMUserProfile profile = new TIMUserProfile();
            profile.setIdentifier(id);
            result.add(profile);
        }
        callback.onSuccess(result);
    }

    private void stopPlay() {
        if (player != null) {
            player.stopPlay(true);
            player = null;
        }
    }

    @Override
    public void onGroupMsg(String groupId, String userId, String userName, String userAvatar, String cmd, String text) {
        if (listener == null) return;
        if (cmd == null) listener.onRecvRoomTextMsg(groupId, userId, userName, userAvatar, text);
        else listener.onRecvRoomCustomMsg(groupId, userId, userName, userAvatar, cmd, text);
    }
}
