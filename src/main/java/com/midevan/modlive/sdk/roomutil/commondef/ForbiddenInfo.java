/*
 * Plain holder pairing a user ID with a nickname.
 */
package com.midevan.modlive.sdk.roomutil.commondef;

public class ForbiddenInfo {
    public String userId;
    public String nickName;
}
