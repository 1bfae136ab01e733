/*
 * Plain holder for an audience member's user ID, name and avatar.
 */
package com.midevan.modlive.sdk.roomutil.commondef;

public class AudienceInfo {
    public String userID;
    public String userName;
    public String userAvatar;
}
