/*
 * Holds one user's login data; MLVBLiveRoom.login passes userID, userSig, userName and userAvatar
 * on to IMMessageMgr, which fails unless userID and userSig are non-empty.
 */
package com.midevan.modlive.sdk.roomutil.commondef;

public class LoginInfo {
    public int sdkAppID;
    public String userID;
    public String userName;
    public String userAvatar;
    public String userSig;

    public LoginInfo(int sdkAppID, String userID, String userName, String userAvatar, String userSig) {
        this.sdkAppID = sdkAppID;
        this.userID = userID;
        this.userName = userName;
        this.userAvatar = userAvatar;
        this.userSig = userSig;
    }

    public String getUserSig() { return userSig; }

    public String getUserID() { return userID; }
}
