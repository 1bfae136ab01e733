/*
 * Plain record with public, writable fields userid, nickname and headpic, all set by its only
 * constructor.
 */
package com.midevan.modlive.sdk.ui.msg;

public class TCSimpleUserInfo {
    public String userid;
    public String nickname;
    public String headpic;

    public TCSimpleUserInfo(String userId, String nickname, String headpic) {
        this.userid = userId;
        this.nickname = nickname;
        this.headpic = headpic;
    }
}
