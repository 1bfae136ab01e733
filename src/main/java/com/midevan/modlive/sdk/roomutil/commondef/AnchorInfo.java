/*
 * Plain holder for an anchor's user ID, name and avatar.
 */
package com.midevan.modlive.sdk.roomutil.commondef;

public class AnchorInfo {
    public String userID;
    public String userName;
    public String userAvatar;
}
